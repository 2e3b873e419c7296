package com

import android.app.Activity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Run in the background as the exit page opens: gets the media themes' folders and covers ready. */
class ExitPageTask(private val activity: Activity) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        ThemeFiles.entities
        emitter.onComplete()
    }
}
