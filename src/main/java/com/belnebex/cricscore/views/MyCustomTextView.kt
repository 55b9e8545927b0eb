/*
 * Text view whose XML attributes pick a font from the app's Barlow asset files. When a stroke or
 * fill colour is given, the attributes also set a background from CornerBackgroundBuilder with its
 * own radius per corner. setColor rebuilds that background at run time.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.daddyscore.daddyscore.R

import scoreview.CornerBackgroundBuilder

class MyCustomTextView(
    context: Context,
    att: AttributeSet?,
) : AppCompatTextView(context, att) {
    /**
     * Attributes are read by numeric index into R.styleable.MyCustomTextView, in the same
     * order as the other custom views.
     */
    init {
        val typedArray = context.obtainStyledAttributes(att, R.styleable.MyCustomTextView)
        // Without the attribute the style is 4, which selects the semi-bold face.
        val fontStyle: Int = typedArray.getInt(7, 4)
        // Any corner radius left out of the XML falls back to this dimension.
        val defaultRadius = resources.getDimension(R.dimen.default_corner_radius)
        val strokeColor = typedArray.getColor(1, Color.TRANSPARENT)
        val fillColor = typedArray.getColor(0, Color.TRANSPARENT)
        val strokeStyle = typedArray.getInt(2, 0)
        val topLeft = typedArray.getDimension(5, defaultRadius)
        val topRight = typedArray.getDimension(6, defaultRadius)
        val bottomLeft = typedArray.getDimension(4, defaultRadius)
        val bottomRight = typedArray.getDimension(3, defaultRadius)
        // Color.TRANSPARENT is 0, so a background is built only when at least one of the two
        // colours was set to something visible; otherwise the existing background stays.
        if (strokeColor != 0 || fillColor != 0) {
            background = CornerBackgroundBuilder().build(
                context,
                strokeColor,
                fillColor,
                topLeft.toInt(),
                topRight.toInt(),
                bottomLeft.toInt(),
                bottomRight.toInt(),
                strokeStyle,
            )
        }
        // Recycled once every value is read; the font is applied afterwards from the saved int.
        typedArray.recycle()
        applyFontStyle(fontStyle)
    }

    fun setColor(
        strokeColor: Int,
        fillColor: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float,
        cornerStyle: Int
    ) {
        // Radii are truncated to whole pixels, so 8.7 becomes 8.
        background = CornerBackgroundBuilder().build(
            context,
            fillColor,
            strokeColor,
            topLeft.toInt(),
            topRight.toInt(),
            bottomLeft.toInt(),
            bottomRight.toInt(),
            cornerStyle
        )
    }

    private fun applyFontStyle(style: Int) {
        // Values outside 1 to 5 leave the typeface unchanged, and each match loads its file from
        // assets anew.
        when (style) {
            1 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Light.ttf")
            2 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Regular.ttf")
            3 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Medium.ttf")
            4 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_SemiBold.ttf")
            5 -> typeface = Typeface.createFromAsset(context.assets, "font/Barlow_Bold.ttf")
        }
    }
}
