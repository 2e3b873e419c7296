package com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities created so far; BaseActivity adds each one in onCreate.
 */
public class ActivityCollector {
    public static final ActivityCollector instance = new ActivityCollector();

    public final List<Activity> activities = new ArrayList<>();
}
