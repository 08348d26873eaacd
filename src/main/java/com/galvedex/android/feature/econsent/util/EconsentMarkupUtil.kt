/*
 * Renders Markdown text into a TextView through Markwon. The text is parsed and rendered to spans,
 * then set on the view.
 */
package com.galvedex.android.feature.econsent.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView

import io.noties.markwon.Markwon

fun applyMarkupOnTextView(text: String, textView: TextView, context: Context) {
    val spannableString = SpannableStringBuilder()
    // Blank input returns before touching the view, so any text already shown stays in place.
    if (text.isBlank()) {
        return
    }
    // A new Markwon instance is built on every call.
    val markwon = Markwon.builder(context).build()
    val document = markwon.parse(text)
    spannableString.append(markwon.render(document))
    markwon.setParsedMarkdown(textView, spannableString)
}
