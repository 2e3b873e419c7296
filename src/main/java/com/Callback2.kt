package com

/** Kotlin's own function types under the names the code uses. */
typealias Callback2<R> = () -> R
typealias AbstractElement = kotlin.jvm.internal.Lambda<Unit>
