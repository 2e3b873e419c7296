package id.loc.caller.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import id.loc.caller.databinding.IncomingThemeBinding

/** The incoming-call theme screen (layout incoming_theme): border, caller, media and answer icons. */
class InComingThemeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = IncomingThemeBinding.inflate(LayoutInflater.from(context), this, true)
}
