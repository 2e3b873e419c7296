/*
 * Handles the screen-shape radio group in the edge-lighting editor. For the checked id it shows or
 * hides the notch, water-drop and hole controls, loads the stored ColorPalette sizes into the
 * matching sliders, and then asks the activity to apply a MarqueeCircleView shape. Views are read
 * through the activity's binding. Each CommonHelpers.checkAndGetBinding call takes one view and
 * returns the binding that the next view is read from. The Intrinsics checks throw
 * NullPointerException for a null view. The hole option instead hands off to the activity's
 * hole-shape handler and returns early.
 */
package com;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.EdgeLightingEditActivity;
import id.loc.caller.ui.view.SeekBar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no view references of its own; every view is read from activity.getBinding() when a change
 * arrives.
 */
public final class EdgeLightingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EdgeLightingEditActivity activity;

    public EdgeLightingRadioListener(EdgeLightingEditActivity edgeLightingEditActivity) {
        this.activity = edgeLightingEditActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The full option and any id not matched below keep Default, so both end by applying the
        // Default shape.
        MarqueeCircleView.ScreenShape screenShape = MarqueeCircleView.ScreenShape.Default;
        switch (i) {
            case R.id.rb_notch: {
                screenShape = MarqueeCircleView.ScreenShape.Notch;
                // Reads groupHole, then takes groupNotch from the binding returned for it; the
                // notch group is then shown.
                Group groupHole = this.activity.getBinding().groupHole;
                Group groupNotch = CommonHelpers.checkAndGetBinding(groupHole, "binding.groupHole", groupHole, this.activity).groupNotch;

                Intrinsics.checkNotNullExpressionValue(groupNotch, "binding.groupNotch");
                ParcelReader.show(groupNotch);
                Group groupWater = this.activity.getBinding().groupWater;
                TextView bottomWidthText = CommonHelpers.checkAndGetBinding(groupWater, "binding.groupWater", groupWater, this.activity).tvBottomWidth;

                Intrinsics.checkNotNullExpressionValue(bottomWidthText, "binding.tvBottomWidth");
                // The notch shape shows the bottom-width label and slider, which the water branch
                // hides.
                ParcelReader.show(bottomWidthText);
                SeekBar bottomWidthBar = this.activity.getBinding().sbBottomWidth;

                Intrinsics.checkNotNullExpressionValue(bottomWidthBar, "binding.sbBottomWidth");
                ParcelReader.show(bottomWidthBar);
                // Each slider gets the stored ColorPalette value divided by the activity's maximum
                // for that slider; a stored 40 with a maximum of 2 sets progress 20.
                this.activity.getBinding().sbTopWidth.setProgress(ColorPalette.getNotchTopWidth() / this.activity.getTopWidthMax());
                this.activity.getBinding().sbBottomWidth.setProgress(ColorPalette.getNotchBottomWidth() / this.activity.getNotchBottomWidthMax());
                this.activity.getBinding().sbHeight.setProgress(ColorPalette.getNotchHeight() / this.activity.getHeightWaterDropMax());
                this.activity.getBinding().sbTopRadius.setProgress(ColorPalette.getNotchTopRadius() / this.activity.getTopRadiusWaterDropMax());
                this.activity.getBinding().sbBottomRadius.setProgress(ColorPalette.getNotchBottomRadius() / this.activity.getBottomRadiusWaterDropMax());
                break;
            }
            case R.id.rb_water: {
                screenShape = MarqueeCircleView.ScreenShape.WaterDrop;
                Group groupHole = this.activity.getBinding().groupHole;
                Group groupNotch = CommonHelpers.checkAndGetBinding(groupHole, "binding.groupHole", groupHole, this.activity).groupNotch;
                // Walks from hole to notch through checkAndGetBinding to reach groupWater, which
                // is then shown.
                Group groupWater = CommonHelpers.checkAndGetBinding(groupNotch, "binding.groupNotch", groupNotch, this.activity).groupWater;

                Intrinsics.checkNotNullExpressionValue(groupWater, "binding.groupWater");
                ParcelReader.show(groupWater);
                TextView bottomWidthText = this.activity.getBinding().tvBottomWidth;

                Intrinsics.checkNotNullExpressionValue(bottomWidthText, "binding.tvBottomWidth");
                // The water-drop shape has no bottom-width control, so its label and slider are
                // hidden.
                ParcelReader.hide(bottomWidthText);
                SeekBar bottomWidthBar = this.activity.getBinding().sbBottomWidth;

                Intrinsics.checkNotNullExpressionValue(bottomWidthBar, "binding.sbBottomWidth");
                ParcelReader.hide(bottomWidthBar);
                // Only the water sliders are filled here; the notch sliders keep their earlier
                // progress.
                this.activity.getBinding().sbWaterTopWidth.setProgress(ColorPalette.getWaterTopWidth() / this.activity.getWidthWaterDropMax());
                this.activity.getBinding().sbWaterTopRadius.setProgress(ColorPalette.getWaterTopRadius() / this.activity.getTopRadiusWaterDropMax());
                this.activity.getBinding().sbWaterHeight.setProgress(ColorPalette.getWaterHeight() / this.activity.getHeightWaterDropMax());
                this.activity.getBinding().sbWaterBottomRadius.setProgress(ColorPalette.getWaterBottomRadius() / this.activity.getBottomRadiusWaterDropMax());
                break;
            }
            case R.id.rb_hole: {
                Group groupHole = this.activity.getBinding().groupHole;

                Intrinsics.checkNotNullExpressionValue(groupHole, "binding.groupHole");
                ParcelReader.show(groupHole);
                Group groupNotch = this.activity.getBinding().groupNotch;
                // Reaches groupWater through groupNotch; the binding returned for groupWater
                // supplies rbCircle.
                Group groupWater = CommonHelpers.checkAndGetBinding(groupNotch, "binding.groupNotch", groupNotch, this.activity).groupWater;

                // The hole case applies the hole shape and leaves the screen shape unchanged.
                if (CommonHelpers.checkAndGetBinding(groupWater, "binding.groupWater", groupWater, this.activity).rbCircle.isChecked()) {
                    EdgeLightingEditActivity edgeLightingEditActivity = this.activity;
                    RadioGroup holeSettings = edgeLightingEditActivity.getBinding().rgHoleSettings;

                    Intrinsics.checkNotNullExpressionValue(holeSettings, "binding.rgHoleSettings");
                    // Calls the hole-shape handler as if rb_circle had just been checked, so the
                    // hole settings follow the current selection.
                    edgeLightingEditActivity.onHoleShapeChecked(holeSettings, R.id.rb_circle);
                    return;
                } else {
                    EdgeLightingEditActivity edgeLightingEditActivity = this.activity;
                    RadioGroup holeSettings = edgeLightingEditActivity.getBinding().rgHoleSettings;

                    Intrinsics.checkNotNullExpressionValue(holeSettings, "binding.rgHoleSettings");
                    // Any state other than circle being checked is handled as capsule.
                    edgeLightingEditActivity.onHoleShapeChecked(holeSettings, R.id.rb_capsule);
                    return;
                }
            }
            case R.id.rb_full: {
                Group groupHole = this.activity.getBinding().groupHole;
                Group groupNotch = CommonHelpers.checkAndGetBinding(groupHole, "binding.groupHole", groupHole, this.activity).groupNotch;
                // Reaches groupWater through the same hole-then-notch chain as the water branch.
                Group groupWater = CommonHelpers.checkAndGetBinding(groupNotch, "binding.groupNotch", groupNotch, this.activity).groupWater;

                Intrinsics.checkNotNullExpressionValue(groupWater, "binding.groupWater");
                // Full hides the hole, notch and water groups and applies the Default shape below.
                ParcelReader.hide(groupWater);
                break;
            }
        }
        // Runs for notch, water, full and unmatched ids; the hole branch has already returned.
        this.activity.applyScreenShape(screenShape);
    }
}
