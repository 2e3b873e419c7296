package com

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding: inflated on first use, which also makes its root the content view.
 */
class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: bindingClass
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, thisRef.layoutInflater)
        .let { bindingClass.cast(it)!! }
        .also {
            binding = it
            thisRef.setContentView(it.root)
        }
}
