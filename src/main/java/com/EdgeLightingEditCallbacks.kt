/*
 * Callbacks for the edge-lighting editor. Saved ColorPalette settings and a group's transition
 * colours become a border shape configuration. Colour picks update the list and redraw the border.
 * Saving first asks for permissions through the activity, then stores the edited or new group
 * through ColorGroupRepository, and hands the stored group back to onColorGroupChosen.
 */
package com

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.RadioGroup
import com.MarqueeCircleView.ScreenShape
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import id.loc.caller.adapter.ColorListAdapter
import id.loc.caller.ui.activity.EdgeLightingEditActivity
import kotlin.jvm.internal.Ref

/** The border configuration from the saved settings and the group's colours. */
class ConfigLoadCallback(private val callback: (MarqueeCircleView.MarqueeCircleViewConfiguration) -> Unit) :
    Converter<EdgeLightingColorGroup, Unit> {
    override fun invoke(input: EdgeLightingColorGroup) = callback(MarqueeCircleWithShapeView.ShapeConfiguration().apply {
        screenShape = ColorPalette.getScreenShape()
        borderSpeed = ColorPalette.borderSpeed()
        clockwise = ColorPalette.isClockwise()
        screenTopRadius = ColorPalette.getTopScreen()
        screenBottomRadius = ColorPalette.getBottomScreen()
        borderColors = input.colorGroupTransition
        val notch = screenShape == ScreenShape.Notch
        // The notch and water-drop shapes share four fields. Notch values fill them only when the
        // shape is Notch, and water-drop values fill them for every other shape.
        widthWaterDropAndNotch = if (notch) ColorPalette.getNotchTopWidth() else ColorPalette.getWaterTopWidth()
        heightWaterDropAndNotch = if (notch) ColorPalette.getNotchHeight() else ColorPalette.getWaterHeight()
        topRadiusWaterDropAndNotch = if (notch) ColorPalette.getNotchTopRadius() else ColorPalette.getWaterTopRadius()
        bottomRadiusWaterDropAndNotch = if (notch) ColorPalette.getNotchBottomRadius() else ColorPalette.getWaterBottomRadius()
        notchBottomWidth = ColorPalette.getNotchBottomWidth()
        val circle = screenShape == ScreenShape.HoleCircle
        // Hole centre and height use the first saved set only for HoleCircle. Every other shape
        // reads the second set, while the hole width always comes from one value.
        holeCenterX = if (circle) ColorPalette.getHoleCenterX() else ColorPalette.getHoleCenterX2()
        holeCenterY = if (circle) ColorPalette.getHoleCenterY() else ColorPalette.getHoleCenterY2()
        holeHeight = if (circle) ColorPalette.getHoleSize() else ColorPalette.getHoleHeight()
        holeWidth = ColorPalette.getHoleWidth()
    })
}

/** A picked colour replaces the one at [position]. */
class ColorChangeCallback(private val adapter: ColorListAdapter, private val position: Int, private val activity: EdgeLightingEditActivity) :
    Converter<Int, Unit> {
    override fun invoke(input: Int) {
        // The list is changed before applyColorsToBorder runs, so the colour at position already
        // holds the pick when the border is redrawn.
        adapter.setColorAt(position, input)
        EdgeLightingEditActivity.applyColorsToBorder(activity)
    }
}

/** The edited group (a new one if it is gone) takes the editor's colours and border style and is saved. */
class EditGroupCallback(private val activity: EdgeLightingEditActivity, private val ref: Ref.ObjectRef<EdgeLightingColorGroup>) :
    Converter<EdgeLightingColorGroup?, Unit> {
    override fun invoke(input: EdgeLightingColorGroup?) {
        // A null group is replaced by a new Customer-type group, so the save still stores the
        // editor's colours.
        val group = input ?: EdgeLightingColorGroup(EdgeLightingColorGroup.ColorType.Customer)
        // ref is set before the insert starts, so whoever shares this Ref sees the group before
        // the insert's callbacks run.
        ref.element = group
        group.colorGroup = activity.colorAdapter.getColors()
        group.shapeIndex = activity.borderStyleIndex
        // On success the stored group goes to SaveSuccessCallback. On error, FinishOnErrorAction
        // gets the activity.
        ColorGroupRepository.insert(group, SaveSuccessCallback(activity), FinishOnErrorAction(activity))
    }
}

/**
 * Success callback of ColorGroupRepository.insert: it passes the stored group, unchanged, to the
 * activity's onColorGroupChosen.
 */
class SaveSuccessCallback(private val activity: EdgeLightingEditActivity) : (EdgeLightingColorGroup) -> Unit {
    override fun invoke(group: EdgeLightingColorGroup) = EdgeLightingEditActivity.onColorGroupChosen(activity, group)
}

/** Save: the permission chain, which ends in the save. */
class EnsureClickListener(private val activity: EdgeLightingEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The save click is logged before the permission chain starts, so it is counted even if
        // the user then declines a permission.
        Analytics.logEvent("theme_operate_page_click", "save")
        activity.requestOverlayOrCallLog()
    }
}

/**
 * Passes the hole-shape radio group and its checked id straight to the activity.
 */
class HoleRadioListener(private val activity: EdgeLightingEditActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = activity.onHoleShapeChecked(group, checkedId)
}

/** "Allow" in the preview dialog opens the system page for drawing over other apps. */
class AllowPreviewCallback(private val activity: Activity, private val context: Activity) : Callback2<Unit> {
    /**
     * The package name comes from context, while activity starts the settings page and gets its
     * result under request code 1124.
     */
    override fun invoke() = activity.startActivityForResult(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)), 1124
    )
}
