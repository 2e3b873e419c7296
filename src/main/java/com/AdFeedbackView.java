/*
 * Dims the ad with an overlay and swaps the bottom-aligned content of one RelativeLayout container
 * between three stages: the option list (showOptions), the confirmation row (showConfirmation) and
 * the outcome (showResult). Each stage empties the container before adding its own view, so only
 * one panel is shown at a time. Option rows report choices to the listener, cast to
 * AdViewListener, as HIDE or REPORT selections. Tapping the dimmed area outside a panel closes the
 * view.
 */
package com;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * A view shown when an ad opts to show feedback options.
 */
public class AdFeedbackView extends AdViewBase {
  /**
   * Base spacing in pixels: 8dp scaled by screen density. For example, at density 2.0 this is 16,
   * so panels get 32 horizontally and 16 vertically.
   */
  public static final int PADDING = (int) (8 * ViewUtils.density);

  /**
   * Holds whichever stage view is current and fills this view, acting as the dimmed backdrop
   * behind the panel.
   */
  public final RelativeLayout container = new RelativeLayout(getContext());

  public AdFeedbackView(Context context, RequestOptions options, String adId, AdRequestView adView,
      AdRequestView.Listener listener) {
    super(context, options, adId, adView, listener);
    addView(container, new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    // Underlay some semi-transparent color over the ad.
    ViewUtils.applyBackground(container, 0x99000000);
    // Tapping the backdrop closes the feedback view. Panels are made clickable, so taps on them
    // are consumed and never reach this listener.
    container.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        ((AdViewListener) AdFeedbackView.this.listener).close(false);
      }
    });
  }

  /**
   * Prepares the next container change. Below Lollipop the transition APIs are unavailable, so the
   * view is passed to ViewUtils.detach instead. Otherwise a bounds change and an explode effect
   * run together for 200 ms. It must run before the container is modified, because
   * beginDelayedTransition records the current state and animates the changes that follow.
   */
  private void applyTransition() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      ViewUtils.detach(AdFeedbackView.this);
      return;
    }
    TransitionSet transition = new TransitionSet();
    transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
    transition
        .addTransition(new ChangeBounds())
        .addTransition(new Explode());
    DisplayMetrics metrics = ViewUtils.displayMetrics;
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      transition.setDuration(200);
      transition.setInterpolator(new AccelerateDecelerateInterpolator());
      TransitionManager.beginDelayedTransition(AdFeedbackView.this, transition);
    }
  }

  /**
   * Full width and anchored to the bottom edge. match=true also fills the height, as used for the
   * result; false wraps to content, as used for the option and confirmation panels.
   */
  public static RelativeLayout.LayoutParams buildLayoutParams(boolean match) {
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT,
        match ? MATCH_PARENT : WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    return params;
  }

  /**
   * The parent goes to ViewUtils.detach only when it is a ViewGroup. Then the stage views are
   * dropped and this view is hidden.
   */
  @Override public void dismiss() {
    DisplayMetrics metrics = ViewUtils.displayMetrics;
    ViewParent parent = getParent();
    if (parent != null && parent instanceof ViewGroup) {
      ViewUtils.detach((ViewGroup) parent);
    }
    container.removeAllViews();
    ViewUtils.hide(AdFeedbackView.this);
  }

  @Override public void showConfirmation(AdData reason, Feedback.Reason type) {
    // REPORT gets the report label and action; any other reason, including HIDE, gets the hide
    // label and action.
    boolean isReport = (type == Feedback.Reason.REPORT);
    AdActionView actionView = new AdActionView(getContext(), reason, listener,
        isReport
            ? AdConfig.getStrings(getContext()).get("report_ad", "Report Ad")
            : AdConfig.getStrings(getContext()).get("hide_ad", "Hide Ad"),
        isReport ? AdAction.REPORT_AD : AdAction.HIDE_AD);
    actionView.setClickable(true);
    ViewUtils.applyBackground(actionView, 0xFFFFFFFF);
    actionView.setPadding(PADDING * 2, PADDING, PADDING * 2, PADDING);
    applyTransition();
    container.removeAllViews();
    container.addView(actionView, buildLayoutParams(false));
  }

  @Override public void showOptions() {
    AdData hide = AdConfig.getHideData(getContext());
    AdOptionRow hideAd = new AdOptionRow(getContext());
    hideAd.setOption(
        AdAction.HIDE_AD,
        AdConfig.getStrings(getContext()).get("hide_ad", "Hide Ad"),
        AdConfig.getStrings(getContext()).get("hide_ad_description", "See fewer ads like this"));
    hideAd.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        ((AdViewListener) listener).select(Feedback.Reason.HIDE);
      }
    });
    AdData report = AdConfig.getReportData(getContext());
    AdOptionRow reportAd = new AdOptionRow(getContext());
    reportAd.setOption(
        AdAction.REPORT_AD,
        AdConfig.getStrings(getContext()).get("report_ad", "Report Ad"),
        AdConfig.getStrings(getContext()).get("report_ad_description", " "
            + "Mark ad as offensive or inappropriate"));
    reportAd.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        ((AdViewListener) listener).select(Feedback.Reason.REPORT);
      }
    });
    AdOptionRow whyAmISeeingThis = new AdOptionRow(getContext());
    whyAmISeeingThis.setOption(
        AdAction.AD_CHOICES_ICON,
        AdConfig.getStrings(getContext()).get("why_am_i_seeing_this", "Why am I seeing this?"),
        "");
    whyAmISeeingThis.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Closes the overlay and marks the ad request as clicked first, then opens the ad choices
        // page if a URL is set, records the action and submits the feedback log.
        dismiss();
        AdRequestView requestView = adRequestView;
        if (requestView != null) {
          requestView.setClicked(true);
        }
        // Open the ad choices page when one is configured.
        if (!TextUtils.isEmpty(AdConfig.getAdChoicesUrl(getContext()))) {
          BrowserLauncher.open(new BrowserLauncher(), getContext(),
              Uri.parse(AdConfig.getAdChoicesUrl(getContext())), requestOptions);
        }
        feedbackLog.actions.add("why_am_i_seeing_this");
        submitFeedback();
      }
    });
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
    LinearLayout layout = new LinearLayout(getContext());
    layout.setClickable(true);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setPadding(PADDING * 2, PADDING, PADDING * 2, PADDING);
    ViewUtils.applyBackground(layout, 0xFFFFFFFF);
    // The hide and report rows appear only when their config data has options. The
    // why-am-I-seeing-this row is always added, so the panel never ends up empty.
    if (!hide.options.isEmpty()) {
      layout.addView(hideAd, params);
    }
    if (!report.options.isEmpty()) {
      layout.addView(reportAd, params);
    }
    layout.addView(whyAmISeeingThis, params);
    applyTransition();
    container.removeAllViews();
    container.addView(layout, buildLayoutParams(false));
  }

  @Override public boolean isDismissible() {
    return false;
  }

  @Override public void showResult(AdData reason, Feedback.Reason type) {
    // NONE means no feedback was chosen, so the current stage is left as it is.
    if (type == Feedback.Reason.NONE) {
      return;
    }
    boolean isReport = (type == Feedback.Reason.REPORT);
    ReportResultView.Config config = new ReportResultView.Config(getContext());
    config.listener = listener;
    config.message = isReport
        ? AdConfig.getStrings(getContext()).get("finished_report_ad", "Ad reported.")
        : AdConfig.getStrings(getContext()).get("finished_hide_ad", "Ad hidden.");
    config.accentColor = AdConfig.getAccentColor(getContext());
    config.id = reason.id;
    config.type = isReport ? AdAction.REPORT_AD : AdAction.HIDE_AD;
    config.backgroundColor = isReport
        ? 0xFFF7923B
        : 0xFF3578E5;
    config.adId = adId;
    // Unlike the other stages, the result is passed to ViewUtils.detach rather than animated, and
    // it fills the container's height through buildLayoutParams(true).
    View result = new ReportResultView(config, null);
    ViewUtils.applyBackground(result, 0xFFFFFFFF);
    ViewUtils.detach(AdFeedbackView.this);
    container.removeAllViews();
    container.addView(result, buildLayoutParams(true));
  }
}
