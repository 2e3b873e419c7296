/*
 * Stores the number the user typed under last_search_number in the default shared preferences,
 * then emits 1 as a completion signal.
 */
package com;

import android.preference.PreferenceManager;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Records the last searched number in the default preferences.
 */
public class SearchRecordTask implements ItemClickListener<Object> {
    public final CallerLocatorActivity activity;

    public SearchRecordTask(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        // apply writes to disk in the background; a null inputNumber removes the key instead.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("last_search_number", activity.inputNumber).apply();
        emitter.onNext(1);
    }
}
