package com.base.edgelightinglibrary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ListenerRegistry

/**
 * 在 Activity 销毁时清理监听器引用的 LifecycleObserver。
 */
class ConfigsChangeListenerObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Removes a null entry from the registry on destroy; non-null listeners stay in place.
        ListenerRegistry.listeners.remove(null)
    }
}
