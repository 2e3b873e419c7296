/*
 * Keeps the geometry and paint for a screen-shaped border whose sweep gradient rotates over time.
 * pathLine traces the outer outline with rounded corners and an optional water-drop or notch dip,
 * and pathHole holds a punch-hole circle or capsule. Each setter stores its value, rebuilds
 * whichever path depends on it and requests a redraw. onSizeChanged records the size and rebuilds
 * the gradient and both paths, because all geometry is derived from the view size. onDraw only
 * advances the gradient's rotation and invalidates itself to keep animating.
 */
package com

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.MarqueeCircleView.ScreenShape.*

open class MarqueeCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // The shape decides both the top cutout of pathLine and the form of pathHole, so both paths
    // are rebuilt. An equal value returns early without a redraw.
    var screenShape: ScreenShape = Default
        set(value) {
            if (value == field) return
            field = value
            updatePathLine()
            updatePathHole()
            postInvalidate()
        }

    /*
    * 矩形框宽度
    * */
    open var borderWidth: Float = 6f
        set(value) {
            // Zero or negative widths are ignored. The width sets the paint stroke, insets
            // pathLine by half its value and enlarges the hole radius, so both paths are rebuilt.
            if (value == field || value <= 0) return
            field = value
            mPaint.strokeWidth = value
            updatePathLine()
            updatePathHole()
            postInvalidate()
        }

    /*
    * 速度，单位为度
    * */
    var borderSpeed: Float = 5f
        set(value) {
            // The speed is reduced modulo 180 and keeps its sign, so 200 becomes 20 and -190
            // becomes -10. The early return compares the reduced value.
            val v = value % 180
            if (v == field) return
            field = v
            postInvalidate()
        }

    var clockwise: Boolean = true
        set(value) {
            // No path depends on direction; it is only read in onDraw when the angle is stepped.
            field = value
            postInvalidate()
        }

    /*顶角半径*/
    var screenTopRadius: Float = 0f
        set(value) {
            // Negative radii are ignored. Corner radii only affect pathLine, so pathHole is left
            // as it is.
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /*底角半径*/
    var screenBottomRadius: Float = 0f
        set(value) {
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /*渐变色*/
    var borderColors: IntArray = intArrayOf(-0x10000, -0xff0100, -0xffff01, -0x10000)
        set(value) {
            // Arrays with fewer than two colors are ignored, and equal content skips the rebuild.
            // A new SweepGradient is needed because a gradient's colors are fixed when it is
            // constructed.
            if (field.contentEquals(value) || value.size < 2) return
            field = value
            createSweepGradient()
            postInvalidate()
        }

    // Current gradient rotation in degrees, kept strictly between -360 and 360 by onDraw.
    var angle = 0f
    // Zero until onSizeChanged runs, so geometry built before layout collapses toward the origin.
    var mWidth = 0f
    var mHeight = 0f
    var mMatrix = Matrix()
    var mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = borderWidth }
    // Built with a zero size, so it is centred at (0,0) and not yet set on mPaint.
    // createSweepGradient replaces it once the size is known.
    var sweepGradient = SweepGradient((mWidth / 2), (mHeight / 2), borderColors, null)
    var pathLine: Path = Path()
    var pathHole: Path = Path()

    /**
     * 水滴和刘海通用
     * */
    /*水滴和刘海顶部绘制区域宽度*/
    var widthWaterDropAndNotch: Float = 0f
        set(value) {
            // The water-drop and notch setters only rebuild pathLine. Their values are floored
            // again inside appendWaterDropPath.
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /*水滴和刘海顶部绘制区域高度*/
    var heightWaterDropAndNotch: Float = 0f
        set(value) {
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /*水滴和刘海顶部拐角处半径*/
    var topRadiusWaterDropAndNotch: Float = 0f
        set(value) {
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /*水滴和刘海拐角处半径*/
    var bottomRadiusWaterDropAndNotch: Float = 0f
        set(value) {
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /**
     * 刘海通用
     * */
    /*刘海底部拐角处宽度*/
    var notchBottomWidth: Float = 0f
        set(value) {
            if (value == field || value < 0) return
            field = value
            updatePathLine()
            postInvalidate()
        }

    /**
     * 挖孔通用
     * */
    /*挖孔中心点X轴 0~1*/
    var holeCenterX: Float = 0f
        set(value) {
            // Clamped to 0..1 as a fraction of the view width, so 1.4 becomes 1. There is no
            // equality check, so every assignment rebuilds pathHole.
            field = value.coerceAtMost(1f).coerceAtLeast(0f)
            updatePathHole()
            postInvalidate()
        }

    /*挖孔中心点Y轴 0~1*/
    var holeCenterY: Float = 0f
        set(value) {
            field = value.coerceAtMost(1f).coerceAtLeast(0f)
            updatePathHole()
            postInvalidate()
        }

    /*挖孔高度*/
    var holeHeight: Float = 0f
        set(value) {
            // Negative heights are ignored. Any other value, even an unchanged one, rebuilds
            // pathHole.
            if (value < 0f) return
            field = value
            updatePathHole()
            postInvalidate()
        }

    /*挖孔宽度*/
    var holeWidth: Float = 0f
        set(value) {
            if (value < 0f) return
            field = value
            updatePathHole()
            postInvalidate()
        }

    /**
     * 在路径中追加水滴和刘海的顶部轮廓
     * @param path Path 要追加的路径
     * @param bottomWidth Float 刘海底部水平宽度
     */
    fun appendWaterDropPath(path: Path, bottomWidth: Float) {
        // The cutout is at least 44dp wide, and both corner radii are at least 15dp, whatever the
        // fields hold.
        val width = widthWaterDropAndNotch.coerceAtLeast(DensityUtils.dpToPx(44f))
        val topRadius = topRadiusWaterDropAndNotch.coerceAtLeast(DensityUtils.dpToPx(15f))
        val bottomRadius = bottomRadiusWaterDropAndNotch.coerceAtLeast(DensityUtils.dpToPx(15f))
        // The flat bottom must fit between the two corner radii. For example, with width 120 and
        // both radii 20, a bottomWidth of 100 is clamped to 80.
        val bottomWidth = bottomWidth.coerceAtMost(width - (topRadius + bottomRadius)).coerceAtLeast(0f)
        //求顶部开始绘制的X坐标
        val startX = (mWidth - width) / 2
        //添加路径
        path.lineTo(startX, borderWidth / 2)
        // The horizontal run of each sloped side. With width 120 and bottomWidth 80, each side is
        // 20, and the radii are capped to it so the control points stay within that side.
        val rightWidth = (width - bottomWidth) / 2
        val topLeftRadius = topRadius.coerceAtMost(rightWidth)
        val bottomLeftRadius = bottomRadius.coerceAtMost(rightWidth)
        // The left curve runs from the top edge, at half the stroke, down to depth borderWidth
        // plus the cutout height, bent by the two radii.
        path.cubicTo(
            startX + topLeftRadius,
            borderWidth,
            (startX + rightWidth - bottomLeftRadius),
            (borderWidth + heightWaterDropAndNotch),
            startX + rightWidth,
            borderWidth + heightWaterDropAndNotch
        )
        // The flat bottom of the cutout. For WaterDrop, bottomWidth is 0, so this segment has no
        // length.
        path.lineTo(startX + rightWidth + bottomWidth, borderWidth + heightWaterDropAndNotch)
        // Mirrors the left curve back up to the top edge, ending at startX + width.
        path.cubicTo(
            (startX + rightWidth + bottomWidth + bottomLeftRadius),
            (borderWidth + heightWaterDropAndNotch),
            startX + rightWidth + bottomWidth + rightWidth - topLeftRadius,
            borderWidth,
            startX + rightWidth + bottomWidth + rightWidth,
            (borderWidth / 2)
        )
    }

    /**
     * 创建扫描渐变色并设置给画笔
     */
    open fun createSweepGradient(): SweepGradient {
        // The gradient is centred on the current size, and assigning it as the paint's shader is
        // what makes the rotation in onDraw visible on strokes drawn with mPaint.
        sweepGradient =
            SweepGradient(
                (mWidth / 2), (mHeight / 2),
                borderColors,
                null
            )
        mPaint.shader = sweepGradient
        return sweepGradient
    }

    // Hole radius R = (holeHeight + borderWidth/2)/2. For example, holeHeight 20 with borderWidth
    // 6 gives R = 11.5. Shapes other than HoleCircle and HoleCapsule leave pathHole empty.
    open fun updatePathHole() {
        val r = borderWidth
        val pathHole = Path()
        val R = (holeHeight + r / 2) / 2
        if (screenShape == HoleCircle) {
            pathHole.addCircle(
                (holeCenterX * width),
                (holeCenterY * height),
                R,
                Path.Direction.CW
            )
        } else if (screenShape == HoleCapsule) {
            // The capsule is two semicircles of radius R whose centres are holeWidth apart, joined
            // by straight top and bottom edges.
            val centerX = holeCenterX * width
            val centerY = holeCenterY * height
            val roundRects = RectF(
                (centerX - holeWidth / 2) - R,
                centerY - R,
                (centerX - holeWidth / 2) + R,
                centerY + R
            )
            // The same square as the left arc, shifted right by holeWidth to hold the right
            // semicircle.
            val roundRectx = RectF(
                roundRects.left + holeWidth,
                roundRects.top,
                roundRects.right + holeWidth,
                roundRects.bottom
            )
            // Starts at the bottom of the left semicircle and sweeps 180 degrees over the left
            // side to its top. It then draws a line to the right top and sweeps down the right
            // side, and close() adds the bottom edge.
            pathHole.moveTo((centerX - holeWidth / 2), roundRects.bottom)
            pathHole.arcTo(roundRects, 90F, 180F)
            pathHole.lineTo((centerX - holeWidth / 2) + holeWidth, roundRectx.top)
            pathHole.arcTo(roundRectx, -90F, 180F)
            pathHole.close()
        }
        this.pathHole = pathHole
    }

    open fun updatePathLine() {
        // Inset by half the stroke, so the stroke centred on the path stays inside the view
        // bounds.
        val r = borderWidth / 2
        val pathLine = Path()
        /*顶部左角*/
        val roundRectT = RectF(r, r, r + screenTopRadius * 2, +r + screenTopRadius * 2)
        /*顶部右角*/
        val roundRectTRight = RectF(
            mWidth - screenTopRadius * 2 - r,
            r,
            mWidth - r,
            +r + screenTopRadius * 2,
        )
        /*底部左*/
        val roundRectB =
            RectF(r, mHeight - screenBottomRadius * 2 - r, r + screenBottomRadius * 2, mHeight - r)
        /*底部右*/
        val roundRectBRight = RectF(
            mWidth - screenBottomRadius * 2 - r,
            mHeight - screenBottomRadius * 2 - r,
            mWidth - r,
            mHeight - r,
        )
        pathLine.reset()
        /*路径开始位置 左下*/
        pathLine.moveTo(roundRectT.left, roundRectT.bottom)
        /*路径区域 左上*/
        pathLine.arcTo(roundRectT, -180F, 90F)
        // Only WaterDrop and Notch insert a dip into the top edge. For every other shape, the top
        // edge runs straight to the top-right corner.
        when (screenShape) {
            WaterDrop -> {
                appendWaterDropPath(pathLine, 0f)
            }

            Notch -> {
                appendWaterDropPath(
                    pathLine,
                    notchBottomWidth.coerceAtMost(widthWaterDropAndNotch)
                )
            }

            else -> {}
        }
        /*路径区域 右上*/
        pathLine.arcTo(roundRectTRight, -90F, 90F)
        /*路径区域 右下*/
        pathLine.arcTo(roundRectBRight, 0F, 90F)
        /*路径区域 左下*/
        pathLine.arcTo(roundRectB, 90F, 90F)
        pathLine.close()
        this.pathLine = pathLine
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zero speed stops the loop, because invalidate is then not called.
        if (borderSpeed != 0f) {
            angle = if (clockwise) {
                angle + borderSpeed
            } else {
                angle - borderSpeed
            }
            // For example, with angle 358 and speed 5, clockwise gives 363 % 360 = 3.
            // Counter-clockwise from 2 gives -3, which the modulo leaves negative.
            angle %= 360f
            mMatrix.setRotate(angle, mWidth / 2, mHeight / 2)
            sweepGradient.setLocalMatrix(mMatrix)
            // Invalidating from onDraw schedules the next frame, which keeps the rotation
            // animating continuously.
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The size is stored before the rebuilds because the gradient and pathLine read mWidth and
        // mHeight. pathHole reads the view's own width and height.
        mWidth = width.toFloat()
        mHeight = height.toFloat()
        createSweepGradient()
        updatePathLine()
        updatePathHole()
        invalidate()
    }

    // Fields are assigned through their setters, so invalid or negative values are ignored and the
    // view keeps its previous value. A configuration with borderWidth 0, for example, leaves the
    // width unchanged.
    open fun setMarqueeCircleViewConfiguration(configuration: MarqueeCircleViewConfiguration) {
        screenShape = configuration.screenShape
        borderWidth = configuration.borderWidth
        borderSpeed = configuration.borderSpeed
        clockwise = configuration.clockwise
        screenTopRadius = configuration.screenTopRadius
        screenBottomRadius = configuration.screenBottomRadius
        borderColors = configuration.borderColors
        widthWaterDropAndNotch = configuration.widthWaterDropAndNotch
        heightWaterDropAndNotch = configuration.heightWaterDropAndNotch
        topRadiusWaterDropAndNotch = configuration.topRadiusWaterDropAndNotch
        bottomRadiusWaterDropAndNotch = configuration.bottomRadiusWaterDropAndNotch
        notchBottomWidth = configuration.notchBottomWidth
        holeCenterX = configuration.holeCenterX
        holeCenterY = configuration.holeCenterY
        holeHeight = configuration.holeHeight
        holeWidth = configuration.holeWidth
        // Rebuilds the gradient and both paths once every field is applied, so the final geometry
        // reflects the whole configuration.
        createSweepGradient()
        updatePathHole()
        updatePathLine()
        postInvalidate()
    }

    enum class ScreenShape(val code: Int) {
        Default(0),
        WaterDrop(1),
        HoleCircle(2),
        HoleCapsule(3),
        Notch(4),
    }

    // Defaults differ from the view's own: borderWidth is 5 here against 6, and the hole centre
    // starts at 0.5, 0.3 instead of 0, 0.
    open class MarqueeCircleViewConfiguration {
        var screenShape: ScreenShape = Default
        var borderWidth: Float = 5f
        var borderSpeed: Float = 5f
        var clockwise: Boolean = ColorPalette.defaultClockwise()
        var screenTopRadius: Float = 0f
        var screenBottomRadius: Float = 0f
        var borderColors: IntArray = intArrayOf(-0x10000, -0xff0100, -0xffff01, -0x10000)

        var widthWaterDropAndNotch: Float = 0f
        var heightWaterDropAndNotch: Float = 0f
        var topRadiusWaterDropAndNotch: Float = 0f
        var bottomRadiusWaterDropAndNotch: Float = 0f
        var notchBottomWidth: Float = 0f
        var holeCenterX: Float = 0.5f
        var holeCenterY: Float = 0.3f
        var holeHeight: Float = 0f
        var holeWidth: Float = 0f

        override fun toString(): String {
            // borderColors is printed with contentToString because an array's default toString
            // shows only its identity.
            return "MarqueeCircleViewConfiguration(" +
                    "screenShape=$screenShape, " +
                    "borderWidth=$borderWidth, " +
                    "isClockwise=$clockwise, " +
                    "borderSpeed=$borderSpeed, " +
                    "screenTopRadius=$screenTopRadius, " +
                    "screenBottomRadius=$screenBottomRadius, " +
                    "borderColors=${borderColors.contentToString()}, " +
                    "widthWaterDropAndNotch=$widthWaterDropAndNotch, " +
                    "heightWaterDropAndNotch=$heightWaterDropAndNotch, " +
                    "topRadiusWaterDropAndNotch=$topRadiusWaterDropAndNotch, " +
                    "bottomRadiusWaterDropAndNotch=$bottomRadiusWaterDropAndNotch, " +
                    "notchBottomWidth=$notchBottomWidth, " +
                    "holeCenterX=$holeCenterX, " +
                    "holeCenterY=$holeCenterY, " +
                    "holeHeight=$holeHeight, " +
                    "holeWidth=$holeWidth" +
                    ")"
        }
    }
}
