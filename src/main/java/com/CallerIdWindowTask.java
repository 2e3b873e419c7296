/*
 * Builds and shows the caller-ID overlay window for an incoming number. The task form calls show
 * with no location, and its decline action ends the call through CallStateListener.endCall. show
 * closes any earlier window, fills the themed view with the contact name, number, region, carrier
 * and photo, and wires the close, answer and decline icons. It then adds the view to the
 * WindowManager and stores it in SensorHub, so that SensorHub.closeWindow can remove it later.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.databinding.IncomingThemeBinding;
import id.loc.caller.ui.view.InComingThemeView;

/**
 * Shows the caller-ID window over other apps for a ringing number: name, photo, number, region and carrier, on the
 * applied caller theme.
 */
public class CallerIdWindowTask implements TaskCallable<Object> {
    public final Context context;
    public final String number;
    public final CallStateListener listener;

    public CallerIdWindowTask(CallStateListener listener, String number) {
        // The context comes from the listener, so the window is built on the same context as the
        // call-state listener.
        this.context = listener.context;
        this.number = number;
        this.listener = listener;
    }

    @Override
    public void call(TaskEmitter<Object> emitter) {
        // Passing a null location makes show look the region up itself.
        show(context, number, null, () -> CallStateListener.endCall(listener));
    }

    /**
     * Replaces the window of an earlier ring; SensorHub closes it when the call is answered or ends. A null
     * location is looked up here. The answer icon answers the call, the decline icon ends it through endCall.
     */
    public static void show(Context context, String number, String location, Runnable endCall) {
        // The old window is closed before the empty check, so an empty number still clears the
        // previous ring's window.
        SensorHub.INSTANCE.closeWindow();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        InComingThemeView window = new InComingThemeView(context);
        IncomingThemeBinding binding = window.getBinding();
        // One region code feeds both the location lookup and the carrier lookup below.
        String region = PhoneUtils.getRegionCode(context);
        String name = PhoneUtils.findContactName(context, number);
        binding.tvName.setText(name != null ? name : context.getString(R.string.common_unknown));
        binding.tvNumber.setText(number);
        binding.tvLocation.setText(location != null ? location : PhoneUtils.getLocalizedGeoLocation(context, number, region));
        binding.tvCarrier.setText(PhoneUtils.getCarrierName(context, number, region));
        // The photo is set only when the contact has one; otherwise the layout's default image
        // stays.
        Bitmap photo = PhoneUtils.loadContactPhoto(context, number);
        if (photo != null) {
            binding.ivProfile.setImageBitmap(photo);
        }
        binding.ivClose.setOnClickListener(v -> SensorHub.INSTANCE.closeWindow());
        binding.dial.setOnClickListener(v -> {
            // Answering goes through CallEndManager's telephony implementation, and the window
            // closes afterwards.
            CallEndManager.getInstance(context).telephonyImpl.acceptCall();
            SensorHub.INSTANCE.closeWindow();
        });
        binding.refuse.setOnClickListener(v -> {
            // The decline action is supplied by the caller, so each call path decides how the call
            // is ended.
            endCall.run();
            SensorHub.INSTANCE.closeWindow();
        });
        // The window is drawn with the caller theme whose group id is stored in ColorPalette.
        window.showTheme(ColorPalette.appliedGroupId());
        // The window fills the screen as an overlay: TYPE_APPLICATION_OVERLAY from Android O
        // onward and TYPE_PHONE before it. FLAG_NOT_FOCUSABLE leaves key input with the window
        // underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(window, params);
        // The window is kept here so that every close path above can remove it.
        SensorHub.INSTANCE.window = window;
    }
}
