/*
 * Fits the picture through its image matrix whenever the drawable or the view size changes, then
 * zooms it about the fingers' focus and pans it with one finger. After every zoom or pan,
 * keepInBounds corrects the translation and hands the matrix back to the view.
 */
package com.belnebex.cricscore.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its picture fitted and centred, and lets the user zoom it with two
 * fingers (up to [MAX_ZOOM] times) and move the zoomed picture with one finger.
 */
class TouchImageView(
    context: Context,
    att: AttributeSet?,
) : AppCompatImageView(context, att) {

    /**
     * Nullable because fitImage can be reached from the superclass constructor before this class's
     * fields are set. The null checks then return early, and onSizeChanged fits the image later.
     */
    private var zoomMatrix: Matrix? = null
    private var zoom = 1f
    private val last = PointF()
    private var dragging = false
    private val scaleDetector: ScaleGestureDetector

    init {
        zoomMatrix = Matrix()
        scaleType = ScaleType.MATRIX
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val matrix = zoomMatrix ?: return false
                // Zoom stays between 1 and MAX_ZOOM, and the matrix is scaled only by the ratio to
                // the old zoom: at zoom 3 with scaleFactor 2, target 6 becomes 4 and factor is
                // 4/3.
                val target = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
                val factor = target / zoom
                zoom = target
                matrix.postScale(factor, factor, detector.focusX, detector.focusY)
                keepInBounds()
                return true
            }
        })
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val matrix = zoomMatrix ?: return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.x, event.y)
                dragging = true
                // Only a zoomed picture stops the parent from taking the gesture, so at zoom 1 a
                // swiping parent still gets it.
                parent?.requestDisallowInterceptTouchEvent(zoom > 1f)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging && !scaleDetector.isInProgress && event.pointerCount == 1) {
                    // Panning needs a single finger outside a pinch. last is updated on every move
                    // so the first pan after a pinch does not jump.
                    matrix.postTranslate(event.x - last.x, event.y - last.y)
                    keepInBounds()
                }
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> dragging = false
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun fitImage() {
        val matrix = zoomMatrix ?: return
        val d = drawable
        // Drawables without an intrinsic size are skipped, and so is a view not yet laid out.
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            return
        }
        // CENTER keeps the aspect ratio: a 200 by 100 picture in a 100 by 100 view is scaled by
        // 0.5 and moved down 25.
        matrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        zoom = 1f
        imageMatrix = matrix
    }

    /**
     * A picture smaller than the view stays centred on that axis; a larger one cannot be moved
     * past its edges.
     */
    private fun keepInBounds() {
        val matrix = zoomMatrix ?: return
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        matrix.mapRect(rect)
        val dx = when {
            // With width 100 and a mapped picture 80 wide at left 30, dx is 10 minus 30, so the
            // picture moves left 20 to be centred.
            rect.width() <= width -> (width - rect.width()) / 2f - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2f - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix
    }

    companion object {
        private const val MAX_ZOOM = 4f
    }
}
