package com.base.edgelightinglibrary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ListenerRegistry

/**
 * 在 Activity 销毁时清理监听器引用的 LifecycleObserver。
 */
class ConfigsChangeListenerObserver(private val listener: Any?) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Removes the listener this observer was made for, so the registry holds no destroyed Activity.
        ListenerRegistry.listeners.remove(listener)
    }
}
