/*
 * Main-looper Handler that holds its context only weakly and drops every message once that context
 * is gone or is a finishing Activity. When the context is a LifecycleOwner and addObserver is
 * true, it registers itself so that ON_DESTROY clears all pending callbacks and messages.
 */
package com.basic.withoutbinding

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

class SafeHandler(context: Context, callback: Handler.Callback? = null, addObserver:Boolean = true) : Handler(context.mainLooper, callback), LifecycleObserver {

    private val contextRef: WeakReference<Context?>

    override fun dispatchMessage(msg: Message) {
        val context = contextRef.get()
        if (context != null) {
            if (context is Activity && context.isFinishing) {
                return
            }
            super.dispatchMessage(msg)
        } else {
            return
        }
    }

    init {
        if (addObserver && context is LifecycleOwner) {
            val owner = context as LifecycleOwner
            val lifecycle = owner.lifecycle
            lifecycle.addObserver(this)
        }
        contextRef = WeakReference(context)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        // A null token matches everything, so every queued message and runnable on this handler is
        // removed.
        removeCallbacksAndMessages(null)
    }
}
