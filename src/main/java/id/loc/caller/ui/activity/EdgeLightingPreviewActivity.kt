/*
 * Shows a preview of an incoming-call screen styled either by a theme file (looping muted video or
 * SVGA animation) or by a saved color group, and lets the user download or apply it. onCreate
 * reads the intent extras and either passes the theme path to loadTheme or looks up the color
 * group to set previewType; onResume wires the edit, delete and apply buttons when a group is
 * found. If the theme file is not local yet, loadTheme starts downloadTheme at once, and its
 * callbacks return to the UI thread through runnables. Applying runs handleSamsungPermission,
 * requestCallLogPermission and checkPermission, and ends in PermissionCallback, which reads
 * colorGroupId and previewType from this activity.
 */
package id.loc.caller.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.ViewBindingDelegate
import com.AllowPreviewDialog
import com.Analytics
import com.AppliedGroupCallback
import com.ApplyColorGroupAction
import com.ColorGroupRepository
import com.ColorGroupResultCallback
import com.ColorPalette
import com.DeleteClickListener
import com.DensityUtils
import com.OverlayPermissionHelper
import com.DownloadFailedRunnable
import com.ApplyButtonUpdater
import com.DownloadProgressRunnable
import com.DownloadResponseCallback
import com.EditClickListener
import com.GroupCallbackAdapter
import com.bumptech.glide.Glide
import com.OverlayPermissionAction
import com.ParcelReader
import com.PermissionDialog
import com.PermissionRequester
import com.SvgaCallback
import com.StatusBarConfigurator
import com.ThemeDownloader
import com.ThemeFiles
import com.mobile.number.locator.phone.caller.location.R
import com.opensource.svgaplayer.SVGAParser
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivityEdgeLightingPreviewBinding
import java.io.File
import java.io.FileInputStream
import okhttp3.Request

class EdgeLightingPreviewActivity : BaseActivity() {

    /**
     * Copied from the "theme path" extra; when non-null the screen works in theme mode instead of
     * color-group mode.
     */
    private var themePath: String? = null
    /**
     * Local copy of the theme from ThemeFiles.getLocalFile; null means it is not downloaded, so
     * loadTheme starts a download.
     */
    private var themeFile: File? = null
    /**
     * Shown when READ_CALL_LOG is permanently denied, and kept so onActivityResult can dismiss it
     * once the permission is granted.
     */
    private var callLogDialog: PermissionDialog? = null
    /**
     * Public so PermissionCallback can store its phone-permission dialog here for onActivityResult
     * to dismiss.
     */
    var phoneDialog: PermissionDialog? = null
    val binding: ActivityEdgeLightingPreviewBinding by ViewBindingDelegate(ActivityEdgeLightingPreviewBinding::class.java)
    /**
     * -1 when the intent has no id; loadTheme replaces it with the theme's group id or -5.
     * updateAppliedState compares it with the applied id, and PermissionCallback applies it.
     */
    var colorGroupId = -1L
    private val loadingText: String by lazy {
        getString(R.string.loading)
    }
    /**
     * Analytics label, sent with the back and apply click events; it stays "created" unless the
     * group lookup or loadTheme sets it.
     */
    var previewType = "created"

