package com;

import android.content.Context;
import android.graphics.Bitmap;

import id.loc.caller.adapter.BlockNumberAdapter;

/** Looks up the contact photo of a number; emits it only when there is one. */
public class BlockNumberPhotoTask implements ItemClickListener<Bitmap> {
    public final Context context;
    public final String phone;

    public BlockNumberPhotoTask(BlockNumberAdapter adapter, String phone) {
        this(adapter.context, phone);
    }

    BlockNumberPhotoTask(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void subscribe(Emitter<Bitmap> emitter) {
        Bitmap photo = PhoneUtils.loadContactPhoto(context, phone);
        if (photo != null) {
            emitter.onNext(photo);
        }
    }
}
