package com

import android.content.Context

/** The edge-lighting overlay's app-wide state: the context it runs in. */
class EdgeLightingInstance(val context: Context) {
    companion object {
        val instance by lazy { EdgeLightingInstance(ThemeFiles.app) }
    }
}
