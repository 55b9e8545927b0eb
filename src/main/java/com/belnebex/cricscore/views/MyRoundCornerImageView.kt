/*
 * Clips drawing to a rounded rectangle over the whole view, padding included, with a fixed corner
 * radius read once when the view is built.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.daddyscore.daddyscore.R

/**
 * An image view that shows its picture with rounded corners of default_corner_radius.
 */
class MyRoundCornerImageView(
    context: Context,
    att: AttributeSet?,
) : AppCompatImageView(context, att) {

    private val radius = resources.getDimension(R.dimen.default_corner_radius)
    private val clip = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The bounds are refreshed on each draw so the clip follows size changes.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        // Saved and restored so the clip ends with this view's drawing.
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
