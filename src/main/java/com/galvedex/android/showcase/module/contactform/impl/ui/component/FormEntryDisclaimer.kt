/*
 * Renders the consent disclaimer as small body text whose wording includes the call-to-action
 * button label, and makes the terms-of-use phrase inside it a link. The formatted string goes into
 * an AnnotatedString.Builder, and the link range is found by searching the built text for the
 * terms phrase. A click on it sends ClickDisclaimerTermsOfService to the event handler.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent

@Composable
internal fun FormEntryDisclaimer(
    ctaButtonText: String,
    eventHandler: ContactFormEventHandler
) {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    Text(
        text = AnnotatedString.Builder(
            stringResource(id = R.string.showcase_contact_form_disclaimer_consent_seller_agent_text,
                ctaButtonText)
        ).withTermsOfUse(eventHandler).toAnnotatedString(),
        modifier = modifier,
        style = Constellation.textStyle.bodyXS,
    )
}

// Turns the terms-of-use phrase inside the built text into a clickable link.
@Composable
private fun AnnotatedString.Builder.withTermsOfUse(
    eventHandler: ContactFormEventHandler
) : AnnotatedString.Builder{
    val tosString = stringResource(R.string.showcase_contact_form_disclaimer_terms_of_use)
    // The start comes from a plain text search of the already formatted disclaimer, so the terms
    // phrase must appear word for word in the consent string for the current locale. If it does
    // not, indexOf returns -1.
    val tosStartIndex = toAnnotatedString().indexOf(tosString)
    // The end index is exclusive. For example, a 12-character phrase found at index 40 gives the
    // range 40 until 52.
    val tosEndIndex = tosStartIndex + tosString.length
    addLink(
        LinkAnnotation.Clickable(
            tag = tosString,
            styles = TextLinkStyles(
                style = SpanStyle(
                    color = Constellation.color.text.link,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = {
                eventHandler(ContactFormEvent.ClickDisclaimerTermsOfService)
            }
        ),
        tosStartIndex,
        tosEndIndex,
    )

    // Returns the same builder, so the call can chain straight into toAnnotatedString.
    return this
}
