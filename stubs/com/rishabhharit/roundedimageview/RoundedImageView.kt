// Stand-in for RoundedImageView (com.rishabhharit.roundedimageview, not served): an image view
// whose chosen corners are rounded by cornerRadius.
package com.rishabhharit.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * [cornerRadius] is in pixels. [setRoundedCorners] takes a bit mask of the corners to round:
 * 1 top left, 2 top right, 4 bottom left, 8 bottom right (15 all, 0 none); all by default.
 */
class RoundedImageView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    var cornerRadius: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var corners = 15
    private val clip = Path()
    private val bounds = RectF()
    private val radii = FloatArray(8)

    fun setRoundedCorners(corners: Int) {
        this.corners = corners
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0 || corners == 0) {
            super.onDraw(canvas)
            return
        }
        val r = cornerRadius.toFloat()
        corner(0, if (corners and 1 != 0) r else 0f)
        corner(1, if (corners and 2 != 0) r else 0f)
        corner(2, if (corners and 8 != 0) r else 0f)
        corner(3, if (corners and 4 != 0) r else 0f)
        clip.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.addRoundRect(bounds, radii, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    private fun corner(index: Int, radius: Float) {
        radii[index * 2] = radius
        radii[index * 2 + 1] = radius
    }
}
