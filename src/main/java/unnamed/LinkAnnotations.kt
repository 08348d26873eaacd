/*
 * Makes the web addresses in a text clickable: each one is drawn in the link color, underlined,
 * and annotated with its index ("0", "1", ...) as tag and the address as item.
 */
package unnamed

import android.util.Patterns
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/** The annotated text and the number of links in it. */
fun String.processLinkAnnotations(linkColor: Color): Pair<AnnotatedString, Int> {
    var linkCount = 0
    val annotated = buildAnnotatedString {
        append(this@processLinkAnnotations)
        val matcher = Patterns.WEB_URL.matcher(this@processLinkAnnotations)
        while (matcher.find()) {
            val url = matcher.group()
            addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
            addStringAnnotation(tag = "$linkCount", annotation = url, start = matcher.start(), end = matcher.end())
            linkCount++
        }
    }
    return annotated to linkCount
}
