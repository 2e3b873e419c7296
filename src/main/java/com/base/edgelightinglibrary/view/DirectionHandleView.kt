/*
 * Implements a joystick-style control: a draggable ball held inside a circle of radius radiusOut,
 * with four directional button areas around it. onSizeChanged derives the centre, radii and button
 * rectangles from the view size and the ball bitmap, so touches hit-test correctly only after
 * layout. onTouchEvent turns touches into touchState and a handle position, then invalidates.
 * onDraw paints the ball and posts a movement step for the current state to onMovingListener; for
 * dragging and long-press states it invalidates again, so reports repeat every frame until
 * release. Release or cancel recentres the ball, removes the pending longPressRunnable and calls
 * onMovingEnd.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.LongPressRunnable
import com.OnMovingListener
import com.base.edgelightinglibrary.R

import kotlin.math.roundToInt

class DirectionHandleView (context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {

    /**
     * Receives onMoving(dx, dy) from onDraw and onMovingEnd on release; while it is null nothing
     * is reported and onDraw never re-invalidates itself.
     */
    var onMovingListener: OnMovingListener? = null

    @Suppress("MemberVisibilityCanBePrivate")
    enum class TouchState {
        /**
         * onDraw treats each Long state like its short direction but keeps redrawing; onTouchEvent
         * itself assigns only noTouch, touchSmallCircle and the four short button states.
         */
        noTouch, touchSmallCircle, touchUp, touchDown, touchLeft, touchRight, touchUpLong, touchDownLong, touchLeftLong, touchRightLong
    }

    companion object {
        /**
         * Equals the ordinal of TouchState.noTouch, which is declared first.
         */
        const val NO_TOUCH_ORDINAL = 0
    }

    /**
     * Largest distance of the handle from the view centre, set in onSizeChanged to
     * longPressDistanceFactor * radiusIn and 0 before layout.
     */
    var radiusOut: Float = 0f;

    /**
     * Half the ball bitmap width, used as the draw offset and, doubled, as the grab radius in
     * onTouchEvent.
     */
    var radiusIn = 0f;
    private var centerX: Float = 0f;
    private var centerY : Float = 0f;

    /**
     * Handle centre in view coordinates; reset to the view centre on resize and on release.
     */
    private var mCircleHandleX: Float = 0f;

    private var mCircleHandleY: Float = 0f;

    /**
     * Step reported when the handle sits on the rim, so a drag to the full right edge reports
     * moveX = 10.
     */
    var maxDistance = 10f;

    /**
     * Ratio radiusOut / radiusIn: a 100 px wide bitmap gives radiusIn 50 and radiusOut 110.
     */
    private var longPressDistanceFactor = 2.2F
    /**
     * Divisor for the corner inset of backgroundPath and for the width of centerButtonsRect.
     */
    private var btnQuadBezierFactor = 5F
    /**
     * Delay before longPressRunnable runs after a button press; releasing earlier removes it.
     */
    private val longPressAwaitTimeMs = 300L;

    private var outerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG);
    private var innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG);
    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG);
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG);
    private val centerButtonsRect = RectF();
    private val upBtnRect = RectF();
    private val downBtnRect = RectF();
    private val leftBtnRect = RectF();

    private var rightBtnRect = RectF();

    private val backgroundPath = Path();
    private var dragBitmap: Bitmap;
    private val bitmapMatrix = Matrix();
    private val srcDragBitmapRect = RectF();
    val TAG = "TAG-EdgeLight"

    init {
        outerCirclePaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(getContext(), R.color.directionHandlerView_circleOutColor)
        }
        innerCirclePaint.apply {
            style = Paint.Style.FILL
        }
        bitmapPaint.apply {
            style = Paint.Style.FILL
            isFilterBitmap = true
        }
        backgroundPaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(getContext(), R.color.directionHandlerView_BG)
        }

        // use closes the raw resource stream once decoding is done.
        val inputStream = resources.openRawResource(R.drawable.ic_drag_ball)
        dragBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        // Source rectangle that bitmapMatrix maps into centerButtonsRect.
        srcDragBitmapRect.set(0f, 0f, dragBitmap.width.toFloat(), dragBitmap.height.toFloat())
    }

    /**
     * Posted after a button press and removed on ACTION_UP or ACTION_CANCEL.
     */
    private val longPressRunnable = LongPressRunnable(this)

    var touchState = TouchState.noTouch

    /**
     * Clamps the handle to the circle of radiusOut. With centre (100,100), radiusOut 110 and a
     * touch at (400,100), dr is 90000 > 12100, distance is 300, and the handle lands at (210,100).
     */
    fun updateHandlePosition(aTouchX: Float, aTouchY: Float) {
        val dx = (aTouchX - centerX)
        val dy = (aTouchY - centerY)
        val dr = dx * dx + dy * dy
        // Squared distances are compared, so sqrt is only computed when clamping is needed.
        if (dr > radiusOut * radiusOut) { //Too far from the center
            val distance = Math.sqrt(dr.toDouble())
            mCircleHandleX = (radiusOut * (aTouchX - centerX) / distance).toFloat() + centerX
            mCircleHandleY = (radiusOut * (aTouchY - centerY) / distance).toFloat() + centerY
        } else {
            mCircleHandleX = aTouchX
            mCircleHandleY = aTouchY
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            // Subtracting radiusIn places the top-left corner so that a square bitmap is centred
            // on the handle point.
            canvas.drawBitmap(dragBitmap, mCircleHandleX - radiusIn, mCircleHandleY - radiusIn, null)
            onMovingListener?.let { listener ->
                var moveX = 0
                var moveY = 0
                when (touchState) {
                    TouchState.touchSmallCircle -> {
                        // The offset is scaled from radiusOut to maxDistance: a handle at
                        // (210,100) with centre (100,100), radiusOut 110 and maxDistance 10 gives
                        // moveX 10 and moveY 0. Offsets under 5.5 px round to 0.
                        moveX = (
                            (mCircleHandleX - centerX) * maxDistance
                            / radiusOut
                        ).roundToInt()
                        moveY = (
                            (mCircleHandleY - centerY) * maxDistance
                            / radiusOut
                        ).roundToInt()
                    }
                    // Buttons report a unit step in their direction; up is negative y.
                    TouchState.touchUp, TouchState.touchUpLong -> {
                        moveX = 0
                        moveY = -1
                    }
                    TouchState.touchDown, TouchState.touchDownLong -> {
                        moveX = 0
                        moveY = 1
                    }
                    TouchState.touchLeft, TouchState.touchLeftLong -> {
                        moveX = -1
                        moveY = 0
                    }
                    TouchState.touchRight, TouchState.touchRightLong -> {
                        moveX = 1;
                        moveY = 0
                    }
                    else -> {
                    }
                }
                // When both steps are 0, nothing is posted and no redraw is queued, so dragging
                // pauses its reports until the next touch event invalidates.
                if (moveX != 0 || moveY != 0) {
                    // post runs the listener after the current draw pass; moveX and moveY are
                    // captured as they are now.
                    post {
                        listener.onMoving(moveX, moveY)
                    }
                    // A short button press reports once per invalidation; dragging and long-press
                    // states schedule another frame, which repeats the report.
                    when (touchState) {
                        TouchState.touchLeftLong, TouchState.touchRightLong, TouchState.touchUpLong, TouchState.touchDownLong, TouchState.touchSmallCircle -> {
                            invalidate() // To ensure that it keep looping this onDraw() method
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Under AT_MOST the view becomes square: an AT_MOST 300x500 spec gives 300x300. An EXACTLY
     * spec keeps its own size through resolveSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val dimensionSize = Math.min(widthSize, heightSize)

        val dw = resolveSize(dimensionSize, widthMeasureSpec)
        val dh = resolveSize(dimensionSize, heightMeasureSpec)
        setMeasuredDimension(dw, dh)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        centerX = width / 2f
        centerY = height / 2f
        mCircleHandleX = centerX
        mCircleHandleY = centerY

        val minSize: Float = Math.min(getWidth(), getHeight()).toFloat()

        // Layout depends on the bitmap width, not on the view size, so a larger view gives wider
        // buttons, not a larger ball.
        radiusIn = dragBitmap.width / 2f
        radiusOut = longPressDistanceFactor * radiusIn

        // Each button fills half the band between the ball's reach and the view edge. A 400 px
        // view with radiusIn 50 and radiusOut 110 gives (200 - 160) / 2 = 20, so a 40 px button
        // from 160 to 200 px from the centre. If minSize / 2 < radiusIn + radiusOut, the value is
        // negative, the rectangles are inverted and no button hit test can succeed.
        val edgeButtonHalfWidth = (minSize / 2f - (radiusIn + radiusOut)) / 2f
        val edgeButtonHalfHeight = edgeButtonHalfWidth
        val edgeRectOffset = radiusOut + radiusIn


        upBtnRect.set(
            centerX - edgeButtonHalfWidth,
            centerY - edgeRectOffset - 2f * edgeButtonHalfHeight,
            centerX + edgeButtonHalfWidth,
            centerY - edgeRectOffset
        )
        downBtnRect.set(
            centerX - edgeButtonHalfWidth,
            centerY + edgeRectOffset,
            centerX + edgeButtonHalfWidth,
            centerY + edgeRectOffset + 2f * edgeButtonHalfHeight
        )
        // Half-width and half-height are equal, so swapping them still gives a square button.
        leftBtnRect.set(
            centerX - edgeRectOffset - 2f * edgeButtonHalfHeight,
            centerY - edgeButtonHalfWidth,
            centerX - edgeRectOffset,
            centerY + edgeButtonHalfHeight
        )

        rightBtnRect.set(
            centerX + edgeRectOffset,
            centerY - edgeButtonHalfWidth,
            centerX + edgeRectOffset + 2f * edgeButtonHalfHeight,
            centerY + edgeButtonHalfHeight
        )

        val btnCornerFactor = 6f

        //DEV-NOTE: This path controls the 'background' around the central drag-circle.
        backgroundPath.apply {
            // The path runs up, right, down, left around the buttons. Each outer edge is a
            // quadratic bulge whose ends are inset by 6 * halfHeight / 5 (24 px for a half-height
            // of 20), and the bulges are joined by straight lines before close().
            moveTo(upBtnRect.left, upBtnRect.top + (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor)
            quadTo(upBtnRect.centerX(), upBtnRect.top, upBtnRect.right, upBtnRect.top + (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor)

            lineTo(rightBtnRect.right - (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor, rightBtnRect.top)
            quadTo(rightBtnRect.right, rightBtnRect.centerY(), rightBtnRect.right - (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor, rightBtnRect.bottom)

            lineTo(downBtnRect.right, downBtnRect.bottom - (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor)
            quadTo(downBtnRect.centerX(), downBtnRect.bottom, downBtnRect.left, downBtnRect.bottom - (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor)

            lineTo(leftBtnRect.left + (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor, leftBtnRect.bottom)
            quadTo(leftBtnRect.left, leftBtnRect.centerY(), leftBtnRect.left + (btnCornerFactor * edgeButtonHalfHeight) / btnQuadBezierFactor, leftBtnRect.top)
            close()
        }

        // Area inside the up button that the drag bitmap is mapped into by bitmapMatrix.
        centerButtonsRect.set(
            upBtnRect.centerX() - edgeButtonHalfHeight / btnQuadBezierFactor,
            upBtnRect.centerY(),
            upBtnRect.centerX() + edgeButtonHalfHeight / btnQuadBezierFactor,
            upBtnRect.centerY() + edgeButtonHalfHeight
        )

        // ScaleToFit.CENTER scales uniformly and centres the bitmap inside centerButtonsRect.
        bitmapMatrix.apply {
            reset()
            setRectToRect(srcDragBitmapRect, centerButtonsRect, Matrix.ScaleToFit.CENTER)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while disabled leaves the gesture to the parent.
        if (!isEnabled) return false
        var handled = false;
        event?.let { event ->
            val x = event.x
            val y = event.y
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val distanceToCenterX = x - mCircleHandleX
                    val distanceToCenterY = y - mCircleHandleY
                    // The ball can be grabbed within twice radiusIn of the current handle, e.g.
                    // within 100 px when radiusIn is 50, before any button is tested.
                    if (distanceToCenterY * distanceToCenterY + distanceToCenterX * distanceToCenterX < radiusIn * radiusIn * 4) {
                        updateHandlePosition(x, y)
                        touchState = TouchState.touchSmallCircle
                        handled = true
                    } else {
                        // Buttons are chosen by x range first. The left range is checked on its
                        // own, up and down share the centre range and are told apart by y, and
                        // right is checked last. Outside every range the touch is not handled.
                        if (leftBtnRect.left <= x && x <= leftBtnRect.right) {
                            if (leftBtnRect.top <= y && y <= leftBtnRect.bottom) {
                                touchState = TouchState.touchLeft
                                postDelayed(longPressRunnable, longPressAwaitTimeMs)
                                handled = true
                            }
                        } else if (upBtnRect.left <= x && x <= upBtnRect.right) {
                            if (upBtnRect.top <= y && y <= upBtnRect.bottom) {
                                touchState = TouchState.touchUp
                                postDelayed(longPressRunnable, longPressAwaitTimeMs)
                                handled = true
                            } else if (downBtnRect.top <= y && y <= downBtnRect.bottom) {
                                touchState = TouchState.touchDown
                                postDelayed(longPressRunnable, longPressAwaitTimeMs)
                                handled = true
                            }
                        } else if (rightBtnRect.left <= x && x <= rightBtnRect.right && rightBtnRect.top <= y && y <= rightBtnRect.bottom) {
                            touchState = TouchState.touchRight
                            postDelayed(longPressRunnable, longPressAwaitTimeMs)
                            handled = true
                        }
                    }
                    // Stops a scrolling parent from intercepting the rest of this gesture once
                    // this view has claimed it.
                    if (handled) parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // MotionEvent reports movement while the finger is in contact with the screen
                    if (touchState == TouchState.touchSmallCircle) {
                        updateHandlePosition(x, y)
                        handled = true
                    }
                }
                // Removing the callback keeps a long press from firing after release; onMovingEnd
                // is called even when no state was active.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    mCircleHandleX = centerX
                    mCircleHandleY = centerY
                    touchState = TouchState.noTouch
                    removeCallbacks(longPressRunnable)
                    onMovingListener?.onMovingEnd()
                    handled = true
                }
            }
        }

        // The redraw is what makes onDraw report the new state to the listener.
        if (handled) invalidate()
        return handled
    }
}
