/*
 * Base activity that runs initView, initData and initListener in that order right after
 * super.onCreate, and lazily builds a SafeHandler tied to this activity on first use.
 */
package com.basic.withoutbinding

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ActivityCallback

abstract class BasicActivityWithoutBinding : AppCompatActivity() {

    val handler by lazy(LazyThreadSafetyMode.PUBLICATION) { SafeHandler(this, ActivityCallback(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    open fun onClickView(view: View) {}

    override fun onBackPressed() {
        // The transition finish is taken only on API 29 when no enabled dispatcher callback or
        // fragment back stack entry would otherwise consume the press.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
            !onBackPressedDispatcher.hasEnabledCallbacks() &&
            supportFragmentManager.backStackEntryCount == 0
        ) { // Android 10 finishes with the transition
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }
}
