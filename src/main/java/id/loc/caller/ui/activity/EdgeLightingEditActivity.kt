/*
 * Provides the editing screen for an edge-lighting border, where slider, radio, joystick and
 * color-list input go straight into the MarqueeCircleView preview held in binding.edgeLighting.
 * onProgressChanged turns each slider's 0–100 progress into a view value by scaling a resource
 * maximum, and onStopTrackingTouch then records the final value in EventTracker under the matching
 * TrackKey. In onCreate, the color group chosen in ColorPalette is loaded first, and only then the
 * group named by the intent extra, so the adapter is filled after that configuration exists. On
 * confirm, requestOverlayOrCallLog and requestPermissions chain the overlay, call-log and phone
 * permission requests, and only when all are granted do they start PhoneStateService and insert or
 * update the color group.
 */
package id.loc.caller.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.AllowPreviewCallback
import com.AllowPreviewDialog
import com.Analytics
import com.BackPressClickListener
import com.ColorAddCallback
import com.ColorChangeCallback
import com.ColorGroupRepository
import com.ColorPalette
import com.ColorPickerDialog
import com.ConfigLoadCallback
import com.DensityUtils
import com.EdgeLightingGroupBinder
import com.EdgeLightingRadioListener
import com.EditGroupCallback
import com.EnsureClickListener
import com.EventTracker
import com.FinishOnErrorAction
import com.GroupCallbackAdapter
import com.HoleRadioListener
import com.StatusBarConfigurator
import com.MarqueeCircleView
import com.OnMovingListener
import com.OverlayPermissionHelper
import com.PermissionDialog
import com.PermissionRequester
import com.SaveSuccessCallback
import com.TrackKey
import com.ViewBindingDelegate
import com.ViewUtils
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import id.loc.caller.adapter.BorderStyleAdapter
import id.loc.caller.adapter.ColorListAdapter
import id.loc.caller.adapter.TouchHelperCallback
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivityEdgeLightingEditBinding
import id.loc.caller.service.PhoneStateService
import id.loc.caller.ui.view.SeekBar
import com.mobile.number.locator.phone.caller.location.R
import kotlin.jvm.internal.Ref

/**
 * 编辑边框灯效页面：调整边框宽度、速度、屏幕形状、挖孔位置与大小、动画方向以及颜色组
 */
