/*
 * OkHttp callback that writes a theme download to a ".part" file beside the target and renames it
 * into place only after the whole body is read, so the target never holds a partial file. An
 * IOException from a non-2xx status, a missing body, the stream, the write or the rename deletes
 * the part file and reports onDownloadError.
 */
package com

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Streams a theme download into the theme's folder, reporting progress in percent. */
class DownloadResponseCallback(
    private val downloader: ThemeDownloader,
    private val callback: ThemeDownloader.IDownloadCallBack,
    private val path: String,
    private val url: String
) : Callback {
    override fun onFailure(call: Call, e: IOException) = callback.onDownloadError()

    override fun onResponse(call: Call, response: Response) {
        val target = ThemeFiles.mediaFile(path)
        val part = File(target.path + ".part")
        try {
            response.use {
                val body = it.body
                if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code} for $url")
                val total = body.contentLength()
                var done = 0L
                part.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    part.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            // The percent is whole-number division after multiplying by 100, so
                            // 3000 of 12000 bytes gives 25. When the length is unknown
                            // (contentLength is -1), no progress is reported.
                            if (total > 0) callback.onProgressUpdate((done * 100 / total).toInt())
                        }
                    }
                }
            }
            // The part file is renamed only after both streams have closed, so the target gets
            // every byte.
            if (!part.renameTo(target)) throw IOException("cannot write $target")
            callback.onDownloadFinish()
        } catch (e: IOException) {
            part.delete()
            callback.onDownloadError()
        }
    }
}
