/*
 * Helpers that turn an annotated string resource into a clickable link in a TextView, parse a
 * string into a Uri, and open a Uri in whatever app handles viewing it.
 */
package com.galvedex.zdocs.document.signer.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.galvedex.zdocs.common.Logger

/**
 * Shows the string [textRes] with the part marked `<annotation link="[linkTag]">` as a link in
 * [linkColor] that runs [onClick].
 */
fun TextView.hyperlink(@StringRes textRes: Int, linkTag: String, @ColorInt linkColor: Int, onClick: () -> Unit) {
    val text = SpannableString(context.getText(textRes))
    // Only annotation spans whose key is "link" and whose value equals linkTag become links; other
    // annotations stay as they are, and a string with no match shows as plain text.
    text.getSpans(0, text.length, Annotation::class.java)
        .filter { it.key == "link" && it.value == linkTag }
        .forEach { annotation ->
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()

                    override fun updateDrawState(paint: TextPaint) {
                        // The super call applies the default link look, so the colour is set after
                        // it to replace the default link colour.
                        super.updateDrawState(paint)
                        paint.color = linkColor
                    }
                },
                text.getSpanStart(annotation),
                text.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    setText(text)
    // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan, and
    // clicks would do nothing.
    movementMethod = LinkMovementMethod.getInstance()
}

fun String.asUri(): Uri = Uri.parse(this)

/** Opens the address in the browser; logs when no app can. */
fun Uri.openInBrowser(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, this))
    } catch (e: ActivityNotFoundException) {
        // Thrown when no installed app handles ACTION_VIEW for this Uri; it is logged instead of
        // crashing.
        Logger.logError(e, "No app can open $this")
    }
}
