package com.example.colorpickerlibrary.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.DrawableIds
import com.LayoutIds
import com.ViewIds

class CustomCardView(context: Context) : CardView(context) {

    internal lateinit var imageView: ImageView
    internal lateinit var contentView: View

    init {
        FrameLayout.inflate(context, LayoutIds.widget_card_image, this)
        imageView = findViewById(ViewIds.iv)
        contentView = findViewById(ViewIds.view)
        // Large corner radius with a transparent background and no elevation, so only the inflated
        // content shows.
        radius = 100f
        setCardBackgroundColor(0x00000000.toInt())
        cardElevation = 0f
    }

    /**
     * Tints the content view, not the image.
     */
    fun setImageBackgroundColor(color: Int) {
        contentView.setBackgroundColor(color)
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageResource(DrawableIds.wheel)
    }

}
