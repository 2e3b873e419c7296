/*
 * Draws one filled circle in a single color, centred in a view that is kept square. The color
 * comes from a layout attribute when the view is built and can be changed later through the color
 * property, which triggers a redraw. Each size change works out the radius from the shorter side,
 * and nothing is drawn until that radius is above zero.
 */
package com.example.colorpickerlibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mobile.number.locator.phone.caller.location.R.styleable as StyleableIds
import kotlin.math.min

open class ColorShowView(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    var viewWidth = 0
    var viewHeight = 0
    var radius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = 0 }

    var color: Int = 0
        set(value) {
            // Equal values return early, so setting the same color causes no redraw. The paint
            // takes the new value before invalidate, so the next draw uses it.
            if (value == field) return
            field = value
            paint.color = value

            invalidate()
        }

    init {
        val ta = context!!.obtainStyledAttributes(attrs, StyleableIds.ColorShowView)
        // The attribute defaults to opaque white. If it resolves to 0, the setter returns early,
        // which still matches the paint's starting color.
        color =  ta.getColor(StyleableIds.ColorShowView_Color, 0XFFFFFFFF.toInt())
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius stays 0 until the first size change, so nothing is drawn before layout.
        if (radius > 0) {
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint)
        }
    }

    // Keeps the view square, using the smaller of the two measured sizes.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val w = width.coerceAtMost(height)
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(w, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = getWidth()
        viewHeight = getHeight()
        // A 200 by 150 view gives a radius of 75, so the circle touches the two shorter sides.
        radius = min(viewWidth, viewHeight) / 2f
    }
}
