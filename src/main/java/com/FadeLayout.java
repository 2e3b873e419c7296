package com;

import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that shows or hides itself in response to touch events, according to its
 * FlagMode. FADE plays fade-in or fade-out animations, while LAST hides the view during press and
 * drag and shows it again on release. Subclasses supply bind to attach a fade target.
 */
public abstract class FadeLayout extends RelativeLayout {
    public FlagMode flagMode;
    public boolean flipAble;

    public abstract void bind(FadeTarget fadeTarget);

    public void handleTouch(MotionEvent event) {
        Animation animationIn;
        Animation animationOut;
        switch (event.getActionMasked()) {
            // ACTION_DOWN: FADE fades in and LAST hides. It returns early, so in LAST mode the
            // view stays hidden.
            case 0:
                if (getFlagMode() == FlagMode.FADE) {
                    animationIn = AnimationUtils.loadAnimation(getContext(), AnimIds.fade_in_colorpickerview_skydoves);
                    // setFillAfter keeps the view at the animation's final state instead of
                    // snapping back when the animation ends.
                    animationIn.setFillAfter(true);
                    startAnimation(animationIn);
                } else if (getFlagMode() == FlagMode.LAST) {
                    setVisibility(GONE);
                }
                return;
            // ACTION_UP breaks instead of returning, so the view is set visible after the fade-out
            // starts. In LAST mode this ends the hidden phase.
            case 1:
                if (getFlagMode() == FlagMode.FADE) {
                    animationOut = AnimationUtils.loadAnimation(getContext(), AnimIds.fade_out_colorpickerview_skydoves);
                    animationOut.setFillAfter(true);
                    startAnimation(animationOut);
                } else if (getFlagMode() == FlagMode.LAST) {
                    setVisibility(VISIBLE);
                }
                break;
            // ACTION_MOVE hides the view again in LAST mode. In other modes it changes nothing,
            // because it returns before the visibility call.
            case 2:
                if (getFlagMode() == FlagMode.LAST) {
                    setVisibility(GONE);
                }
                return;
            // Any other action, such as cancel, falls through to make the view visible.
            default:
                break;
        }
        setVisibility(VISIBLE);
    }

    public FlagMode getFlagMode() {
        return this.flagMode;
    }

    public void setFlagMode(FlagMode flagMode) {
        this.flagMode = flagMode;
    }

    public void setFlipAble(boolean flipAble) {
        this.flipAble = flipAble;
    }

    protected FadeLayout() {
        super(null);
    }
}
