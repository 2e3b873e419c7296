package com

import okhttp3.OkHttpClient

/** Downloads media themes from the theme server. */
class ThemeDownloader {
    val client = OkHttpClient()

    interface IDownloadCallBack {
        fun onDownloadError()
        fun onDownloadFinish()
        fun onProgressUpdate(progress: Int)
    }

    companion object {
        var instance: ThemeDownloader? = null
    }
}
