/*
 * Makes one case-insensitive occurrence of a substring clickable and shows it in a TextView.
 * generateLinkSpan finds the match and attaches a ClickableSpan that passes clicks and paint
 * updates to optional listeners; when there is no match it returns the plain string. setLinkedText
 * installs that result together with a movement method, so taps reach the span.
 */
package com.galvedex.android.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object LinkedTextUtil {

    enum class LinkMode {
        FIRST,
        LAST
    }

    interface DrawStateListener {
        fun onUpdateDrawState(paint: TextPaint)
    }

    fun generateLinkSpan(
        allText: String,
        linkText: String,
        linkMode: LinkMode,
        listener: View.OnClickListener?,
        drawStateListener: DrawStateListener?
    ): CharSequence {
        // FIRST takes the earliest match and LAST the latest, both ignoring case; a miss gives -1.
        val linkStartIndex = when (linkMode) {
            LinkMode.FIRST -> allText.indexOf(linkText, 0, true)
            LinkMode.LAST -> allText.lastIndexOf(linkText, ignoreCase = true)
        }

        val linkEndIndex = linkStartIndex + linkText.length

        // A miss (-1) fails the first test. For example, "Read terms" with "terms" gives start 5
        // and end 10, which equals the length, so the span is applied.
        return if (!(linkStartIndex < 0 || linkEndIndex > allText.length)) {
            val styledText = SpannableString(allText)

            styledText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The default link styling is applied first, so the listener can override
                    // colour or underline afterwards.
                    super.updateDrawState(ds)
                    drawStateListener?.onUpdateDrawState(ds)

                }
            }, linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            styledText
        } else {
            allText
        }
    }

    fun TextView.setLinkedText(
        allText: String,
        linkText: String,
        linkMode: LinkMode = LinkMode.FIRST,
        listener: View.OnClickListener? = null,
        drawStateListener: DrawStateListener? = null
    ) {

        text = generateLinkSpan(allText, linkText, linkMode, listener, drawStateListener)
        // Without LinkMovementMethod, tapping the text never invokes the span's onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
