/*
 * Builds a card that wraps an inflated layout holding an image view and a content view. Callers
 * set the image and the content view's background color. The card itself is transparent and flat,
 * so only the inflated children show.
 */
package com.example.colorpickerlibrary.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.mobile.number.locator.phone.caller.location.R.drawable as DrawableIds
import com.mobile.number.locator.phone.caller.location.R.layout as LayoutIds
import com.mobile.number.locator.phone.caller.location.R.id as ViewIds

class CustomCardView(context: Context) : CardView(context) {

    internal lateinit var imageView: ImageView
    internal lateinit var contentView: View

    init {
        // Inflates the layout into this card, so the findViewById calls below need the layout to
        // contain both ids.
        FrameLayout.inflate(context, LayoutIds.widget_card_image, this)
        imageView = findViewById(ViewIds.iv)
        contentView = findViewById(ViewIds.view)
        radius = 100f
        // A transparent background and zero elevation leave no card fill or shadow around the
        // children.
        setCardBackgroundColor(0x00000000.toInt())
        cardElevation = 0f
    }

    fun setImageBackgroundColor(color: Int) {
        contentView.setBackgroundColor(color)
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

}
