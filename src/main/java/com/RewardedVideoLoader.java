/*
 * Loads rewarded ads for an AdController. loadAd fills a RewardedVideoAdapter from the parameter
 * map and parses its JSON into either a single ad model or a choose-your-own model that holds
 * several choosable ads. It then registers a local broadcast receiver for that ad's events and
 * starts the asset download that matches the resolved ad type. An anonymous
 * RewardedAdapterListener relays every adapter event to adListener. onAdLoaded stores the loaded
 * ad in currentAd, which show() then uses.
 */
package com;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoLoader extends AdController {
    public RewardedVideoLoader(Context context, AdRequest2 placementId) {
        super(context, placementId);
    }

    @Override
    public void show() {
        ((RewardedAdapter) this.currentAd).priority = AdPriority.HIGH;
        ((RewardedAdapter) this.currentAd).isReady();
    }

    @Override
    public void loadAd(AdAdapter info, AdRecorder recorder, AdPermissions permission, final Map<String, Object> map) {
        RewardedVideoAdapter ad = (RewardedVideoAdapter) info;
        Context context = this.context;
        RewardedAdapterListener listener = new RewardedAdapterListener() {
            @Override
            public void onError(RewardedAdapter ad2, com.facebook.ads.b error) {
                RewardedVideoLoader.this.adListener.onError(new AdErrorCode(AdErrorType.INTERNAL_ERROR, null));
                RewardedVideoLoader rewardedVideoLoader = RewardedVideoLoader.this;
                Objects.requireNonNull(rewardedVideoLoader);
                if (ad2 != null) {
                    ((RewardedVideoAdapter) ad2).onDestroy();
                }
                rewardedVideoLoader.handleLoadFailure();
            }

            @Override
            public void onAdLoaded(RewardedAdapter ad2) {
                RewardedVideoLoader rewardedVideoLoader = RewardedVideoLoader.this;
                // currentAd is stored before adListener hears of the load, so a show() called from
                // that notification finds the new ad.
                rewardedVideoLoader.currentAd = ad2;
                rewardedVideoLoader.adListener.onAdLoaded(ad2);
            }

            @Override
            public void onAdClicked(RewardedAdapter ad2) {
                RewardedVideoLoader.this.adListener.onAdClicked();
            }

            @Override
            public void onRewardedVideoCompleted(RewardedAdapter ad2) {
                RewardedVideoLoader.this.adListener.onRewardedVideoCompleted();
            }

            @Override
            public void onRewardServerSuccess() {
                RewardedVideoLoader.this.adListener.onRewardServerSuccess();
            }

            @Override
            public void onRewardServerFailed() {
                RewardedVideoLoader.this.adListener.onRewardServerFailed();
            }

            @Override
            public void onRewardedVideoClosed(RewardedAdapter ad2) {
                RewardedVideoLoader.this.adListener.onRewardedVideoClosed();
            }

            @Override
            public void onLoggingImpression(RewardedAdapter ad2) {
                RewardedVideoLoader.this.adListener.onLoggingImpression();
            }

            @Override
            public void onRewardedVideoActivityDestroyed(RewardedAdapter ad2) {
                RewardedVideoLoader.this.adListener.onRewardedVideoActivityDestroyed();
            }
        };
        AdRequest2 adRequest = this.request;
        // The request's clearTextRequired flag is passed unchanged to each asset loader below.
        boolean blurredClearText = adRequest.clearTextRequired;
        String requestId = adRequest.requestId;
        AdType adType = AdType.REWARDED_PLAYABLE;
        AdType adType2 = AdType.REWARDED_VIDEO;
        ad.context = context;
        ad.listener = listener;
        // loadedFlag is cleared before any loading starts. The same flag object is handed to the
        // asset callbacks below.
        ad.loadedFlag.set(false);
        ad.placementId = (String) map.get("placementId");
        ad.requestTime = (Long) map.get("requestTime");
        // definition is required: a missing entry throws NullPointerException when .value is read.
        int definition = ((AdDefinition) map.get("definition")).value;
        ad.requestId = requestId;
        // The prefix is the text before the first underscore; for example, "123_456" gives "123".
        // An id without underscores is kept whole, and a null id gives "".
        ad.placementPrefix = ad.placementId != null ? ad.placementId.split("_")[0] : "";
        // Only the exact value "choose_your_own_ad_rewarded_video" selects the multi-ad path. Any
        // other or missing value parses data as one ad.
        boolean isChooseYourOwnAd = "choose_your_own_ad_rewarded_video".equals(map.get("data_model_type"));
        JSONObject adData = (JSONObject) map.get("data");
        AdDataModel rewardedVideoAdDataModel = null;
        if (isChooseYourOwnAd) {
            // Missing translation keys become empty strings through optString. Without a
            // translations object, the default AdTexts is used.
            JSONObject remoteTextObject = adData.optJSONObject("translations");
            AdTexts translation = null;
            if (remoteTextObject != null) {
                String remoteText1 = remoteTextObject.optString("timer_text");
                String remoteText2 = remoteTextObject.optString("title_text");
                translation = new AdTexts(remoteText1, remoteText2);
            } else {
                translation = new AdTexts();
            }
            JSONObject remoteColorObject = adData.optJSONObject("layout");
            // Only non-empty colour values are stored, so an absent or blank key leaves no entry
            // rather than holding "".
            HashMap<String, String> colors = new HashMap<>();
            if (remoteColorObject != null) {
                String backgroundColor = remoteColorObject.optString("background_color");
                if (!TextUtils.isEmpty(backgroundColor)) {
                    colors.put("background_color", backgroundColor);
                }
                String timerTextColor = remoteColorObject.optString("timer_text_color");
                if (!TextUtils.isEmpty(timerTextColor)) {
                    colors.put("timer_text_color", timerTextColor);
                }
                String titleTextColor = remoteColorObject.optString("title_text_color");
                if (!TextUtils.isEmpty(titleTextColor)) {
                    colors.put("title_text_color", titleTextColor);
                }
            }
            JSONObject remoteSettingsObject = adData.optJSONObject("ad_config");
            if (remoteSettingsObject == null) {
                remoteSettingsObject = new JSONObject();
            }
            // A missing ad_config uses all defaults. Defaults are 6000 ms countdown,
            // 600 ms pulse, ad index 0 and no rating.
            ChooseAdConfig customSettings = new ChooseAdConfig(remoteSettingsObject.optInt("countdown_time_ms", 6000), remoteSettingsObject.optInt("pulse_animation_duration_ms", 600), remoteSettingsObject.optInt("default_ad_index"), remoteSettingsObject.optBoolean("should_show_rating", false));
            JSONArray adsArray = adData.optJSONArray("choosable_ads");
            ArrayList<RewardedAdModel> adsList = new ArrayList<>();
            if (adsArray != null) {
                // Each entry of choosable_ads is parsed and marked choosable; a missing array
                // leaves the list empty.
                for (int i = 0; i < adsArray.length(); i++) {
                    JSONObject adObject = adsArray.optJSONObject(i);
                    RewardedAdModel adModel = RewardedAdModel.fromJson(adObject);
                    adModel.choosable = true;
                    adsList.add(adModel);
                }
            }
            rewardedVideoAdDataModel = new ChooseAdModel(translation, colors, customSettings, adsList);
        } else {
            rewardedVideoAdDataModel = RewardedAdModel.fromJson(adData);
        }
        ad.dataModel = rewardedVideoAdDataModel;
        AdType resolvedType;
        if (isChooseYourOwnAd) {
            resolvedType = AdType.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD;
        } else {
            MediaModel videoModel = ((RewardedAdModel) rewardedVideoAdDataModel).content.media;
            // A single ad becomes REWARDED_PLAYABLE only when media exists and is not a video.
            // Null media and video media both resolve to REWARDED_VIDEO.
            resolvedType = videoModel != null && !videoModel.isVideo ? adType : adType2;
        }
        ad.adType = resolvedType;
        // requestId and definition are copied onto the model before any asset loading uses it.
        rewardedVideoAdDataModel.setRequestId(ad.requestId);
        AdDataModel dataModel = ad.dataModel;
        dataModel.definition = definition;
        // A video ad with an empty video URL fails with code 2003 through the listener, which
        // destroys the ad and runs handleLoadFailure. The return skips receiver registration and
        // asset loading.
        if (ad.adType == adType2 && TextUtils.isEmpty(((RewardedAdModel) dataModel).content.videoUrl)) {
            ad.listener.onError(ad, com.facebook.ads.b.b(2003));
            return;
        }
        // Each action is built from the ad's adId, so the receiver only hears broadcasts for this
        // ad. Eight event kinds are registered on the app-local LocalBroadcastManager.
        ad.receiver = new RewardedVideoReceiver(ad.adId, ad, listener);
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(ad.context);
        RewardedVideoReceiver receiver = ad.receiver;
        Objects.requireNonNull(receiver);
        IntentFilter filter = new IntentFilter();
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_ERROR.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_CLOSED.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARD_SERVER_SUCCESS.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARD_SERVER_FAILED.actionFor(receiver.adId));
        filter.addAction(RewardedVideoEvent.REWARDED_VIDEO_ACTIVITY_DESTROYED.actionFor(receiver.adId));
        instance.registerReceiver(receiver, filter);
        // Asset loading depends on the resolved type. A video ad queues its model's assets and
        // loads them with VideoAssetsCallback. A playable ad prefetches the URLs that UrlCollector
        // gathers. The choose path queues the assets of every choosable ad.
        if (ad.adType == adType2) {
            AdAssetLoader adRequestQueue = new AdAssetLoader(context);
            RewardedAdModel rewardedVideoAdModel = (RewardedAdModel) ad.dataModel;
            ad.addAssets(adRequestQueue, rewardedVideoAdModel);
            adRequestQueue.load(new RewardedVideoAdapter.VideoAssetsCallback(ad, ad, ad.listener, adRequestQueue, ad.loadedFlag, blurredClearText, rewardedVideoAdModel, blurredClearText));
        } else if (ad.adType == adType) {
            RewardedAdModel rewardedVideoAdModel2 = (RewardedAdModel) ad.dataModel;
            ad.playableCallback = new RewardedVideoAdapter.PlayableCallback(ad, ad.listener, ad.loadedFlag);
            ParcelHelper.prefetchUrls(context, UrlCollector.collectUrls(rewardedVideoAdModel2), blurredClearText, ad.playableCallback);
        } else {
            AdAssetLoader adRequestQueue2 = new AdAssetLoader(context);
            ChooseAdModel rewardedVideoAdDataModel2 = (ChooseAdModel) ad.dataModel;
            // All choosable ads share adRequestQueue2, so a single ChooseAdAssetsCallback covers
            // the whole set.
            for (RewardedAdModel adModel2 : rewardedVideoAdDataModel2.ads) {
                ad.addAssets(adRequestQueue2, adModel2);
            }
            adRequestQueue2.load(new RewardedVideoAdapter.ChooseAdAssetsCallback(ad, ad, ad.listener, adRequestQueue2, ad.loadedFlag, blurredClearText, rewardedVideoAdDataModel2));
        }
    }

    @Override
    @Nullable
    public AdErrorCode checkClearTextSupport() {
        // Returns null (no error) when clear text is not required or is allowed. Otherwise it
        // returns an error of type CLEAR_TEXT_SUPPORT_NOT_ALLOWED with an empty message.
        if (!request.clearTextRequired || isClearTextAllowed()) {
            return null;
        }
        return new AdErrorCode(AdErrorType.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "");
    }
}
