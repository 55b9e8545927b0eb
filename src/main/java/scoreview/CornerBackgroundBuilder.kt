/*
 * Every public method ends in build, which makes a new GradientDrawable on each call; the
 * four-radius methods pass their arguments through unchanged, and the single-radius ones give
 * every corner the same radius and pass style 0, so no border is drawn.
 */
package scoreview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/**
 * Builds the rounded backgrounds of the custom views and list rows: a solid fill with its own
 * radius per corner and, when style is above 0, a border of that many dp in the stroke colour.
 */
class CornerBackgroundBuilder {

    fun build(
        context: Context,
        fillColor: Int,
        strokeColor: Int,
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int,
        style: Int
    ): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(fillColor)
        // GradientDrawable takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, hence bottomRight before bottomLeft; radii are used as pixels
        // with no dp conversion.
        drawable.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        if (style > 0) {
            // Only the border width is converted from dp, e.g. style 2 at density 2.75 gives 5.5
            // and a 5 px stroke.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.toFloat(), context.resources.displayMetrics
            )
            // Truncation can give 0 on low densities, e.g. style 1 at 0.75 gives 0.75 and then 0,
            // so the width is raised to 1 px to keep the border visible.
            drawable.setStroke(width.toInt().coerceAtLeast(1), strokeColor)
        }
        return drawable
    }

    fun createCornerBackground(
        context: Context,
        fillColor: Int,
        strokeColor: Int,
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int,
        style: Int
    ): Drawable = build(context, fillColor, strokeColor, topLeft, topRight, bottomLeft, bottomRight, style)

    fun getRoundedCornerDrawable(
        context: Context,
        fillColor: Int,
        strokeColor: Int,
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int,
        style: Int
    ): Drawable = build(context, fillColor, strokeColor, topLeft, topRight, bottomLeft, bottomRight, style)

    fun createBackground(context: Context, fillColor: Int, strokeColor: Int, radius: Int): Drawable =
        build(context, fillColor, strokeColor, radius, radius, radius, radius, 0)

    fun getRoundedDrawable(context: Context, fillColor: Int, strokeColor: Int, radius: Int): Drawable =
        createBackground(context, fillColor, strokeColor, radius)
}
