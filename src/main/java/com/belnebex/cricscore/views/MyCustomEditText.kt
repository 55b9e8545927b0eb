/*
 * Builds an AppCompatEditText whose font and rounded background come from XML attributes read once
 * in the constructor. Index 7 picks one of five asset fonts and defaults to 4 for SemiBold.
 * Indices 0 and 1 give the fill and stroke colors, 2 gives the stroke style, and 3 to 6 give the
 * corner radii, with default_corner_radius as fallback. The rounded background replaces the
 * default field background only when a color is set, and the font is applied after the typed array
 * is recycled.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.daddyscore.daddyscore.R

import scoreview.CornerBackgroundBuilder

class MyCustomEditText(
    context: Context,
    att: AttributeSet?,
) : AppCompatEditText(context, att) {
    /**
     * Attributes are read by numeric index into R.styleable.MyCustomEditText. Reordering that
     * array changes what each index reads.
     */
    init {
        val typedArray = context.obtainStyledAttributes(att, R.styleable.MyCustomEditText)
        val fontStyle: Int =
            typedArray.getInt(
                7,
                4,
            )

        val defaultRadius = resources.getDimension(R.dimen.default_corner_radius)
        val strokeStyle = typedArray.getInt(2, 0)

        val strokeColor = typedArray.getColor(1, Color.TRANSPARENT)

        val fillColor = typedArray.getColor(0, Color.TRANSPARENT)

        val topLeft =
            typedArray.getDimension(
                5,
                defaultRadius,
            )

        val topRight =
            typedArray
                .getDimension(
                    6,
                    defaultRadius,
                )
        val bottomLeft =
            typedArray
                .getDimension(
                    4,
                    defaultRadius,
                )
        val bottomRight =
            typedArray
                .getDimension(
                    3,
                    defaultRadius,
                )

        // Color.TRANSPARENT equals 0, so an unset color and an explicit fully transparent black
        // are treated alike. Any other value counts as set, even one with zero alpha.
        when {
            strokeColor != 0 || fillColor != 0 -> {
                // Radii become whole pixels by truncation, so 12.9px turns into 12.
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
                            strokeStyle,
                        )
                background = gradientDrawable
            }
        }
        // All reads are finished by this point; a recycled TypedArray must not be read again.
        typedArray.recycle()
        applyFontStyle(fontStyle)
    }

    /**
     * Unknown style values keep the inherited typeface, and each matching value reloads the font
     * from assets on every call.
     */
    private fun applyFontStyle(style: Int) {
        when (style) {
            1 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Light.ttf")
            2 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Regular.ttf")
            3 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Medium.ttf")
            4 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_SemiBold.ttf")
            5 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Bold.ttf")
        }
    }
}
