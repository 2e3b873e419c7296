/*
 * Fills a RecyclerView with caller themes, optionally led by an add tile at position 0, and picks
 * one of three item layouts from the add-item and compact flags. Each bind reads the theme at the
 * holder's position. It then either draws a colour-group theme as a border on a
 * MarqueeCircleWithShapeView or shows a downloaded theme's cover image, playing that theme's MP4
 * or SVGA media only when it is the selected theme and overlay permission is held. updateData
 * replaces the list and redraws every row. The selected theme id, border speed and direction are
 * read from ColorPalette at each bind, so changes there appear on the next rebind. Clicks go
 * through a ThemeClickListener made per bind with the public clickListener.
 */
package id.loc.caller.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.AppPreferences
import com.CallerTheme
import com.ClickListener
import com.ColorPalette
import com.Contact
import com.ContactDefaults
import com.MediaErrorListener
import com.SvgaCallback
import com.ThemeFiles
import com.LoopingVideoPreparedListener
import com.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mobile.number.locator.phone.caller.location.R

import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

import id.loc.caller.databinding.ItemLiveThemeAddBinding
import id.loc.caller.databinding.ItemLiveThemeBinding
import id.loc.caller.databinding.ItemMainThemeBinding

import java.io.File
import java.io.FileInputStream

/**
 * The themes list passed in is changed in place: with showAddItem it gains the placeholder at
 * index 0, so the caller's own list grows by one.
 */
