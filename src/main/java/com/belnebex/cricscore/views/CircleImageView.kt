/*
 * Clips the image view's drawing to a circle centred in the padded area, with a radius of half the
 * shorter padded side.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture cut to the largest circle that fits the view.
 */
class CircleImageView(
    context: Context,
    att: AttributeSet?,
) : AppCompatImageView(context, att) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // For a 100 by 60 view without padding, the radius is 30 and the centre is (50, 30).
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        clip.addCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            Path.Direction.CW
        )
        // Saving and restoring keeps the clip from reaching anything drawn on the canvas after
        // this view.
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
