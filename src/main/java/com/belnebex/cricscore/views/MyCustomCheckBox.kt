/*
 * Gives a checkbox one of five asset fonts, chosen by the attribute at index 7 of its styleable
 * and defaulting to 4 for SemiBold; no background attributes are read.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.daddyscore.daddyscore.R

class MyCustomCheckBox(
    context: Context,
    att: AttributeSet?,
) : AppCompatCheckBox(context, att) {
    init {
        val typedArray = context.obtainStyledAttributes(att, R.styleable.MyCustomCheckBox)
        val fontStyle: Int =
            typedArray.getInt(
                7,
                4,
            )
        typedArray.recycle()
        applyFontStyle(fontStyle)
    }

    /**
     * Any style outside 1 to 5 keeps the inherited typeface.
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
