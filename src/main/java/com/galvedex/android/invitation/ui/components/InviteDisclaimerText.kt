/*
 * Renders disclaimer text with underlined, clickable link ranges and hands each clicked URL to the
 * caller's onLinkClicked instead of opening it directly.
 */
package com.galvedex.android.invitation.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimer

@Composable
fun InviteDisclaimerText(
  modifier: Modifier = Modifier,
  disclaimerText: InviteAcceptanceDisclaimer,
  onLinkClicked: (String) -> Unit
) {
  val annotatedText = buildAnnotatedString {
    append(disclaimerText.text)

    // Each link's startIndex is inclusive and its endIndex exclusive, so startIndex 9 and endIndex
    // 14 in "Read the Terms" style and link the word "Terms".
    disclaimerText.links.forEach { link ->
      addStyle(
        style =
          SpanStyle(
            color = Constellation.color.text.neutral,
            textDecoration = TextDecoration.Underline
          ),
        start = link.startIndex,
        end = link.endIndex
      )

      // The listener is kept across recompositions and rebuilt only when onLinkClicked changes. It
      // reads the URL from the clicked annotation and passes it to the callback.
      val onWebLinkClicked = remember(onLinkClicked) {
          LinkInteractionListener { linkAnnotation ->
              val url = (linkAnnotation as LinkAnnotation.Url).url
              onLinkClicked(url)
          }
      }

      addLink(
        url =
          LinkAnnotation.Url(
            url = link.url,
            linkInteractionListener = onWebLinkClicked
          ),
        start = link.startIndex,
        end = link.endIndex
      )
    }
  }

  // The whole text and the link spans use the same neutral colour, so links stand out only by
  // their underline.
  Text(
    modifier = modifier,
    text = annotatedText,
    color = Constellation.color.text.neutral,
    style = Constellation.textStyle.bodyXS
  )
}
