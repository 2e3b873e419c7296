package com;

import android.content.Context;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Tells the user that the number is already blocked; PhoneUtils.blockIfListed runs it on the main thread. */
public class BlockedNumberTask implements ObservableOnSubscribe<Object> {
    public final Context context;

    public BlockedNumberTask(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        Toast.makeText(context, R.string.util_block_number_already_blocked, Toast.LENGTH_SHORT).show();
    }
}
