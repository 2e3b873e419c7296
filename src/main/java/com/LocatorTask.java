/*
 * When subscribed, stores on the activity its default ISD code prefixed with "+" and its default
 * short country code, then emits the value 1.
 */
package com;

import id.loc.caller.ui.activity.CallerLocatorActivity;

public class LocatorTask implements ItemClickListener<Object> {
    public final CallerLocatorActivity activity;
    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        // The AppPreferences object is created on the first subscription and reused on later ones.
        if (activity.countryLocator == null) {
            activity.countryLocator = new AppPreferences(activity);
        }
        activity.isdCode = StringConcat.newBuilder("+").append(activity.countryLocator.getDefaultIsdCode()).toString();
        activity.pendingNumber = activity.countryLocator.getDefaultCountryShort();
        Integer integer = 1;
        emitter.onNext(integer);
    }

    public LocatorTask(CallerLocatorActivity activity2) {
        this.activity = activity2;
    }
}
