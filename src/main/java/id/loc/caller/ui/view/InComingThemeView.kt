/*
 * Renders an incoming-call theme by id. showTheme looks the id up in ThemeFiles.entities; without
 * a match it loads the colour group and applies it through EdgeConfigApplier. With a match it
 * hides the edge-lighting border, picks answer and reject icons for the theme's family, and shows
 * the media as a video, an SVGA animation or a cover image.
 */
package id.loc.caller.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ColorGroupRepository
import com.ConfigLoadCallback
import com.EdgeConfigApplier
import com.LoopingVideoPreparedListener
import com.MediaErrorListener
import com.SvgaCallback
import com.ThemeFiles
import com.mobile.number.locator.phone.caller.location.R
import com.opensource.svgaplayer.SVGAParser
import id.loc.caller.databinding.IncomingThemeBinding
import java.io.File
import java.io.FileInputStream

/** The incoming-call theme screen (layout incoming_theme): border, caller, media and answer icons. */
class InComingThemeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = IncomingThemeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the theme applied under [themeId]: a media theme's downloaded file as the preview plays it (its cover
     * while none is downloaded), otherwise that colour group's border through [EdgeConfigApplier].
     */
    fun showTheme(themeId: Long) {
        val media = ThemeFiles.entities.firstOrNull { it.themeId == themeId }
        if (media == null) {
            // The group arrives in a callback; a null group leaves the view as it was.
            ColorGroupRepository.getColorGroup(themeId) { group ->
                group?.let { ConfigLoadCallback(EdgeConfigApplier(it, context, this)).invoke(it) }
            }
            return
        }
        binding.edgeLighting.visibility = View.GONE
        val id = ThemeFiles.getIdFromPath(media.path)
        // Themes outside these three families keep the icons from the layout.
        when {
            ThemeFiles.isLoveTheme(id) -> setCallIcons(R.mipmap.ic_love_accept, R.mipmap.ic_love_reject)
            ThemeFiles.isNightTheme(id) -> setCallIcons(R.mipmap.ic_night_accept, R.mipmap.ic_night_reject)
            ThemeFiles.isNeonTheme(id) -> setCallIcons(R.mipmap.ic_neon_accept, R.mipmap.ic_neon_reject)
        }
        val file = ThemeFiles.getLocalFile(media.path)
        when {
            // No local file: the cover image.png in the media.path folder is shown; if it cannot
            // be decoded, decodeFile returns null and the image is empty.
            file == null -> binding.ivBg.setImageBitmap(BitmapFactory.decodeFile(File(media.path, "image.png").path))
            // Any file whose name contains mp4 anywhere is played as a video.
            file.name.contains("mp4") -> binding.videoView.apply {
                visibility = View.VISIBLE
                setVideoURI(Uri.parse(file.toString()))
                setOnErrorListener(MediaErrorListener.INSTANCE)
                setOnPreparedListener(LoopingVideoPreparedListener.instance)
            }
            else -> {
                binding.svgaIv.visibility = View.VISIBLE
                // Anything else is decoded as SVGA, with the file's absolute path passed as the
                // key.
                SVGAParser.shareParser().decodeFromInputStream(FileInputStream(file), file.absolutePath, SvgaCallback(binding.svgaIv), true)
            }
        }
    }

    private fun setCallIcons(dial: Int, refuse: Int) {
        binding.dial.setImageResource(dial)
        binding.refuse.setImageResource(refuse)
    }
}
