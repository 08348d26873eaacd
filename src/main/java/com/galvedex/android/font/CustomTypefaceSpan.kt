package com.galvedex.android.font

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import com.galvedex.android.util.App

/**
 * Draws and measures the spanned text in [typeface], keeping any bold or italic style the text
 * already asks for that the typeface lacks.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        val missingStyle = oldStyle and (typeface?.style ?: Typeface.NORMAL).inv()
        if (missingStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (missingStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    companion object {
        /** [text] drawn in the font, size and colour of the text appearance style [styleResId]. */
        @JvmStatic
        fun getSpannableStringWithFont(text: String, styleResId: Int): SpannableString {
            val spannable = SpannableString(text)
            spannable.setSpan(TextAppearanceSpan(App.application, styleResId), 0, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
