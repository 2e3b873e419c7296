package com

import android.content.Context
import android.preference.PreferenceManager
import com.mobile.number.locator.phone.caller.location.R
import java.io.File

/**
 * The media themes: each lives in a folder of the app's files named after it, holding its cover
 * (image.png, copied from the assets) and its media once downloaded from the theme server.
 */
object ThemeFiles {
    const val KEY_SERVER_URL = "KEY_THEME_SERVER_URL"
    private val names = listOf("svga_fire", "svga_lightning", "svga_fluorescence", "mp4_love", "mp4_time_travel", "mp4_neon")
    private val heads = listOf("Sameer", "Anna", "Tony", "Alice", "Cathy", "Doris")
    internal val app: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    val entities: List<ThemeEntity>
        get() = names.mapIndexed { i, name ->
            val dir = File(app.filesDir, "themes/$name").apply { mkdirs() }
            val cover = File(dir, "image.png")
            if (!cover.exists()) runCatching { app.assets.open("themes/$name.png").use { cover.outputStream().use(it::copyTo) } }
            ThemeEntity(dir.path, heads[i], -10L - i)
        }

    /** The id a media theme is applied under. */
    val colorGroupIds: Map<String, Long>
        get() = entities.associate { it.path to it.themeId }

    /** The theme server's base address, a setting (default from the string resource). */
    val downloadBaseUrl: String
        get() = PreferenceManager.getDefaultSharedPreferences(app)
            .getString(KEY_SERVER_URL, null) ?: app.getString(R.string.theme_server_url)

    fun getIdFromPath(path: String) = path.substringAfterLast('/')

    fun themeName(path: String): String? = getIdFromPath(path)

    fun isLoveTheme(id: String) = id.contains("love")

    fun isNightTheme(id: String) = id.contains("time_travel")

    fun isNeonTheme(id: String) = id.contains("neon")

    /** Where the theme's media goes: "<path>/<name>.svga" or "<path>/<name>.mp4". */
    fun mediaFile(path: String): File {
        val name = getIdFromPath(path)
        return File(path, name + if (name.contains("svga")) ".svga" else ".mp4")
    }

    /** The theme's media if it has been downloaded. */
    fun getLocalFile(path: String): File? = mediaFile(path).takeIf { it.exists() }
}
