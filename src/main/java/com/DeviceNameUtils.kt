package com

object DeviceNameUtils {
    /** The name shown for the device: [fallback] (the formatted model), or the codename [device] when there is no model. */
    @JvmStatic
    fun buildDeviceName(device: String, model: String, fallback: String): String = fallback.ifEmpty { device }
}
