package com

/**
 * A range of values of type `T`.
 * 类型为“T”的值的范围。
 */
public interface ComparableRange<T : Comparable<T>> {
    /**
     * The end bound is inclusive, so the range runs from start through endInclusive.
     */
    public val endInclusive: T

    public val start: T
}
