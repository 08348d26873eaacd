package com.galvedex.android.ui.base.bindings

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.setImageViewResource(resource: Int) {
    setImageResource(resource)
}

fun Button.setButtonText(text: String?) {
    this.text = text
}

/**
 * Shows [html] as styled text; with [linksClickable] true its links also open when tapped.
 */
@BindingAdapter(value = ["htmlText", "htmlLinksClickable"], requireAll = false)
fun TextView.setHtmlText(html: String?, linksClickable: Boolean?) {
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    if (linksClickable == true) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
