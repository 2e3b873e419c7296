package com

import com.base.edgelightinglibrary.view.DirectionHandleView

/** Joystick moves: a step of (x, y) while held, then the end of the gesture. */
interface OnMovingListener {
    fun onMoving(x: Int, y: Int)
    fun onMovingEnd()
}

/** An arrow held past the long-press delay keeps moving: its state turns to the ...Long variant, which redraws every frame. */
class LongPressRunnable(private val view: DirectionHandleView) : Runnable {
    override fun run() {
        view.touchState = when (view.touchState) {
            DirectionHandleView.TouchState.touchUp -> DirectionHandleView.TouchState.touchUpLong
            DirectionHandleView.TouchState.touchDown -> DirectionHandleView.TouchState.touchDownLong
            DirectionHandleView.TouchState.touchLeft -> DirectionHandleView.TouchState.touchLeftLong
            DirectionHandleView.TouchState.touchRight -> DirectionHandleView.TouchState.touchRightLong
            else -> return
        }
        view.invalidate()
    }
}
