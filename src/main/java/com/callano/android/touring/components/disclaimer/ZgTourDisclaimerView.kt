/*
 * Shows a tour disclaimer as a MaterialTextView whose text is one of two preformatted strings.
 * Both strings are built in init from the styled CTA button text, the professionals phrase and the
 * terms-of-use phrase. A caller first picks a variant with showDefaultDisclaimer or
 * showCaliforniaDisclaimer, which records it in disclaimerText. The caller then calls
 * setClickListeners, which wraps the two phrases in underlined clickable spans and routes taps to
 * the given callbacks. Calling setClickListeners before either show method fails, because
 * disclaimerText is lateinit and still unset.
 */
package com.callano.android.touring.components.disclaimer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.MainThread
import androidx.annotation.StyleRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView
import com.callano.android.touring.R

/**
 * This component will show the disclaimer
 */
internal class ZgTourDisclaimerView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    @StyleRes private val defStyleRes: Int = R.style.ZgTourWidget_ZgTourDisclaimerView
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * Both phrases go into the format strings and are later searched for in the shown text, so
     * they must appear there verbatim for the spans to land.
     */
    private val termsOfUseText: String = context.getString(R.string.zg_tour_terms_of_use)
    private val underlinedText: String = context.getString(R.string.zg_tour_disclaimer_re_professionals)
    private lateinit var disclaimerText: String
    private val textView = this

    private lateinit var defaultDisclaimerText: String
    private lateinit var caDisclaimerText: String

    init {
        // defStyleRes defaults to the component style, so the text appearance, color and CTA text
        // resolve even when the layout sets none; each getXOrThrow throws IllegalArgumentException
        // if an attribute still has no value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZgTourDisclaimerView, defStyleAttr, defStyleRes)

        TextViewCompat.setTextAppearance(
            textView,
            typedArray.getResourceIdOrThrow(R.styleable.ZgTourDisclaimerView_android_textAppearance)
        )
        setTextColor(typedArray.getColorOrThrow(R.styleable.ZgTourDisclaimerView_android_textColor))
        defaultDisclaimerText = context.getString(
            R.string.zg_tour_default_disclaimer_text,
            typedArray.getStringOrThrow(R.styleable.ZgTourDisclaimerView_ctaButtonText),
            underlinedText,
            termsOfUseText
        )
        caDisclaimerText = context.getString(
            R.string.zg_tour_ca_disclaimer_text,
            typedArray.getStringOrThrow(R.styleable.ZgTourDisclaimerView_ctaButtonText),
            underlinedText,
            termsOfUseText
        )

        typedArray.recycle()
    }

    @MainThread
    fun setClickListeners(
        termsOfServiceClickListener: (() -> Unit)? = null,
        tooltipClickListener: ((stringId: Int) -> Unit)? = null
    ) {
        // Both callbacks are required despite the null defaults: requireNotNull throws
        // IllegalArgumentException on null and smart-casts them to non-null for the lambdas below.
        requireNotNull(termsOfServiceClickListener)
        requireNotNull(tooltipClickListener)

        val spannable = SpannableString.valueOf(disclaimerText)
        setHyperlink(spannable, termsOfUseText) {
            termsOfServiceClickListener()
        }
        setHyperlink(spannable, underlinedText) {
            tooltipClickListener(R.string.zg_tour_disclaimer_re_professionals_tooltip_text)
        }
        text = spannable
        // Without LinkMovementMethod the view does not dispatch touches to the ClickableSpan
        // objects, so taps would do nothing.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setHyperlink(
        spannable: Spannable,
        text: String,
        onClickCallback: () -> Unit
    ): Spannable {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickCallback()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Make the first occurrence of the text clickable
        val startIndex = spannable.indexOf(text)
        // indexOf returns -1 when the phrase is absent, and setSpan rejects that, so text must
        // occur in spannable; for example, a 5-character phrase found at index 10 gets the span
        // over 10 until 15.
        spannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun showDefaultDisclaimer() {
        // Setting a plain String drops any earlier link spans, so setClickListeners must run again
        // after switching variants.
        disclaimerText = defaultDisclaimerText
        text = defaultDisclaimerText
    }

    fun showCaliforniaDisclaimer() {
        disclaimerText = caDisclaimerText
        text = caDisclaimerText
    }
}
