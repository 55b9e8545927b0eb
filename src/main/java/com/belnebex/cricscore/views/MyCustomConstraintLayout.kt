/*
 * Gives a ConstraintLayout a rounded, stroked background built by CornerBackgroundBuilder from XML
 * attributes, and setColor lets code rebuild it later. The four radii start at
 * default_corner_radius, and init overwrites them from the attributes at indices 5, 6, 4 and 3.
 * Unlike the other custom views here, this one always replaces its background, even when both
 * colors stay transparent.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.daddyscore.daddyscore.R

import scoreview.CornerBackgroundBuilder

/**
 * The only constructor takes a non-null AttributeSet, so creating this view from code needs one.
 */
class MyCustomConstraintLayout(
    mContext: Context,
    attrs: AttributeSet
) : ConstraintLayout(mContext, attrs) {
    /**
     * Property initializers run before init, so these defaults are already set when init passes
     * them to getDimension as fallbacks.
     */
    private var cornerRadius1 = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadius2 = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadius3 = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadius4 = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val attributeArray =
            context.obtainStyledAttributes(
                attrs, R.styleable.MyCustomConstraintLayout
            )
        val strokeStyle = attributeArray.getInt(
            2,
            0
        )

        // Here index 0 is read as the stroke color and index 1 as the fill color.
        val strokeColor = attributeArray.getColor(
            0,
            Color.TRANSPARENT
        )
        val fillColor = attributeArray.getColor(
            1,
            Color.TRANSPARENT
        )

        cornerRadius1 = attributeArray.getDimension(
            5,
            cornerRadius1
        )

        cornerRadius2 = attributeArray.getDimension(
            6,
            cornerRadius2
        )
        cornerRadius3 = attributeArray.getDimension(
            4,
            cornerRadius3
        )
        cornerRadius4 = attributeArray.getDimension(
            3,
            cornerRadius4
        )

        background = CornerBackgroundBuilder().build(
            context, fillColor, strokeColor, cornerRadius1.toInt(), cornerRadius2.toInt(), cornerRadius3.toInt(),
            cornerRadius4.toInt(), strokeStyle
        )

        attributeArray.recycle()
    }

    /**
     * Replaces the background at runtime with new colors and radii, truncating the float radii to
     * whole pixels. The cornerRadius fields are not updated and keep their XML values.
     */
    fun setColor(
        strokeColor: Int,
        fillColor: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
        cornerStyle: Int
    ) {
        val gradientDrawable = CornerBackgroundBuilder().build(
            context,
            fillColor,
            strokeColor,
            topLeft.toInt(),
            topRight.toInt(),
            bottomLeft.toInt(),
            bottomRight.toInt(),
            cornerStyle
        )

        background = gradientDrawable
    }
}
