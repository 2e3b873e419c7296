package com

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView

/** The edge-lighting view built at start-up and the listeners kept for it. */
object ListenerRegistry {
    val listeners: MutableList<Any?> = mutableListOf()
    lateinit var marqueeView: MarqueeCircleWithShapeView
}
