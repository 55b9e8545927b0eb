/*
 * Gives a radio button one of five asset fonts, chosen from its single styled attribute; no
 * background or color attributes are read.
 */
package com.belnebex.cricscore.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.daddyscore.daddyscore.R

class MyCustomRadioButton(
    mContext: Context,
    attrs: AttributeSet?,
) : AppCompatRadioButton(mContext, attrs) {
    /**
     * Only the font style is read, by index into R.styleable.MyCustomRadioButton. It defaults
     * to 4, SemiBold.
     */
    init {
        val attributeArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MyCustomRadioButton,
            )
        val fontStyle: Int =
            attributeArray.getInt(
                7,
                4,
            )
        // Recycled before the font is applied, which needs only the int already read.
        attributeArray.recycle()
        applyFontStyle(fontStyle)
    }

    /**
     * Styles 1 to 5 run from Light up to Bold. Anything else keeps the inherited typeface, and
     * each match loads the font file from assets again.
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
