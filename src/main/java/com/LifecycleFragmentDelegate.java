/*
 * Holds fragment lifecycle work back until a presenter exists. Callers queue LoadCallbacks through
 * whenLoaded, which runs a callback at once if the presenter is set. Otherwise whenLoaded queues
 * the callback, merges the saved state and asks the subclass to load through loadDelegate.
 * createView hands view building to such a callback. If the presenter is still null after that,
 * the frame shows the Google Play services error text and, when a resolution intent exists, a
 * button that starts it.
 */
package com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

public abstract class LifecycleFragmentDelegate<T extends Presenter> {
    /**
     * Single wrapper given to loadDelegate on every deferred request.
     */
    public final PresenterWrapper<T> wrapper = new PresenterWrapper(this);
    @Nullable
    public Bundle savedState;
    /**
     * Created lazily by the first deferred whenLoaded call, so it stays null while the presenter
     * is available from the start.
     */
    public LinkedList<LoadCallback> pendingCallbacks;
    public T presenter;

    @NonNull
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());

        LayoutInflater inflater1 = inflater;
        ViewGroup container1 = container;
        Bundle savedInstanceState1 = savedInstanceState;
        whenLoaded(savedInstanceState, new CreateViewCallback(this, frameLayout, inflater1, container1, savedInstanceState1));

        // Reached when loadDelegate set no presenter during the whenLoaded call above. The message
        // and button text come from the current availability code.
        if (presenter == null) {
            Object lock = AvailabilityChecker.lock;
            AvailabilityChecker checker = AvailabilityChecker.instance;
            Context context = frameLayout.getContext();
            int code = checker.isGooglePlayServicesAvailable(context);
            String description = ErrorStrings.getErrorString(context, code);
            String buttonText = ErrorStrings.getErrorButtonText(context, code);

            LinearLayout view2 = new LinearLayout(frameLayout.getContext());
            view2.setOrientation(LinearLayout.VERTICAL);
            // -2 is WRAP_CONTENT for both width and height.
            view2.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(view2);

            TextView tv = new TextView(frameLayout.getContext());
            tv.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            tv.setText(description);
            view2.addView(tv);

            // The button is added only when a resolution intent exists; otherwise the error text
            // stands alone.
            Intent intent = checker.getErrorResolutionIntent(context, code, null);
            if (intent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                view2.addView(button);
                button.setOnClickListener(new ResolutionClickListener(context, intent));
            }
        }
        return frameLayout;
    }

    /**
     * Removes queued callbacks from the tail while their level is at least the given level, and
     * stops at the first lower one. For example, levels [1, 2, 5] with level 2 become [1].
     * pendingCallbacks must be non-null here.
     */
    public final void removePendingAbove(int level) {
        while (!pendingCallbacks.isEmpty() && pendingCallbacks.getLast().getLevel() >= level) {
            pendingCallbacks.removeLast();
        }
    }

    public final void whenLoaded(@Nullable Bundle saved, LoadCallback callback) {
        if (presenter != null) {
            callback.onLoaded(presenter);
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new LinkedList<>();
        }
        pendingCallbacks.add(callback);
        // The first saved bundle is cloned rather than kept. Later bundles are merged in with
        // putAll, so a repeated key takes the newer value.
        if (saved != null) {
            if (savedState == null) {
                savedState = (Bundle) saved.clone();
            } else {
                savedState.putAll(saved);
            }
        }
        // Called for every deferred request, even while an earlier load is still pending.
        loadDelegate(wrapper);
    }

    /**
     * Hook run by whenLoaded each time a callback has to wait for the presenter.
     */
    public abstract void loadDelegate(@NonNull PresenterWrapper<T> wrapper);
}
