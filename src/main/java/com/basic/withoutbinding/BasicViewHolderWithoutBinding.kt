/*
 * Base class that, once added as a lifecycle observer, runs onActivityDestroy on ON_DESTROY;
 * overrides must call the super implementation.
 */
package com.basic.withoutbinding

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class BasicViewHolderWithoutBinding<T> : LifecycleObserver {

    /**
     * Activity生命周期方法
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
    }
}
