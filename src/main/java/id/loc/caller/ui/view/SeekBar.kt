/*
 * A draggable slider view: a gesture that begins on the thumb moves it horizontally along the
 * track, turns its position into an integer progress value and shows a number group while
 * dragging. Each move reports progress to the listener, and release or cancel reports the final
 * value. onLayout sets the track margin and thumbOffset once, which both dragging and setProgress
 * add to the thumb's start margin.
 */
package id.loc.caller.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import id.loc.caller.databinding.WidgetSeekBarBinding

class SeekBar(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    private val binding: WidgetSeekBarBinding =
        WidgetSeekBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Scales the 0..1 track fraction; the product is truncated to Int.
     */
    var maxProgress = 100
    private var progress = 0
    private var lastTouchX = 0f
    // Horizontal offset between the progress track start and the thumb's margin
    private var thumbOffset = 0
    var onProgressSelectListener: OnProgressSelectListener? = null
    /**
     * Keeps the onLayout setup to the first layout pass only.
     */
    private var layoutInitialized = false

    private fun updateProgress(value: Float) {
        // For example, maxProgress 100 and fraction 0.685 give 68.5, which truncates to 68.
        progress = (maxProgress * value).toInt()
        binding.tvCurrent.text = progress.toString()
        onProgressSelectListener?.onProgressChanged(this, progress)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchedView = binding.thumb
                // Hit test in this view's coordinates against the thumb's bounds, with the edges
                // included.
                val hit = ev?.let { event ->
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val left = touchedView.left
                    val top = touchedView.top
                    val bottom = touchedView.bottom
                    val right = touchedView.right
                    return@let y in top..bottom && x >= left && x <= right
                } ?: false

                if (!hit) {
                    // Returning false on ACTION_DOWN makes the framework skip the rest of this
                    // gesture, so MOVE and UP handling only follow a press on the thumb.
                    return false
                }
                requestDisallowInterceptTouchEvent(true)
                binding.groupNumber.visibility = VISIBLE
                lastTouchX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                // The number group's visibility also serves as the "dragging" flag set on a thumb
                // press.
                if (binding.groupNumber.visibility == VISIBLE) {
                    val x = ev.x
                    val deltaX = x - lastTouchX
                    lastTouchX = x
                    val cur = binding.thumb
                    val params = cur.layoutParams as ConstraintLayout.LayoutParams
                    // Removes the centring offset to get the thumb's position on the track, then
                    // adds the finger's movement. With a margin of 110, an offset of 10 and a
                    // delta of 37, the position becomes 137.
                    val left = params.marginStart - thumbOffset + deltaX
                    // Clamps the position to 0..track width, so progress stays within
                    // 0..maxProgress.
                    val newPos = when {
                        left > binding.progressBg.width -> {
                            binding.progressBg.width
                        }

                        left < 0 -> {
                            0f.toInt()
                        }

                        else -> {
                            left.toInt()
                        }
                    }
                    params.marginStart = newPos + thumbOffset
                    // With a position of 137 on a 200 px track, the fraction is 0.685.
                    updateProgress(newPos.toFloat() / binding.progressBg.width)
                    cur.layoutParams = params
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                requestDisallowInterceptTouchEvent(false)
                binding.groupNumber.visibility = INVISIBLE
                // Sends the last progress reached while dragging.
                onProgressSelectListener?.onStopTrackingTouch(this, progress)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!layoutInitialized) {
            val progressView = binding.progressBg
            val params = progressView.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = binding.ivCurrentBg.width / 2
            // Centres the thumb over the wider background; widths of 40 and 20 give an offset of
            // 10.
            thumbOffset = (binding.ivCurrentBg.width - binding.thumb.width) / 2
            progressView.layoutParams = params
            layoutInitialized = true
        }
    }


    fun setProgress(value: Float) {
        var sp = value
        // Clamps the input to 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
        if (sp < 0f) {
            sp = 0f
        } else if (sp > 1f) {
            sp = 1f
        }
        val pv = sp
        // Placement waits for a layout pass because the track width may still be 0 before layout;
        // the listener removes itself after running once.
        binding.progressBg.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tv = binding.thumb
                val params = tv.layoutParams as ConstraintLayout.LayoutParams
                // The margin holds the thumb's centring offset too, as dispatchTouchEvent expects.
                params.marginStart = (pv * binding.progressBg.width).toInt() + thumbOffset
                tv.layoutParams = params
                updateProgress(pv)
                binding.progressBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.progressBg.requestLayout()
    }

    interface OnProgressSelectListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int)
        fun onStopTrackingTouch(seekBar: SeekBar?, progress: Int)
    }
}
