/*
 * Base for a task that runs at most once per instance. execute notifies the optional listener of
 * the start and collects parameters, first from the optional provider and then from the subclass.
 * It then marks itself finished, clears the SessionTracker for the context and notifies the
 * listener that it has finished.
 */
package com;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class OnceTask {
    public final Context context;
    public final TaskListener listener;
    public final ParamsProvider paramsProvider;
    public boolean finished;

    public final void execute() {
        // Once finished, later calls return without touching the listener.
        if (finished) {
            return;
        }

        if (listener != null) {
            listener.onStart();
        }

        Map<String, String> params = new HashMap<>();
        if (paramsProvider != null) {
            paramsProvider.fill(params);
        }
        // Subclass parameters are added after the provider's, into the same map.
        addParams(params);

        // The flag is set only after both parameter steps, so an exception thrown in either one
        // leaves the task able to run again.
        finished = true;
        SessionTracker.clear(context);
        if (listener != null) {
            listener.onFinish();
        }
    }

    public abstract void addParams(Map<String, String> params);

    public OnceTask(Context context, TaskListener listener, ParamsProvider paramsProvider) {
        this.context = context;
        this.listener = listener;
        this.paramsProvider = paramsProvider;
    }
}
