/*
 * Gives a spinner a rounded, stroked background from XML attributes read once in the constructor,
 * with no font handling. Indices 0 and 1 give the fill and stroke colors, 2 gives the stroke
 * style, and 3 to 6 give the bottom-right, bottom-left, top-left and top-right radii.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

import com.daddyscore.daddyscore.R

import scoreview.CornerBackgroundBuilder

class MyCustomSpinner(
    mContext: Context,
    attrs: AttributeSet?,
) : AppCompatSpinner(mContext, attrs) {
    /**
     * No font handling here. Only background attributes are read, by numeric index into
     * R.styleable.MyCustomSpinner.
     */
    init {
        val attributeArray =
            context.obtainStyledAttributes(
                attrs, R.styleable.MyCustomSpinner
            )
        // Any radius attribute left unset falls back to this default, so a layout can set just one
        // corner differently.
        val defaultRadius = resources.getDimension(R.dimen.default_corner_radius)
        val strokeStyle = attributeArray.getInt(2, 0)
        val strokeColor = attributeArray.getColor(1, Color.TRANSPARENT)
        val fillColor = attributeArray.getColor(0, Color.TRANSPARENT)
        val topLeft = attributeArray.getDimension(5, defaultRadius)
        val topRight = attributeArray.getDimension(6, defaultRadius)
        val bottomLeft = attributeArray.getDimension(4, defaultRadius)
        val bottomRight = attributeArray.getDimension(3, defaultRadius)
        // Both colors default to Color.TRANSPARENT, which is 0, so the spinner keeps its theme
        // background unless one color is non-zero. Radii are truncated to whole pixels on the way
        // in.
        if (strokeColor != 0 || fillColor != 0) {
            val gradientDrawable =
                CornerBackgroundBuilder()
                    .build(
                        context,
                        strokeColor,
                        fillColor,
                        topLeft.toInt(),
                        topRight.toInt(),
                        bottomLeft.toInt(),
                        bottomRight.toInt(),
                        strokeStyle
                    )

            background = gradientDrawable
        }

        // Recycled only after the last attribute read.
        attributeArray.recycle()
    }
}