class EdgeLightingEditActivity : BaseActivity(), SeekBar.OnProgressSelectListener {
    /**
     * Holds helpers that reach into the activity's binding and adapter from callbacks, so they
     * must only run after onCreate has set up colorAdapter and the binding.
     */
    companion object {
        /**
         * 记录所选颜色组与当前屏幕形状后关闭页面
         */
        fun onColorGroupChosen(activity: EdgeLightingEditActivity, colorGroup: EdgeLightingColorGroup) {
            // The group id is recorded before the analytics events, and finish() runs last, so the
            // choice is stored even though the page closes right after.
            EventTracker.putColorGroupId(colorGroup.id)
            colorGroup.apply {
                Analytics.logEvent("theme_border_color_num", (this.colorGroup.size).toString())
                when (activity.binding.edgeLighting.screenShape) {
                    MarqueeCircleView.ScreenShape.Default -> {
                        Analytics.logEvent("theme_operate_page_click", "screen_shape_full")
                    }

                    MarqueeCircleView.ScreenShape.WaterDrop -> {
                        Analytics.logEvent("theme_operate_page_click", "screen_shape_waterdrop")
                    }

                    MarqueeCircleView.ScreenShape.HoleCircle -> {
                        Analytics.logEvent("theme_operate_page_click", "screen_shape_hole_circle")
                    }

                    MarqueeCircleView.ScreenShape.HoleCapsule -> {
                        Analytics.logEvent("theme_operate_page_click", "screen_shape_hole_capsule")
                    }

                    MarqueeCircleView.ScreenShape.Notch -> {
                        Analytics.logEvent("theme_operate_page_click", "screen_shape_notch")
                    }
                }
            }
            activity.finish()
        }

        /**
         * 将颜色组首尾相接后设置给边框
         */
        fun applyColorsToBorder(activity: EdgeLightingEditActivity) {
            val colors = activity.colorAdapter.getColors()
            // Repeats the first color at the end so the gradient closes around the frame, e.g.
            // [red, green, blue] becomes [red, green, blue, red]; an empty list gives an empty
            // array, because colors[0] would throw on it.
            val borderColors = if (colors.isEmpty()) IntArray(0) else colors + colors[0]
            activity.binding.edgeLighting.borderColors = borderColors
        }

        /**
         * 根据系统版本返回需要申请的电话权限
         */
        val phonePermissions: Array<String>
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the answer-calls permission is requested as well; on older versions
                // only the phone-state permission is requested.
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ANSWER_PHONE_CALLS
                )
            } else {
                arrayOf(Manifest.permission.READ_PHONE_STATE)
            }
    }

    /**
     * viewbinding代理类，生成viewbinding对象
     */
    val binding: ActivityEdgeLightingEditBinding by ViewBindingDelegate(ActivityEdgeLightingEditBinding::class.java)

    /**
     * 边框风格适配器
     */
    lateinit var borderStyleAdapter: BorderStyleAdapter

    /**
     * 边框颜色適配器
     */
    lateinit var colorAdapter: ColorListAdapter

    /**
     * 边框宽度的最小值（2dp）
     */
    val strokePaddingPx = DensityUtils.dpToPx(2f)

    /**
     * 边框风格 0为不带图标的线条样式，其他为图标样式
     */
    var borderStyleIndex: Int = 0

    /**
     *  最大边框速度配置对象
     *
     */
    val borderSpeedMax by lazy {
        // Each lazy maximum is read from resources on first use, which is after onCreate, and is
        // the value that slider progress 100 maps to in onProgressChanged.
        resources.getInteger(R.integer.EdgeLighting_BorderSpeedMax)
    }
    /**
     * Width at full progress, before the strokePaddingPx minimum is added and before any icon
     * scaling.
     */
    val borderWidthMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_BorderWidthMax)
    }
    val screenTopRadiusMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_ScreenTopRadiusMax)
    }
    val screenBottomRadiusMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_ScreenBottomRadiusMax)
    }
    /**
     * Reads the same dimension as topWidthMax, so the water-drop and notch top-width sliders reach
     * the same maximum width.
     */
    val widthWaterDropMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_WidthNotchMax)
    }
    val topWidthMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_WidthNotchMax)
    }


    /**
     * 水滴和刘海屏Shape提供的配置属性显示最大值
     */
    val heightWaterDropMax by lazy {
        // Shared by the water-drop and notch height sliders (sbWaterHeight and sbHeight), which
        // both write heightWaterDropAndNotch.
        resources.getDimension(R.dimen.EdgeLighting_HeightWaterDropAndNotchMax)
    }
    val topRadiusWaterDropMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_TopRadiusWaterDropAndNotchMax)
    }
    val bottomRadiusWaterDropMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_BottomRadiusWaterDropAndNotchMax)
    }
    val notchBottomWidthMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_NotchBottomWidthMax)
    }

    /**
     * hole Shape默认提供的配置属性显示最大值
     */
    val holeHeightMax by lazy {
        // Also the maximum for sbSize, because the circle hole size is stored in the view's
        // holeHeight.
        resources.getDimension(R.dimen.EdgeLighting_HoleHeightMax)
    }
    val holeWidthMax by lazy {
        resources.getDimension(R.dimen.EdgeLighting_HoleWidthMax)
    }

    /**
     * 主题颜色组合Id，保存时小于0则创建新的颜色组，否则编辑已有颜色组
     */
    var colorGroupId = -1L

    /**
     * 带图标时边框宽度的放大倍数
     */
    val shapeIconScale = 1.7f

    /**
     * 当前手机的分辨率
     */
    var screenHeightPx = 0f
    /**
     * Filled from the system display metrics in onCreate; the joystick divides pixel offsets by
     * these, so they must be non-zero before onMoving runs.
     */
    var screenWidthPx = 0f
    /**
     * Set by each border-style click and read right away in the same click to decide whether the
     * current width is multiplied or divided by shapeIconScale.
     */
    var shapeIconChanged = false
    /**
     * The on-screen back button goes through onBackPressed, like the hardware back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Order matters here: the adapters and listeners are attached before the saved shape is
     * restored with check(), so restoring the shape runs the same handlers that a user tap would.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.of(this).apply()
        /**
         * 边框风格设置
         */
        borderStyleAdapter = BorderStyleAdapter(borderStyleIndex) { index ->
            Analytics.logEvent("theme_operate_page_click", "border_change")
            // Maps the clicked style index to an analytics label; indices outside 0–11 log only
            // the generic border_change event.
            when (index) {
                0 -> {
                    Analytics.logEvent("theme_border_style_click", "line")
                }

                1 -> {
                    Analytics.logEvent("theme_border_style_click", "love")
                }

                2 -> {
                    Analytics.logEvent("theme_border_style_click", "face_love")
                }

                3 -> {
                    Analytics.logEvent("theme_border_style_click", "face_smile")
                }

                4 -> {
                    Analytics.logEvent("theme_border_style_click", "cat")
                }

                5 -> {
                    Analytics.logEvent("theme_border_style_click", "dog")
                }

                6 -> {
                    Analytics.logEvent("theme_border_style_click", "butterfly")
                }

                7 -> {
                    Analytics.logEvent("theme_border_style_click", "star")
                }

                8 -> {
                    Analytics.logEvent("theme_border_style_click", "moon")
                }

                9 -> {
                    Analytics.logEvent("theme_border_style_click", "lightning")
                }

                10 -> {
                    Analytics.logEvent("theme_border_style_click", "X")
                }

                11 -> {
                    Analytics.logEvent("theme_border_style_click", "KISS")
                }
            }

            borderStyleAdapter.run {
                // Compares the clicked index with the adapter's initialIndex, the selection before
                // this click (selectedIndex already holds the clicked one). It is true only
                // when exactly one of them is 0, i.e. when the change crosses between the plain
                // line style and an icon style. Moving from one icon style to another leaves it
                // false, so the width is not scaled twice.
                shapeIconChanged = index != 0 && initialIndex == 0 || index == 0 && initialIndex != 0
            }
            // The style index and icon only change when a drawable for that index resolves; if it
            // returns null, borderStyleIndex and the preview keep their old values.
            ContextCompat.getDrawable(applicationContext, BorderStyleAdapter.selectedBorderIcons[index])?.let { drawable ->
                borderStyleIndex = index
                // Index 0 is the plain line style, so the icon is cleared and the width is saved
                // under BorderWidth, while icon styles save it under ShapeBorderWidth.
                if (index == 0) {
                    binding.edgeLighting.setShapeIcon(null as Bitmap?)
                    if (shapeIconChanged) {
                        // Undoes the icon enlargement: a width of 17px with an icon becomes 17 /
                        // 1.7 = 10px when switching back to the line style.
                        binding.edgeLighting.let { it.borderWidth /= shapeIconScale }
                    }
                    EventTracker.put(TrackKey.BorderWidth, binding.edgeLighting.borderWidth)
                } else {
                    /**
                     * 本地图标
                     */
                    binding.edgeLighting.setShapeIcon(drawable)
                    if (shapeIconChanged) {
                        // Enlarges the width when moving from the line style to an icon style,
                        // e.g. 10px becomes 17px; a move between two icon styles keeps it as it
                        // is.
                        binding.edgeLighting.let { it.borderWidth *= shapeIconScale }
                    }
                    EventTracker.put(TrackKey.ShapeBorderWidth, binding.edgeLighting.borderWidth)
                }
            }
        }
        binding.rvBorderStyle.adapter = borderStyleAdapter

        // The colorList in this adapter holds an add-button entry (addColorValue) at index 0 next
        // to the real colors; the handlers below keep that entry in front.
        colorAdapter = ColorListAdapter().apply {
            // Opens a picker with no starting color; ColorAddCallback receives the adapter and
            // this activity to handle the chosen color.
            onAddClickListener = { // 颜色组中加+点击事件
                Analytics.logEvent("theme_operate_page_click", "color_add")
                val mm = ColorPickerDialog(this@EdgeLightingEditActivity)
                mm.onColorSelected = ColorAddCallback(this, this@EdgeLightingEditActivity)
                mm.show()
            }
            // Opens the picker preset to the tapped color; ColorChangeCallback is given the
            // position so it can replace that entry.
            onColorChangeListener = { color, position -> // 颜色组中选中已有颜色事件
                val mm = ColorPickerDialog(this@EdgeLightingEditActivity, color)
                mm.onColorSelected = ColorChangeCallback(this, position, this@EdgeLightingEditActivity)
                mm.show()
            }

            // Deletion is allowed only while itemCount is above 2, so at least one real color
            // stays next to the add entry.
            onColorSwapListener = { _, position ->
                if (itemCount > 2) {
                    Analytics.logEvent("theme_operate_page_click", "color_delete")
                    // After removal the list still holds at least two entries, so colorList[0] is
                    // safe; if the add entry is no longer first it is put back at index 0 and the
                    // whole list is refreshed.
                    if (position in 0..colorList.lastIndex) {
                        colorList.removeAt(position)
                        notifyItemRemoved(position)
                        val first = colorList[0]
                        val addModel = addColorValue
                        if (first == null || first != addModel) {
                            colorList.add(0, addColorValue)
                            notifyDataSetChanged()
                        }
                    }
                    // The preview is recolored even when the position was out of range, so it
                    // always matches the adapter's current colors.
                    applyColorsToBorder(this@EdgeLightingEditActivity)
                }
            }
        }
        // 读取当前颜色组的配置后，再加载要编辑的颜色组
        val configCallback = ConfigLoadCallback { config: MarqueeCircleView.MarqueeCircleViewConfiguration ->
            colorGroupId = intent.getLongExtra("CustomizeColorGroupId", -1L)
            // colorGroupId is read from the intent only here, so it stays -1 until the first query
            // returns; a value below 0 later makes saving create a new group.
            ColorGroupRepository.query(
                colorGroupId,
                EdgeLightingGroupBinder(config, this@EdgeLightingEditActivity, colorAdapter)
            )
        }
        ColorGroupRepository.query(ColorPalette.getColorGroupId(), GroupCallbackAdapter(configCallback))
        // Attaches drag support to the color list through TouchHelperCallback before the adapter
        // is set on the RecyclerView.
        val callback = TouchHelperCallback(colorAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvColor)
        binding.rvColor.adapter = colorAdapter

        // The two radio groups split the choice: rgBorderSettings picks the main shape, and
        // rgHoleSettings picks circle or capsule and calls onHoleShapeChecked.
        binding.rgBorderSettings.setOnCheckedChangeListener(EdgeLightingRadioListener(this))
        binding.rgHoleSettings.setOnCheckedChangeListener(HoleRadioListener(this))
        /**
         * 根据保存的屏幕形状选中对应的选项
         */
        when (ColorPalette.getScreenShape()) {
            MarqueeCircleView.ScreenShape.Default -> {
                binding.rgBorderSettings.check(R.id.rb_full)
            }

            MarqueeCircleView.ScreenShape.WaterDrop -> {
                binding.rgBorderSettings.check(R.id.rb_water)
            }

            MarqueeCircleView.ScreenShape.Notch -> {
                binding.rgBorderSettings.check(R.id.rb_notch)
            }

            MarqueeCircleView.ScreenShape.HoleCircle -> {
                // The circle or capsule option is set before rb_hole is checked, so the hole
                // choice is already in place when the main option switches to hole.
                binding.rbCircle.isChecked = true
                binding.rgBorderSettings.check(R.id.rb_hole)
            }

            MarqueeCircleView.ScreenShape.HoleCapsule -> {
                binding.rbCapsule.isChecked = true
                binding.rgBorderSettings.check(R.id.rb_hole)
            }
        }
        // The two direction icons are always opposite, and the preview's clockwise flag always
        // follows ivClockwise.
        binding.ivClockwise.setSelected(ColorPalette.isClockwise())
        binding.ivAntiClockwise.setSelected(!ColorPalette.isClockwise())
        /**
         * 给边框初始化设置当前是否顺时针
         */
        binding.edgeLighting.clockwise = binding.ivClockwise.isSelected
        /**
         * 具体的UI设置哪边顺时针
         */
        DensityUtils.setOnClick(binding.ivClockwise) {
            // Logs the direction the tap switches to: if ivClockwise was selected, the tap turns
            // it to anticlockwise.
            if (binding.ivClockwise.isSelected) {
                Analytics.logEvent("theme_operate_page_click", "anticlockwise")
            } else {
                Analytics.logEvent("theme_operate_page_click", "clockwise")
            }
            binding.ivClockwise.setSelected(!binding.ivClockwise.isSelected)
            binding.ivAntiClockwise.setSelected(!binding.ivClockwise.isSelected)
            binding.edgeLighting.clockwise = binding.ivClockwise.isSelected
            EventTracker.put(TrackKey.IsClockwise, binding.ivClockwise.isSelected)
        }
        DensityUtils.setOnClick(binding.ivAntiClockwise) {
            // Mirrors the clockwise handler; in both handlers the value saved is taken from
            // ivClockwise, so IsClockwise always means clockwise.
            binding.ivAntiClockwise.setSelected(!binding.ivAntiClockwise.isSelected)
            binding.ivClockwise.setSelected(!binding.ivAntiClockwise.isSelected)
            binding.edgeLighting.clockwise = binding.ivClockwise.isSelected
            EventTracker.put(TrackKey.IsClockwise, binding.ivClockwise.isSelected)
        }
        /**
         * Joystick移动时按屏幕分辨率换算挖孔中心点的相对偏移
         */
        screenHeightPx = Resources.getSystem().displayMetrics.heightPixels.toFloat()
        // The Resources.getSystem() metrics give the full display size, which is independent of
        // this activity's own configuration.
        screenWidthPx = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        // Starts from the circle hole's saved center; onHoleShapeChecked switches to the capsule
        // center (getHoleCenterX2/Y2) when the capsule is chosen.
        binding.edgeLighting.holeCenterX = ColorPalette.getHoleCenterX()
        binding.edgeLighting.holeCenterY = ColorPalette.getHoleCenterY()
        binding.joystick.onMovingListener = object : OnMovingListener {
            // Saves the center only when dragging ends, and keeps a separate pair of keys for the
            // circle and the capsule so each shape keeps its own position.
            override fun onMovingEnd() {
                if (binding.edgeLighting.screenShape == MarqueeCircleView.ScreenShape.HoleCircle) {
                    EventTracker.put(TrackKey.HoleCenterX, binding.edgeLighting.holeCenterX)
                    EventTracker.put(TrackKey.HoleCenterY, binding.edgeLighting.holeCenterY)
                } else {
                    binding.edgeLighting.holeCenterX.let { EventTracker.put(TrackKey.HoleCenterX2, it) }
                    binding.edgeLighting.holeCenterY.let { EventTracker.put(TrackKey.HoleCenterY2, it) }
                }
            }

            // Converts pixel offsets into fractions of the screen, e.g. x = 54 on a 1080px-wide
            // screen adds 0.05 to holeCenterX; a zero axis is skipped.
            override fun onMoving(x: Int, y: Int) {
                if (x != 0) {
                    binding.edgeLighting.holeCenterX += x / screenWidthPx
                }
                if (y != 0) {
                    binding.edgeLighting.holeCenterY += y / screenHeightPx
                }
            }
        }
        binding.ibBack.setOnClickListener(BackPressClickListener(this@EdgeLightingEditActivity))
        binding.ibEnsure.setOnClickListener(EnsureClickListener(this@EdgeLightingEditActivity))
    }

    /**
     * Runs when dragging ends and only stores the view's current value; the view itself was
     * already updated by onProgressChanged during the drag.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?, progress: Int) {
        when (seekBar) {
            binding.sbSpeed -> {
                Analytics.logEvent("theme_operate_page_click", "speed")
                EventTracker.put(TrackKey.BorderSpeed, binding.edgeLighting.borderSpeed)
            }

            binding.sbWidth -> {
                Analytics.logEvent("theme_operate_page_click", "width")
                // The width is kept under two keys so the line style and the icon styles each keep
                // their own width, which already includes the 1.7 scale when an icon is shown.
                if (binding.edgeLighting.hasShapeIcon) {
                    EventTracker.put(TrackKey.ShapeBorderWidth, binding.edgeLighting.borderWidth)
                } else {
                    EventTracker.put(TrackKey.BorderWidth, binding.edgeLighting.borderWidth)
                }
            }

            binding.sbBottomScreen -> {
                Analytics.logEvent("theme_operate_page_click", "bottom_screen")
                EventTracker.put(TrackKey.ScreenBottomRadius, binding.edgeLighting.screenBottomRadius)
            }

            binding.sbTopScreen -> {
                Analytics.logEvent("theme_operate_page_click", "top_screen")
                EventTracker.put(TrackKey.ScreenTopRadius, binding.edgeLighting.screenTopRadius)
            }

            binding.sbWaterTopWidth -> {
                // The water-drop sliders and the notch sliders below write the same view fields
                // but are saved under different keys, so each shape keeps its own values.
                EventTracker.put(TrackKey.WidthWaterDrop, binding.edgeLighting.widthWaterDropAndNotch)
            }

            binding.sbWaterHeight -> {
                EventTracker.put(TrackKey.HeightWaterDrop, binding.edgeLighting.heightWaterDropAndNotch)
            }

            binding.sbWaterTopRadius -> {
                EventTracker.put(TrackKey.TopRadiusWaterDrop, binding.edgeLighting.topRadiusWaterDropAndNotch)
            }

            binding.sbWaterBottomRadius -> {
                EventTracker.put(TrackKey.BottomRadiusWaterDrop, binding.edgeLighting.bottomRadiusWaterDropAndNotch)
            }

            binding.sbTopWidth -> {
                EventTracker.put(TrackKey.WidthWaterDropAndNotch, binding.edgeLighting.widthWaterDropAndNotch)
            }

            binding.sbHeight -> {
                EventTracker.put(TrackKey.HeightWaterDropAndNotch, binding.edgeLighting.heightWaterDropAndNotch)
            }

            binding.sbTopRadius -> {
                EventTracker.put(TrackKey.TopRadiusWaterDropAndNotch, binding.edgeLighting.topRadiusWaterDropAndNotch)
            }

            binding.sbBottomRadius -> {
                EventTracker.put(TrackKey.BottomRadiusWaterDropAndNotch, binding.edgeLighting.bottomRadiusWaterDropAndNotch)
            }

            binding.sbBottomWidth -> {
                EventTracker.put(TrackKey.NotchBottomWidth, binding.edgeLighting.notchBottomWidth)
            }

            binding.sbHoleHeight -> {
                EventTracker.put(TrackKey.HoleHeight, binding.edgeLighting.holeHeight)
            }

            binding.sbHoleWidth -> {
                EventTracker.put(TrackKey.HoleWidth, binding.edgeLighting.holeWidth)
            }

            binding.sbSize -> {
                // The size slider drives holeHeight in onProgressChanged, so holeHeight is what
                // gets saved as HoleSize.
                EventTracker.put(TrackKey.HoleSize, binding.edgeLighting.holeHeight)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int) {
        // Progress 0–100 becomes a 0–1 fraction of each maximum, e.g. progress 50 with
        // borderSpeedMax 10 gives a speed of 5.
        val realProgress = progress / 100f
        when {
            seekBar === binding.sbSpeed -> {
                binding.edgeLighting.borderSpeed = borderSpeedMax * realProgress
            }

            seekBar === binding.sbWidth -> {
                // The width never drops below strokePaddingPx: with a 4px minimum and a 20px
                // maximum, progress 50 gives 4 + 10 = 14px, or 14 × 1.7 = 23.8px when an icon is
                // shown.
                var realWidth = strokePaddingPx + realProgress * borderWidthMax
                if (binding.edgeLighting.hasShapeIcon) {
                    realWidth *= shapeIconScale
                }
                binding.edgeLighting.borderWidth = realWidth
            }

            seekBar === binding.sbBottomScreen -> {
                val bottomRadius = screenBottomRadiusMax * realProgress
                binding.edgeLighting.screenBottomRadius = bottomRadius
            }

            seekBar === binding.sbTopScreen -> {
                val bottomRadius = screenTopRadiusMax * realProgress
                binding.edgeLighting.screenTopRadius = bottomRadius
            }

            seekBar === binding.sbWaterTopWidth -> {
                var realWidth = widthWaterDropMax * realProgress
                binding.edgeLighting.widthWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbWaterHeight -> {
                var realWidth = heightWaterDropMax * realProgress
                binding.edgeLighting.heightWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbWaterTopRadius -> {
                var realWidth = topRadiusWaterDropMax * realProgress
                binding.edgeLighting.topRadiusWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbWaterBottomRadius -> {
                var realWidth = bottomRadiusWaterDropMax * realProgress
                binding.edgeLighting.bottomRadiusWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbTopWidth -> {
                // Uses the same maximum as sbWaterTopWidth and writes the same view field; only
                // the key saved later differs.
                var realWidth = topWidthMax * realProgress
                binding.edgeLighting.widthWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbHeight -> {
                var realWidth = heightWaterDropMax * realProgress
                binding.edgeLighting.heightWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbTopRadius -> {
                var realWidth = topRadiusWaterDropMax * realProgress
                binding.edgeLighting.topRadiusWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbBottomRadius -> {
                var realWidth = bottomRadiusWaterDropMax * realProgress
                binding.edgeLighting.bottomRadiusWaterDropAndNotch = realWidth
            }

            seekBar === binding.sbBottomWidth -> {
                var realWidth = notchBottomWidthMax * realProgress
                binding.edgeLighting.notchBottomWidth = realWidth
            }

            // The circle size slider and the capsule height slider both drive holeHeight, so the
            // circle's size is its height.
            seekBar === binding.sbHoleHeight || seekBar === binding.sbSize -> {
                var realWidth = holeHeightMax * realProgress
                binding.edgeLighting.holeHeight = realWidth
            }

            seekBar === binding.sbHoleWidth -> {
                var realWidth = holeWidthMax * realProgress
                binding.edgeLighting.holeWidth = realWidth
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled; each rationale dialog is closed once its permission
        // turns out to be granted after returning from the settings screen.
        if (requestCode == 1124) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (mPhoneStateDialog != null && mPhoneStateDialog!!.isShowing) {
                    mPhoneStateDialog!!.dismiss()
                }
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                if (mCallLogDialog != null && mCallLogDialog!!.isShowing) {
                    mCallLogDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Kept as fields so onActivityResult can dismiss the rationale dialog that requestPermissions
     * last showed.
     */
    var mCallLogDialog: PermissionDialog? = null
    var mPhoneStateDialog: PermissionDialog? = null

    /**
     * 申请浮窗权限和通话记录相关权限操作
     */
    fun requestOverlayOrCallLog() {
        // On devices whose manufacturer matches this string, the overlay permission is checked and
        // requested through OverlayPermissionHelper first; everywhere else the flow goes straight
        // to requestPermissions.
        if ("samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
            if (!OverlayPermissionHelper.hasPermission(this@EdgeLightingEditActivity)) {
                OverlayPermissionHelper.requestPermission(this@EdgeLightingEditActivity)
            } else {
                requestPermissions()
            }
        } else {
            requestPermissions()
        }
    }

    /**
     * Runs the steps in a fixed order: overlay permission, then READ_CALL_LOG, then
     * phonePermissions, and only after all of them the save itself.
     */
    fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the overlay permission the flow stops here and shows AllowPreviewDialog; its
            // AllowPreviewCallback gets this activity for the next step.
            if (!Settings.canDrawOverlays(this@EdgeLightingEditActivity)) {
                var dialog = AllowPreviewDialog(this@EdgeLightingEditActivity)
                dialog.setAllowCallback(AllowPreviewCallback(this, this@EdgeLightingEditActivity))
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        // The call-log request is nested inside the overlay check and the phone request inside its
        // onAllGranted, so every later step runs only after the one before it is granted.
        val requester = permissionManager
        try {
            requester.requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG), false,
                object : PermissionRequester.PermissionCallback {
                    // The dialog is kept in mCallLogDialog so onActivityResult can close it after
                    // the user grants the permission in settings.
                    override fun onShowRationale(ss: Array<out String>?) {
                        val dialog = PermissionDialog(this@EdgeLightingEditActivity, getString(R.string.call_logs))
                        dialog.show()
                        mCallLogDialog = dialog
                    }

                    override fun onAllGranted() {
                        requestAppPermissions(phonePermissions, false, object : PermissionRequester.PermissionCallback {
                            override fun onShowRationale(ss: Array<out String>?) {
                                val dialog = PermissionDialog(this@EdgeLightingEditActivity, getString(R.string.permission_phone))
                                dialog.show()
                                mPhoneStateDialog = dialog
                            }

                            // Starting PhoneStateService and saving happen only after the phone
                            // permissions are granted as well.
                            override fun onAllGranted() {
                                try {
                                    this@EdgeLightingEditActivity.startService(Intent(this@EdgeLightingEditActivity, PhoneStateService::class.java))
                                } catch (e: Exception) {
                                }
                                // The reference starts empty; on the create path it is filled with
                                // the new group, and on the edit path it is passed empty to
                                // EditGroupCallback along with the query.
                                val colorGroup = Ref.ObjectRef<EdgeLightingColorGroup>()
                                // A negative colorGroupId means no existing group was opened, so a
                                // new one is built with id 0 from the current colors and border
                                // style and then inserted.
                                if (colorGroupId < 0L) {
                                    Analytics.logEvent("save_theme_success", "create")
                                    val group = EdgeLightingColorGroup(0)
                                    colorGroup.element = group
                                    group.colorGroup = colorAdapter.getColors()
                                    group.shapeIndex = borderStyleIndex
                                    ColorGroupRepository.insert(group, SaveSuccessCallback(this@EdgeLightingEditActivity), FinishOnErrorAction(this@EdgeLightingEditActivity))
                                } else {
                                    Analytics.logEvent("save_theme_success", "edit")
                                    // The existing group is looked up by its id, and
                                    // EditGroupCallback handles the result with this activity.
                                    ColorGroupRepository.query(colorGroupId, EditGroupCallback(this@EdgeLightingEditActivity, colorGroup))
                                }
                            }

                            override fun onPermanentlyDenied(ss: Array<out String>?) {}
                        })
                    }

                    override fun onPermanentlyDenied(ss: Array<out String>?) {
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * hole Shape类的选择
     */
    fun onHoleShapeChecked(group: RadioGroup, @IdRes checkedId: Int) {
        // Besides picking the shape, this also loads that shape's saved center and size, because
        // the circle and the capsule keep separate values.
        var shape: MarqueeCircleView.ScreenShape
        if (checkedId == R.id.rb_circle) {
            shape = MarqueeCircleView.ScreenShape.HoleCircle
            ViewUtils.show(binding.groupHoleSize)
            ViewUtils.gone(binding.groupHoleWH)
            binding.edgeLighting.let {
                it.holeCenterX = ColorPalette.getHoleCenterX()
                it.holeCenterY = ColorPalette.getHoleCenterY()
                it.holeHeight = ColorPalette.getHoleSize()
            }
            // Slider positions are set as a fraction of the maximum, e.g. a saved size of 30 with
            // holeHeightMax 60 gives 0.5.
            binding.sbSize.setProgress(ColorPalette.getHoleSize() / holeHeightMax)
        } else {
            shape = MarqueeCircleView.ScreenShape.HoleCapsule
            ViewUtils.gone(binding.groupHoleSize)
            ViewUtils.show(binding.groupHoleWH)
            binding.edgeLighting.let {
                // The capsule reads the second center pair, matching the HoleCenterX2/Y2 keys
                // written in onMovingEnd.
                it.holeCenterX = ColorPalette.getHoleCenterX2()
                it.holeCenterY = ColorPalette.getHoleCenterY2()
            }
            binding.sbHoleWidth.setProgress(ColorPalette.getHoleWidth() / holeWidthMax)
            binding.sbHoleHeight.setProgress(ColorPalette.getHoleHeight() / holeHeightMax)
        }
        // Runs after the controls and values are updated, so the preview switches shape with the
        // new hole values already in place.
        applyScreenShape(shape)
    }

    fun applyScreenShape(shape: MarqueeCircleView.ScreenShape) {
        EventTracker.put(TrackKey.ScreenShape, shape.code)
        // Hole shapes are also saved under ScreenShapeHole, so the last hole choice stays known
        // when a non-hole shape is picked later.
        if (shape == MarqueeCircleView.ScreenShape.HoleCapsule || shape == MarqueeCircleView.ScreenShape.HoleCircle) {
            EventTracker.put(TrackKey.ScreenShapeHole, shape.code)
        }
        // The view's shape is set last; onColorGroupChosen reads it back for its analytics.
        binding.edgeLighting.screenShape = shape
    }
}
