package com

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** RxJava's SingleOnSubscribe around a body that takes the emitter. */
class QueryCallable(private val body: Converter<Any?, Unit>) : SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) = body(emitter)
}
