/*
 * Extends MarqueeCircleView so that, once an icon is set, the border is drawn as repeated copies
 * of the icon along pathLine and pathHole, each tinted by the sweep gradient through a DST_IN
 * ComposeShader. Without an icon, updateShader switches mPaint to STROKE with the plain gradient
 * and both paths are drawn directly. setShapeIcon builds the BitmapShader and bitmapRect, and
 * updateShader then applies the matching paint setup. The createSweepGradient override runs
 * updateShader again after the base builds its gradient. ShapeConfiguration sets the icon and
 * picks borderWidth from ColorPalette before the base applies the configuration.
 */
package com.base.edgelightinglibrary.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ComposeShader
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.toBitmap

import com.ColorPalette
import com.MarqueeCircleView

class MarqueeCircleWithShapeView(context: Context, attributeSet: AttributeSet?) : MarqueeCircleView(context, attributeSet, 0) {

    init {
        with(mPaint) {
            isFilterBitmap = true
            style = Paint.Style.FILL
        }
    }

    /**
     * True for any non-null bitmap, even one too small to produce a shader.
     */
    var hasShapeIcon = false

    /**
     * Null means no usable icon, so drawShapeAlongPath draws the paths directly.
     */
    private var shapeShader: BitmapShader? = null

    override fun createSweepGradient(): SweepGradient {
        val grad: SweepGradient = super.createSweepGradient()
        updateShader()
        return grad
    }

    private val bitmapRect: RectF = RectF()
    private val segmentRect: RectF = RectF()
    /**
     * A single measurer is reused and re-pointed with setPath before each use.
     */
    private var pathMeasure = PathMeasure(pathLine, true)

    private val matrix = Matrix();
    /**
     * Output buffer for getPosTan, holding x and y.
     */
    private val position: FloatArray = floatArrayOf(0f, 0f)


    override fun updatePathHole() {
        super.updatePathHole()
        pathMeasure.setPath(pathHole, true)
        val arcLength: Float = pathMeasure.length
        val offset = (borderWidth / 2)
    }

    override fun updatePathLine() {
        super.updatePathLine()
        pathMeasure.setPath(pathLine, true)
        val arcLength: Float = pathMeasure.length
        val offset = (borderWidth / 2)
    }

    /**
     * Stamps the icon every borderWidth along the path. With a length of 1000 and a borderWidth of
     * 40, stamps start at 0, 40, … 960, 25 in all, because the loop needs distance + 20 < 1000.
     */
    fun drawShapeAlongPath(canvas: Canvas, path: Path) {
        var updatedShader  = shapeShader;


        if (updatedShader != null) {
            val gradient = sweepGradient
            val composeShader = ComposeShader(gradient, updatedShader, PorterDuff.Mode.DST_IN)
            mPaint.shader = composeShader
            pathMeasure.setPath(path, true)

            val halfWidth = borderWidth / 2
            // Keeps the icon's aspect ratio: a borderWidth of 40 and a 64x32 icon give a 40x20
            // stamp.
            val halfHeight = halfWidth * bitmapRect.height() / bitmapRect.width()

            var distance = 0f;
            // getPosTan returns false for an empty path, which also ends the loop.
            while (distance + (borderWidth / 2) < pathMeasure.length && pathMeasure.getPosTan(distance, position, null)) {
                // The stamp centre is clamped, so the top edge stays in the range 0..mHeight - 2 * halfHeight.
                segmentRect.set(
                    position[0] - halfWidth,
                    position[1].coerceAtLeast(halfHeight).coerceAtMost(mHeight - halfHeight) - halfHeight,
                    position[0] + halfWidth,
                    position[1].coerceAtLeast(halfHeight).coerceAtMost(mHeight - halfHeight) + halfHeight
                )
                // FILL stretches the bitmap exactly onto the stamp, whose aspect ratio already
                // matches the icon.
                matrix.setRectToRect(bitmapRect, segmentRect, Matrix.ScaleToFit.FILL)
                updatedShader.setLocalMatrix(matrix);

                // DST_IN keeps the gradient colour only where the icon is opaque, and the new
                // ComposeShader wraps the icon shader with this stamp's local matrix.
                mPaint.shader = ComposeShader(gradient, updatedShader, PorterDuff.Mode.DST_IN)
                canvas.drawRect(segmentRect, mPaint);
                distance += borderWidth
            }
        }

        // Draws with the STROKE paint and plain gradient that updateShader set.
        if (updatedShader == null) {
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * An icon gives FILL with the gradient masked by the icon; no icon gives STROKE with the sweep
     * gradient alone.
     */
    fun updateShader() {
        val shaderSafe = shapeShader;
        val toApply : Shader? = shaderSafe ?.let {
            mPaint.style = Paint.Style.FILL
            ComposeShader(sweepGradient, shaderSafe, PorterDuff.Mode.DST_IN)
        }
        if (toApply == null) {
            mPaint.style = Paint.Style.STROKE
        }
        mPaint.shader = toApply ?: sweepGradient
    }

    override fun onDraw(canvas: Canvas) {
        // This view draws the border itself; super.onDraw only turns the gradient for the next frame.
        drawShapeAlongPath(canvas, pathLine);
        drawShapeAlongPath(canvas, pathHole);

        super.onDraw(canvas)
    }


    // Customize
    //--------------------------------------------------------------------------

    open class ShapeConfiguration : MarqueeCircleViewConfiguration() {

        var shapeBitmap: Bitmap? = null

        /**
         * A null drawable clears the bitmap; a drawable with zero intrinsic size becomes a 1x1
         * bitmap.
         */
        fun setIconFromDrawable(drawable: Drawable?) {
            shapeBitmap = drawable?.let {
                if (it.intrinsicHeight != 0 && it.intrinsicWidth != 0) {
                    it.toBitmap()
                } else {
                    it.toBitmap(1, 1)
                }
            }
        }
    }

    /**
     * The icon and borderWidth are set before super applies aConfig, so the base reads the width
     * chosen here.
     */
    override fun setMarqueeCircleViewConfiguration(aConfig : MarqueeCircleViewConfiguration) {
        if (aConfig is ShapeConfiguration) {
            setShapeIcon(aConfig.shapeBitmap)
            with(aConfig) {
                borderWidth = if (shapeBitmap == null) ColorPalette.noShape() else ColorPalette.shape()
            }
        }
        super.setMarqueeCircleViewConfiguration(aConfig)
    }

    /**
     * A zero intrinsic width or height is replaced by a 1x1 bitmap.
     */
    fun setShapeIcon(iconDrawable: Drawable) {
        setShapeIcon( if (iconDrawable.intrinsicHeight == 0 || iconDrawable.intrinsicWidth == 0) {
                iconDrawable.toBitmap(1, 1)

            }
            else {
                iconDrawable.toBitmap()
            }
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setShapeIcon(aBitmap: Bitmap?) {
        hasShapeIcon = aBitmap != null

        var toSet: BitmapShader? = null
        if (aBitmap != null) {
            val bitmapWidth = aBitmap.width.toFloat()
            val bitmapHeight = aBitmap.height.toFloat()

            if (bitmapWidth > 0 && bitmapHeight > 0) {
                bitmapRect.set(0F, 0F, bitmapWidth, bitmapHeight)

                toSet = BitmapShader(aBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
        }
        shapeShader = toSet;
        // Applies the new shader to mPaint right away, before the next draw.
        updateShader();
    }



}
