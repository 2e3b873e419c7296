/*
 * Base fragment that keeps its inflated root view across view recreation and waits to call
 * loadData until it has resumed with a view in place, with lazyLoad calling it at most once. The
 * hosting activity is cast to A on attach and is also returned as the context. Once data has
 * loaded, each later onCreateView runs initView and loadData again on the reused root.
 */
package com.basic.withoutbinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.FragmentCallback
import com.removeFromParent

/**
 * 懒加载Fragment的处理
 */
abstract class BasicFragmentWithoutBinding<A : AppCompatActivity> : Fragment() {

    lateinit var mActivity: A

    private var rootView: View? = null

    override fun getContext(): Context = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        mActivity = context as A
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun initView()
    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates; later calls hand back the same root instance.
        if (rootView == null) rootView = createView(inflater, container)
        rootView?.removeFromParent()
        initView()
        if (isDataLoaded) loadData()
        return rootView
    }

    private var isDataLoaded = false

    fun lazyLoad() {
        if (!isDataLoaded) {
            isDataLoaded = true
            loadData()
        }
    }

    private var hasResumed = false
    private var isResumed = false

    /**
     * Loads only if the fragment has resumed before; on a first start onResume does the loading,
     * because rootView is already set by then.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!hasResumed) {
            if (isResumed) {
                lazyLoad()
            }
        } else {
            lazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        hasResumed = true
        isResumed = true
        if (rootView != null && !isDataLoaded) lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    val handler by lazy(LazyThreadSafetyMode.PUBLICATION) { SafeHandler(mActivity, FragmentCallback(this@BasicFragmentWithoutBinding)) }
}
