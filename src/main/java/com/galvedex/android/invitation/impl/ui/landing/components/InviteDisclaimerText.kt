/*
 * Renders an invitation disclaimer as a single Text with each link range underlined and made
 * clickable. Clicks do not open the URL directly: the listener passes the link's url to
 * onLinkClicked, so the caller decides how to navigate.
 */
package com.galvedex.android.invitation.impl.ui.landing.components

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
internal fun InviteDisclaimerText(
    modifier: Modifier = Modifier,
    disclaimerText: InviteAcceptanceDisclaimer,
    onLinkClicked: (url: String) -> Unit,
) {
    Text(
        modifier = modifier,
        text =
            buildAnnotatedString {
                append(disclaimerText.text)
                // Each link's startIndex and endIndex index into disclaimerText.text, with the end
                // exclusive. For example, in "See Terms" a link from 4 to 9 marks "Terms". The
                // style and the link use the same range, so the underlined text is exactly the
                // clickable text.
                disclaimerText.links.forEach { link ->
                    addStyle(
                        style =
                            SpanStyle(
                                color = Constellation.color.text.neutral,
                                textDecoration = TextDecoration.Underline,
                            ),
                        start = link.startIndex,
                        end = link.endIndex,
                    )
                    addLink(
                        url =
                            LinkAnnotation.Url(
                                url = link.url,
                                linkInteractionListener =
                                    remember(onLinkClicked) {
                                        // The cast holds because this listener is only attached to
                                        // LinkAnnotation.Url annotations. remember keyed on
                                        // onLinkClicked reuses the listener across recompositions
                                        // until the callback changes.
                                        LinkInteractionListener { onLinkClicked((it as LinkAnnotation.Url).url) }
                                    },
                            ),
                        start = link.startIndex,
                        end = link.endIndex,
                    )
                }
            },
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.bodyXS,
    )
}