class LiveThemeAdapter(
    private val context: Context,
    private var themes: ArrayList<CallerTheme> = arrayListOf(),
    private var showAddItem: Boolean = true,
    private var compact: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one contact per entry, rebuilt in init and updateData and passed to each ViewHolder's
     * constructor.
     */
    private val contacts = arrayListOf<Contact>()
    var clickListener: ClickListener? = null
    /**
     * Placeholder theme built from two nulls; the same instance is reinserted at index 0 on every
     * rebuild.
     */
    private val addItem = CallerTheme(null, null)
    /**
     * Created on first use in onCreateViewHolder and shared by all holders for the caller-ID check
     * at the end of onBindViewHolder.
     */
    private val prefProvider by lazy { AppPreferences(context) }

    init {
        if (showAddItem) themes.add(0, addItem)
        contacts.clear()
        // The last eight positions read defaultContacts in order and earlier ones get a fresh
        // defaultContact(). With 10 themes, i 0 and 1 get defaultContact() and i 2..9 read
        // defaultContacts[0..7]; with 3 themes, i 0..2 read defaultContacts[5..7].
        for (i in 0..themes.size - 1) {
            contacts.add(if (i < themes.size - 8) ContactDefaults.defaultContact() else ContactDefaults.defaultContacts[i - themes.size + 8])
        }
    }

    /**
     * Copies dataList, so later changes to the caller's list don't reach the adapter, then re-adds
     * the placeholder. Contacts are counted from dataList, so with the add item shown there is one
     * contact fewer than themes.
     */
    fun updateData(dataList: List<CallerTheme>) {
        themes = ArrayList(dataList)
        if (showAddItem) themes.add(0, addItem)
        contacts.clear()
        for (i in 0..dataList.size - 1) {
            contacts.add(if (i < dataList.size - 8) ContactDefaults.defaultContact() else ContactDefaults.defaultContacts[i - dataList.size + 8])
        }

        // Full refresh: every visible holder is rebound, which also restarts or stops its media.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is given only to position 0 when the add tile is shown. Otherwise compact wins
        // (3), then no add item gives 2, and the default is 1. For example, compact with the add
        // tile gives position 0 → 0 and position 1 → 3.
        return if (position == 0 && showAddItem) 0 else if (compact) 3 else if (!showAddItem) 2 else 1
    }

    /**
     * Gathers the views of whichever theme layout the holder uses into nullable locals, then fills
     * them. The add-tile layout matches neither branch, so it only gets the click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val mClickListener = clickListener
        // Reads from the current themes: a holder made before updateData keeps the old list.
        val callerTheme = themes[holder.adapterPosition]

        // Overridden by both theme layouts, the only ones that set a shape view, so the 15 default
        // never reaches a border.
        var borderWidth = 15f
        var tvName: TextView? = null
        var shapeView: MarqueeCircleWithShapeView? = null
        var ivCheck: ImageView? = null
        var ivTheme: ImageView? = null
        var video: VideoView? = null
        var svga: SVGAImageView? = null
        var profile: ImageView? = null
        var ivNetTheme: ImageView? = null
        var dial: AppCompatImageView? = null
        var refuse: AppCompatImageView? = null

        when (holder.binding) {
            is ItemLiveThemeBinding -> {
                // The wider live layout gets a thicker shaped border than the main layout's 17.
                borderWidth = 24f
                val binding = holder.binding

                shapeView = binding.shapeView
                ivCheck = binding.ivCheck
                tvName = binding.tvName
                profile = binding.profile
                ivNetTheme = binding.ivNetTheme
                ivTheme = binding.ivTheme
                svga = binding.svgaIv
                video = binding.videoView
                dial = binding.dial
                refuse = binding.refuse
            }

            is ItemMainThemeBinding -> {
                borderWidth = 17f
                val binding = holder.binding

                shapeView = binding.shapeView
                ivCheck = binding.ivCheck
                tvName = binding.tvName
                profile = binding.profile
                ivNetTheme = binding.ivNetTheme
                ivTheme = binding.ivTheme
                svga = binding.svgaIv
                video = binding.videoView
                dial = binding.dial
                refuse = binding.refuse
            }
        }



        //BIND SHAPE
        shapeView?.let { shape ->
            val typeTheme = callerTheme.colorGroup
            // Colour-group themes show only the border, so media left playing on a recycled holder
            // is stopped and hidden first.
            if (typeTheme != null) {
                shape.visibility = View.VISIBLE
                ivTheme!!.visibility = View.VISIBLE
                ivNetTheme!!.visibility = View.GONE

                video?.apply {
                    visibility = View.GONE
                    stopPlayback()
                }

                svga?.apply {
                    visibility = View.GONE
                    stopAnimation(clearsAfterStop)
                }

                val context = holder.binding.root.context
                val shapeIndex = typeTheme.shapeIndex
                // Index 0 means no shape icon
                val drawable: Drawable? = if (shapeIndex == 0) null
                    else ContextCompat.getDrawable(context, BorderStyleAdapter.selectedBorderIcons[shapeIndex])
                // With a shape icon, the border uses this layout's width and holder.marginPx on
                // every side.
                drawable?.let {
                    shape.setShapeIcon(it)
                    shape.borderWidth = borderWidth
                    shape.screenTopRadius = 13f
                    shape.screenBottomRadius = 13f

                    (shape.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = holder.marginPx
                        topMargin = holder.marginPx
                        leftMargin = holder.marginPx
                        rightMargin = holder.marginPx
                        shape.layoutParams = this
                    }
                }

                // Without an icon, a fixed width of 12 and zero margins are used, so a recycled
                // holder drops any margins left from a shaped theme.
                if (drawable == null) {
                    shape.setShapeIcon(null as Bitmap?)
                    shape.borderWidth = 12f
                    shape.screenTopRadius = 13f
                    shape.screenBottomRadius = 13f
                    (shape.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = 0
                        topMargin = 0
                        leftMargin = 0
                        rightMargin = 0
                        shape.layoutParams = this
                    }
                }
                var shapeColors = typeTheme.colorGroupTransition
                shape.borderColors = shapeColors

                // The tick and the moving border appear only for the selected theme, and on API
                // 23+ only while overlay permission is granted; otherwise borderSpeed 0 keeps the
                // border still.
                val currentTheme = ColorPalette.currentThemeId()
                if (currentTheme == typeTheme.id) {
                    val context = holder.binding.root.context
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (Settings.canDrawOverlays(context)) {
                            ivCheck!!.visibility = View.VISIBLE
                            shape.borderSpeed = ColorPalette.borderSpeed()
                        } else {
                            ivCheck!!.visibility = View.GONE
                            shape.borderSpeed = 0f
                        }
                    } else {
                        ivCheck!!.visibility = View.VISIBLE
                        shape.borderSpeed = ColorPalette.borderSpeed()
                    }
                } else {
                    ivCheck!!.visibility = View.GONE
                    shape.borderSpeed = 0f
                }

                // Default accept and reject icons are set again here because downloaded themes
                // swap them on the same recycled views.
                dial!!.setImageResource(R.mipmap.ic_dial)
                refuse!!.setImageResource(R.mipmap.ic_refuse)
                shape.clockwise = ColorPalette.isClockwise()
                tvName!!.text = typeTheme.headShot
                profile!!.setImageResource(ContactDefaults.headShotRes(typeTheme.headShot))
            }

            // Downloaded themes: the cover image takes the border's place, and media plays only on
            // the selected tile.
            if (callerTheme.colorGroup == null) {
                shape.visibility = View.GONE
                ivNetTheme!!.visibility = View.VISIBLE

                callerTheme.themeEntity?.let { netTheme ->
                    if (netTheme.themeId == ColorPalette.currentThemeId() &&
                        (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(holder.binding.root.context))
                    ) {
                        ivCheck!!.visibility = View.VISIBLE
                        val mediaPath = netTheme.path

                        // These assertions let the smart cast treat video and svga as non-null
                        // below; both layouts that reach here bind them.
                        video!!
                        svga!!

                        // When no local file is found, neither media view is changed.
                        val mediaFile = ThemeFiles.getLocalFile(mediaPath)
                        if (mediaFile != null) {
                            val resName = mediaFile.name
                            // Any file name containing "mp4" goes to the VideoView, which loops
                            // through the prepared listener; every other file is decoded as SVGA
                            // into svga.
                            if (resName.contains("mp4")) {
                                video.visibility = View.VISIBLE
                                svga.visibility = View.GONE

                                video.setVideoURI(Uri.parse(mediaFile.toString()))
                                video.setOnErrorListener(MediaErrorListener.INSTANCE)
                                video.setOnPreparedListener(LoopingVideoPreparedListener.instance)
                            } else {
                                svga.visibility = View.VISIBLE
                                video.visibility = View.GONE

                                SVGAParser.shareParser().decodeFromInputStream(FileInputStream(mediaFile), mediaFile.absolutePath, SvgaCallback(svga), true)
                            }
                        }
                    } else {
                        // Tiles that are not selected, or lack permission, stop and hide their
                        // media so a recycled holder doesn't keep playing another theme.
                        ivNetTheme!!.setPadding(0, 0, 0, 0)
                        ivCheck!!.visibility = View.GONE

                        video!!.stopPlayback()
                        svga!!.stopAnimation(svga.clearsAfterStop)

                        video.visibility = View.GONE
                        svga.visibility = View.GONE
                    }

                    // Picks the accept/reject icon pair by substring of the theme name, tested in
                    // the order love, travel, neon; a name containing both "love" and "neon" gets
                    // the love icons. Unmatched names get the default icons and 1px padding around
                    // the cover, and a null name leaves the icons as they were.
                    val resName = ThemeFiles.themeName(netTheme.path)
                    if (resName != null) {
                        when {
                            resName.contains("love") -> {
                                dial!!.setImageResource(R.mipmap.ic_love_accept_small)
                                refuse!!.setImageResource(R.mipmap.ic_love_reject_small)
                                ivNetTheme.setPadding(0, 0, 0, 0)
                            }
                            resName.contains("travel") -> {
                                dial!!.setImageResource(R.mipmap.ic_night_accept_small)
                                refuse!!.setImageResource(R.mipmap.ic_night_reject_small)
                                ivNetTheme.setPadding(0, 0, 0, 0)
                            }
                            resName.contains("neon") -> {
                                dial!!.setImageResource(R.mipmap.ic_neon_accept_small)
                                refuse!!.setImageResource(R.mipmap.ic_neon_reject_small)
                                ivNetTheme.setPadding(0, 0, 0, 0)
                            }
                            else -> {
                                dial!!.setImageResource(R.mipmap.ic_dial)
                                refuse!!.setImageResource(R.mipmap.ic_refuse)

                                1f.dpToPx()

                                ivNetTheme.setPadding(1, 1, 1, 1)
                            }
                        }
                    }

                    tvName!!.text = netTheme.headShot
                    profile!!.setImageResource(ContactDefaults.headShotRes(netTheme.headShot))

                    // The cover is read from image.png inside the theme folder and drawn with 10dp
                    // rounded corners.
                    val glide = Glide.with(holder.binding.root.context)
                    val cover = File("${netTheme.path}/image.png")
                    val request = glide.load(cover)
                    request.apply(RequestOptions().transform(RoundedCorners(10f.dpToPx().toInt())))
                        .into(ivNetTheme)
                }

            }
        }

        // Runs last, so a disabled caller ID hides the tick whatever the branches above set.
        if (!holder.pref.isCallerIdEnabled() && ivCheck != null)
            ivCheck.visibility = View.GONE

        // A new listener is set on each bind, tied to this holder.
        holder.binding.root.setOnClickListener(ThemeClickListener(mClickListener, holder))
    }

    /**
     * viewType comes from getItemViewType. Types 2 and 3 fix the tile width to a share of the full
     * screen width, not the parent's: on a 1080px screen that is 246px for type 2 and 311px for
     * type 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            ViewHolder.defaultType -> ItemLiveThemeAddBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            2 -> {
                ItemMainThemeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).apply {
                    root.layoutParams = root.layoutParams.apply {
                        width = (Resources.getSystem().displayMetrics.widthPixels * 0.228f).toInt()
                    }
                }
            }
            3 -> {
                ItemLiveThemeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).apply {
                    root.layoutParams = root.layoutParams.apply {
                        width = (Resources.getSystem().displayMetrics.widthPixels * 0.288f).toInt()
                    }
                }
            }
            else -> {
                // Type 1 keeps the width from the layout file.
                ItemLiveThemeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            }
        }
        // Each holder keeps a reference to the themes list current when it was created.
        return ViewHolder(binding, themes, contacts, prefProvider)
    }

    /**
     * Stores the binding as the base ViewBinding, so onBindViewHolder picks the layout by type
     * checks.
     */
    class ViewHolder(
        val binding: ViewBinding,
        val callerThemes: ArrayList<CallerTheme>,
        contacts: ArrayList<Contact>,
        val pref: AppPreferences
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Margin placed around shaped borders, computed once per holder.
         */
        val marginPx = 0f.dpToPx().toInt()

        companion object {
            // Equals the add tile's type from getItemViewType.
            const val defaultType = 0
        }
    }
}
