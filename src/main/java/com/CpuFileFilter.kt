package com

import java.io.File
import java.io.FileFilter

/** Accepts the per-core entries cpu0, cpu1, … of /sys/devices/system/cpu. */
class CpuFileFilter : FileFilter {
    override fun accept(file: File) = file.name.matches(Regex("cpu[0-9]+"))
}
