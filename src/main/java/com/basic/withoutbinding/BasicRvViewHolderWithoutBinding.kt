/*
 * Base RecyclerView holder with an empty default bind; once registered as a lifecycle observer, it
 * gets ON_DESTROY through the empty, overridable onActivityDestroy.
 */
package com.basic.withoutbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class BasicRvViewHolderWithoutBinding<T> protected constructor(itemView: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), LifecycleObserver {

    /**
     * 默认填充数据的函数
     */
    open fun bind() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
    }
}
