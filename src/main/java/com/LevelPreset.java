package com;

/**
 * Two presets, each holding eight ascending levels that start at 0.
 */
public enum LevelPreset {
    DEFAULT(new int[]{0, 13, 30, 45, 55, 62, 74, 89}),
    HIGH(new int[]{0, 13, 24, 45, 58, 74, 89, 100});

    public final int[] levels;

    LevelPreset(int[] levels) {
        this.levels = levels;
    }
}