    companion object {
        /**
         * On Samsung devices, the overlay permission (OverlayPermissionHelper) must be granted
         * before the call-log step. If it is missing, it is requested instead, and the call-log
         * step is not reached from this call.
         */
        fun handleSamsungPermission(activity: EdgeLightingPreviewActivity) {
            // Manufacturer is compared ignoring case, so "Samsung" and "SAMSUNG" both match.
            if ("samsung".equals(Build.MANUFACTURER, true)) {
                if (!OverlayPermissionHelper.hasPermission(activity)) {
                    OverlayPermissionHelper.requestPermission(activity)
                } else {
                    activity.requestCallLogPermission()
                }
            } else {
                activity.requestCallLogPermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.of(this).apply()
        intent?.getBooleanExtra("from setting", false)
        // Falls back to -1 when the extra is absent.
        colorGroupId = intent.getLongExtra("CustomizeColorGroupId", -1L)
        themePath = intent.getStringExtra("theme path")

        val contactName = intent.getStringExtra("contact name")
        binding.tvName.text = contactName
        // Any other name, including a null extra, gets the default big picture.
        binding.ivProfile.setImageResource(
            when (contactName) {
                "Sameer" -> R.mipmap.ic_sameer_big
                "Anna" -> R.mipmap.ic_anna_big
                "Tony" -> R.mipmap.ic_tony_big
                "Abbey" -> R.mipmap.ic_abbey_big
                "Alice" -> R.mipmap.ic_alice_big
                "Cathy" -> R.mipmap.ic_cathy_big
                "Doris" -> R.mipmap.ic_doris_big
                else -> R.mipmap.ic_julie_big
            }
        )
        // Runs before loadTheme may change colorGroupId; loadTheme calls it again once the theme
        // file is found locally.
        updateAppliedState()

        var newThemePath: String? = null
        if (themePath != null) {
            newThemePath = themePath
            // The id only picks the analytics label here; a theme that is none of love, night or
            // neon logs no display event.
            val id = ThemeFiles.getIdFromPath(newThemePath!!)
            when {
                ThemeFiles.isLoveTheme(id) -> Analytics.logEvent("theme_preview_page_display", "screen_love")
                ThemeFiles.isNightTheme(id) -> Analytics.logEvent("theme_preview_page_display", "screen_night")
                ThemeFiles.isNeonTheme(id) -> Analytics.logEvent("theme_preview_page_display", "screen_neon")
            }
            loadTheme(newThemePath!!)
        }
        // Color-group mode: the lookup sets previewType from the group. colorType 1 with
        // shapeIndex 0 gives "border_line", colorType 1 with any other shape gives "border_love",
        // and any other colorType gives "border_created" but logs "created". A null group leaves
        // the default.
        if (newThemePath == null) {
            ColorGroupRepository.getColorGroup(colorGroupId) { group ->
                group?.let {
                    if (it.colorType == 1) {
                        if (it.shapeIndex == 0) {
                            previewType = "border_line"
                            Analytics.logEvent("theme_preview_page_display", "border_line")
                        } else {
                            previewType = "border_love"
                            Analytics.logEvent("theme_preview_page_display", "border_love")
                        }
                    } else {
                        previewType = "border_created"
                        Analytics.logEvent("theme_preview_page_display", "created")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. When the group exists, it also loads the currently applied group,
        // then sets up the delete, edit and apply actions and shows the edit group that loadTheme
        // hid.
        ColorGroupRepository.getColorGroup(colorGroupId) { group ->
            if (group != null) {
                val callback = GroupCallbackAdapter(AppliedGroupCallback(group, this))
                ColorGroupRepository.getColorGroup(ColorPalette.appliedGroupId(), ColorGroupResultCallback(callback))
                binding.ibDelete.setOnClickListener(DeleteClickListener(this, group))
                binding.groupEdit.visibility = View.VISIBLE
                binding.ibEdit.setOnClickListener(EditClickListener(this))
                DensityUtils.setOnClick(binding.btOnlyApply, ApplyColorGroupAction(this))
            }
        }
        // Routed through onBackPressed so the back click is logged too.
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // For example, a fire theme logs "flame,back"; finish is called directly instead of super.
        Analytics.logEvent("theme_preview_page_click", "$previewType,back")
        finish()
    }

    /**
     * Keeps the apply button and "applied" label in step with the applied group, e.g. applied id 7
     * and colorGroupId 7 shows the label. INVISIBLE keeps the button's space in the layout, and
     * the else branch does not touch the progress group.
     */
    fun updateAppliedState() {
        if (ColorPalette.appliedGroupId() == colorGroupId) {
            DensityUtils.setVisible(binding.tvApplied, true)
            DensityUtils.setVisible(binding.groupProgress, false)
            binding.btOnlyApply.visibility = View.INVISIBLE
        } else {
            DensityUtils.setVisible(binding.tvApplied, false)
            binding.btOnlyApply.visibility = View.VISIBLE
        }
    }

    fun loadTheme(path: String) {
        // Theme paths without a known color group fall back to -5
        colorGroupId = ThemeFiles.colorGroupIds[path] ?: -5L
        // Theme previews hide the edit and delete controls.
        ParcelReader.hide(binding.groupEdit)
        themeFile = ThemeFiles.getLocalFile(path)
        val requestManager = Glide.with(binding.root.context)
        // The background image is expected at "<path>/image.png".
        val imageFile = File("$path/image.png")
        val request = requestManager.load(imageFile)
        request.into(binding.ivBg)
        binding.edgeLighting.visibility = View.GONE
        val id1 = ThemeFiles.getIdFromPath(path)
        // The theme id picks the accept and reject icons; any other theme keeps the default icons
        // and leaves previewType for the file-type branch below.
        when {
            ThemeFiles.isLoveTheme(id1) -> {
                previewType = "screen_love"
                binding.dial.setImageResource(R.mipmap.ic_love_accept)
                binding.refuse.setImageResource(R.mipmap.ic_love_reject)
            }
            ThemeFiles.isNightTheme(id1) -> {
                previewType = "screen_night"
                binding.dial.setImageResource(R.mipmap.ic_night_accept)
                binding.refuse.setImageResource(R.mipmap.ic_night_reject)
            }
            ThemeFiles.isNeonTheme(id1) -> {
                previewType = "screen_neon"
                binding.dial.setImageResource(R.mipmap.ic_neon_accept)
                binding.refuse.setImageResource(R.mipmap.ic_neon_reject)
            }
            else -> {
                binding.dial.setImageResource(R.mipmap.ic_dial_big)
                binding.refuse.setImageResource(R.mipmap.ic_refuse_big)
            }
        }
        // A local file leads to the preview and an apply button; a missing file leads to the
        // download branch in run.
        themeFile?.let { file ->
            if (file.name.contains("mp4")) {
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setVideoURI(Uri.parse(file.toString()))
                binding.videoView.setOnErrorListener { _, _, _ -> false }
                // Once prepared, the video loops muted and the view height is scaled to the
                // video's aspect ratio. For example, view width 1080 with a 720x1280 video gives a
                // height of 1080 * (1280 / 720) = 1920.
                binding.videoView.setOnPreparedListener { mp ->
                    mp.isLooping = true
                    mp.setVolume(0f, 0f)
                    mp.start()
                    val lp = binding.videoView.layoutParams
                    val videoWidth = mp.videoWidth.toFloat()
                    val videoHeight = mp.videoHeight.toFloat()
                    val viewWidth = binding.videoView.width
                    lp.height = (viewWidth * (videoHeight / videoWidth)).toInt()
                    binding.videoView.layoutParams = lp
                }
            } else {
                val name = file.name
                when {
                    // The checks run in order, so a name containing both "lightning" and "fire"
                    // counts as "flash".
                    name.contains("lightning") -> {
                        previewType = "flash"
                        Analytics.logEvent("theme_preview_page_display", "flash")
                    }
                    name.contains("fire") -> {
                        previewType = "flame"
                        Analytics.logEvent("theme_preview_page_display", "flame")
                    }
                    else -> {
                        previewType = "lighting"
                        Analytics.logEvent("theme_preview_page_display", "lighting")
                    }
                }
                val fileInputStream = FileInputStream(file)
                // The decoded animation is handed to SvgaCallback, which is bound to svgaIv; the
                // absolute path is passed as the cache key.
                SVGAParser.shareParser().decodeFromInputStream(fileInputStream, file.absolutePath, SvgaCallback(binding.svgaIv), true)
            }
            binding.btOnlyApply.text = getString(R.string.apply_it)
            // Applying a local theme starts the permission chain; the group is applied only at its
            // end, in PermissionCallback.
            DensityUtils.setOnClick(binding.btOnlyApply) {
                handleSamsungPermission(this@EdgeLightingPreviewActivity)
            }
            updateAppliedState()
        } ?: run {
            binding.videoView.visibility = View.GONE
            binding.btOnlyApply.text = getString(R.string.download)
            // The button becomes a manual retry, while the first download starts immediately and
            // is logged as "automatic".
            DensityUtils.setOnClick(binding.btOnlyApply) {
                Analytics.logEvent("theme_download_click", "user_click")
                downloadTheme(path)
            }
            Analytics.logEvent("theme_download_click", "automatic")
            downloadTheme(path)
        }
    }

    private fun downloadTheme(from: String) {
        // Replaces the apply button and applied label with the progress group while the download
        // runs.
        binding.btOnlyApply.visibility = View.INVISIBLE
        DensityUtils.setVisible(binding.tvApplied, false)
        binding.groupProgress.visibility = View.VISIBLE
        // The shared downloader is created lazily, with a second check inside the lock so
        // concurrent callers create only one.
        if (ThemeDownloader.instance == null) {
            synchronized(ThemeDownloader::class.java) {
                if (ThemeDownloader.instance == null) {
                    ThemeDownloader.instance = ThemeDownloader()
                }
            }
        }
        val downloader = ThemeDownloader.instance
        // Remote file: base url + last path part without "svga_" + "/<last part>.svga" or ".mp4"
        val parts = from.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val url = if (parts.size > 1) {
            val name = parts[parts.size - 1]
            val fileName = if (name.contains("svga")) "/$name.svga" else "/$name.mp4"
            ThemeFiles.downloadBaseUrl + name.replaceFirst("svga_", "") + fileName
        } else {
            null
        }
        // Each callback does nothing once isUnavailable is true, and otherwise moves to the UI
        // thread with runOnUiThread before views change.
        val callback = object : ThemeDownloader.IDownloadCallBack {
            override fun onDownloadError() {
                if (isUnavailable) return
                // The failure event reports "no_network" when there is no connection and "other"
                // otherwise.
                val reason = if (DensityUtils.isNetworkConnected(applicationContext)) "other" else "no_network"
                Analytics.logEvent("theme_download_fail_dialog_display", reason)
                runOnUiThread(DownloadFailedRunnable(this@EdgeLightingPreviewActivity))
            }

            override fun onDownloadFinish() {
                if (isUnavailable) return
                // ApplyButtonUpdater receives the theme path, so it can switch the screen from
                // download to apply.
                runOnUiThread(ApplyButtonUpdater(this@EdgeLightingPreviewActivity, from))
            }

            override fun onProgressUpdate(progress: Int) {
                if (isUnavailable) return
                runOnUiThread(DownloadProgressRunnable(this@EdgeLightingPreviewActivity, progress))
            }
        }
        val themeDownloader = downloader!!
        // Every "mp4_" in the url is removed, so ".../mp4_xyz" becomes base + "xyz/xyz.mp4".
        val downloadUrl = url!!.replace("mp4_", "")
        val request = Request.Builder().url(downloadUrl).build()
        // The request is enqueued asynchronously; DownloadResponseCallback gets the downloader,
        // the UI callback, the theme path and the url.
        themeDownloader.client.newCall(request).enqueue(DownloadResponseCallback(themeDownloader, callback, from, downloadUrl))
    }

    /**
     * The last step of the apply chain, reached only after READ_CALL_LOG is granted.
     * PermissionCallback applies the group when all phone permissions are granted.
     */
    private fun checkPermission() {
        requestAppPermissions(EdgeLightingEditActivity.phonePermissions, false, PermissionCallback(this))
    }

    private fun requestCallLogPermission() {
        // Before API 23, or when overlays are already allowed, this goes straight to the call-log
        // request; otherwise the overlay dialog is shown first. The analytics labels map as
        // follows: no overlay with call log gives "with_draw_over", no overlay without call log
        // gives "without_permission", overlay with call log gives "with_both", and overlay without
        // call log gives "with_draw_over".
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED) {
                Analytics.logEvent("permission_apply", "with_draw_over")
            } else {
                Analytics.logEvent("permission_apply", "without_permission")
            }
            val dialog = AllowPreviewDialog(this)
            dialog.setAllowCallback(OverlayPermissionAction(this, this))
            // A failure to show the dialog is only printed, leaving the user on the preview.
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED) {
                Analytics.logEvent("permission_apply", "with_both")
            } else {
                Analytics.logEvent("permission_apply", "with_draw_over")
            }
            val permissions = arrayOf("android.permission.READ_CALL_LOG")
            try {
                // A full grant moves on to the phone permissions. A permanent denial shows the
                // call-log dialog and keeps it in callLogDialog. The rationale callback is
                // ignored, and exceptions from the request are swallowed.
                permissionManager.requestPermissions(permissions, false, object : PermissionRequester.PermissionCallback {
                    override fun onAllGranted() {
                        checkPermission()
                    }

                    override fun onShowRationale(permissions: Array<String>) {}

                    override fun onPermanentlyDenied(permissions: Array<String>) {
                        callLogDialog = PermissionDialog(this@EdgeLightingPreviewActivity, getString(R.string.call_logs)).apply { show() }
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On returning with request code 1124, any dialog whose permission is now granted is
        // dismissed if it is still showing.
        if (requestCode == 1124) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                phoneDialog?.takeIf { it.isShowing }?.dismiss()
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALL_LOG") == PackageManager.PERMISSION_GRANTED) {
                callLogDialog?.takeIf { it.isShowing }?.dismiss()
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
            }
        }
    }
}
