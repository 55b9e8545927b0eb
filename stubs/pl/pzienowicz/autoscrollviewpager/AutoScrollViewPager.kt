// Stand-in for AutoScrollViewPager (pl.pzienowicz.autoscrollviewpager, not served): a ViewPager
// that turns its pages by itself every interval.
package pl.pzienowicz.autoscrollviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * After [startAutoScroll] the pager moves one page in [direction] every [interval] ms. At the last
 * page (the first, going LEFT) it goes back to the other end when [cycle] is set, with a smooth
 * scroll only when border animation is on, and stops otherwise. A touch pauses the scrolling until
 * the finger lifts. With [slideBorderMode] TO_PARENT a swipe past the first or last page is left
 * to the parent view.
 */
class AutoScrollViewPager(
    context: Context,
    attrs: AttributeSet?,
) : ViewPager(context, attrs) {

    enum class Direction { LEFT, RIGHT }

    enum class SlideBorderMode { NONE, TO_PARENT }

    var interval: Long = 1500
    var direction = Direction.RIGHT
    var cycle = true
    var slideBorderMode = SlideBorderMode.NONE

    private var borderAnimation = true
    private var running = false
    private var touchX = 0f
    private val pageHandler = Handler(Looper.getMainLooper())
    private val turnPage = Runnable { scrollOnce() }

    fun setBorderAnimation(borderAnimation: Boolean) {
        this.borderAnimation = borderAnimation
    }

    fun startAutoScroll() {
        running = true
        schedule()
    }

    private fun schedule() {
        pageHandler.removeCallbacks(turnPage)
        if (running && isAttachedToWindow) {
            pageHandler.postDelayed(turnPage, interval)
        }
    }

    private fun scrollOnce() {
        val count = adapter?.count ?: 0
        if (count > 1) {
            val next = if (direction == Direction.RIGHT) currentItem + 1 else currentItem - 1
            when {
                next in 0 until count -> setCurrentItem(next, true)
                cycle -> setCurrentItem(if (next < 0) count - 1 else 0, borderAnimation)
                else -> {
                    running = false
                    return
                }
            }
        }
        schedule()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        schedule()
    }

    override fun onDetachedFromWindow() {
        pageHandler.removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pageHandler.removeCallbacks(turnPage)
                touchX = ev.x
            }
            MotionEvent.ACTION_MOVE -> if (slideBorderMode == SlideBorderMode.TO_PARENT) {
                val last = (adapter?.count ?: 0) - 1
                val pastFirst = currentItem == 0 && ev.x > touchX
                val pastLast = currentItem == last && ev.x < touchX
                if (pastFirst || pastLast) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> schedule()
        }
        return super.dispatchTouchEvent(ev)
    }
}
