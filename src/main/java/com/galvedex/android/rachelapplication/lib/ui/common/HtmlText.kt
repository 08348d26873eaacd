/*
 * Renders an HTML string in a platform TextView hosted inside Compose, with clickable links and an
 * optional text appearance style resource.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/*
 * Helper composable to display formatted text from an HTML string
 */
@Composable
fun HtmlText(html: String, textAppearance: Int? = null, modifier: Modifier = Modifier) {
    // factory builds the view only once, so textAppearance takes effect only at creation; update
    // runs again when html changes and re-parses it in compact mode.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                textAppearance?.let {
                    setTextAppearance(it)
                }
                // Without this movement method, link spans parsed from anchor tags would not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    )
}
