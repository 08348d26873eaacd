/*
 * Renders the contact part of the agent dialog: a contact button, an optional submission error,
 * and a fine-print disclosure with three tappable spans. A button click checks contactModel and
 * sends either a contact event or a validation-failure event through onEvent. The disclosure
 * string is built by getDisclosureAnnotatedString. Its terms and privacy spans are LinkAnnotation
 * links that call onEvent themselves. The professional span is only a string annotation, so the
 * container finds it itself: it maps each tap through the last TextLayoutResult captured by
 * onTextLayout, and taps before the first layout do nothing.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.contactDialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.listing.agent.shopping.presentation.helpers.generateErrors
import com.galvedex.android.listing.agent.shopping.presentation.helpers.isValid
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.R
import com.galvedex.android.listing.agent.shopping.view.impl.components.AgentContactButton
import com.galvedex.android.listing.agent.shopping.view.impl.util.dottedUnderline

@Composable
fun AgentShoppingContactButtonContainer(
    contactModel: AgentContactUiModel = AgentContactUiModel(),
    enabled: Boolean = false,
    agentInfo: AgentUiModel = AgentUiModel(),
    onEvent: (ListingAgentShoppingViewEvent) -> Unit = { }
) {
    val disclosureAnnotatedString = getDisclosureAnnotatedString(onEvent)
    // Holds the latest layout of the disclosure text; it starts as null and is written by
    // onTextLayout, then read both by dottedUnderline and by the tap handler.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Queries annotations with the given tag whose range covers the single offset, so a tap on any
    // character inside the professional span finds it and sends the event, while a tap elsewhere
    // gets an empty list and sends nothing; only the presence of the annotation matters, not its
    // value.
    val handleClickableAnnotation: (String, Int, ListingAgentShoppingViewEvent) -> Unit = { tag, offset, event ->
        val clickablePhoneNumberMarker = disclosureAnnotatedString
            .getStringAnnotations(tag, offset, offset)
            .firstOrNull()

        clickablePhoneNumberMarker?.let {
            onEvent(event)
        }
    }

    // Validation runs on each click: a valid model is forwarded whole, otherwise the errors
    // generated from it are sent instead, so the caller decides how to show them.
    val onClick: () -> Unit = {
        if (contactModel.isValid()) {
            onEvent.invoke(ListingAgentShoppingViewEvent.OnContactAgentClicked(contactModel))
        } else {
            onEvent.invoke(ListingAgentShoppingViewEvent.OnContactValidationFailed(contactModel.generateErrors()))
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The button's enabled state comes only from the enabled parameter, which defaults to
        // false.
        AgentContactButton(
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            shouldEnableButton = enabled,
            onContactButtonClicked = onClick,
        )
        // The error line is composed only when a submission error string resource is set on the
        // model.
        contactModel.contactErrors.contactSubmissionErrorRes?.let {
            Text(
                text = stringResource(it),
                color = Constellation.color.text.feedback.critical.hero,
                style = Constellation.textStyle.bodyXS,
            )
        }
        // The tag passed here and in the tap handler must match the tag pushed in
        // getDisclosureAnnotatedString, or neither the underline nor the tap will find the span.
        Text(
            modifier = Modifier
                .dottedUnderline(
                    textLayoutResult,
                    disclosureAnnotatedString,
                    "real_estate_professional_clickable",
                    Constellation.color.text.link
                )
                .pointerInput(Unit) {
                    // Keyed on Unit, this gesture block is not restarted on recomposition; it
                    // reads textLayoutResult through the state delegate when a tap arrives.
                    detectTapGestures(
                        onTap = { offset ->
                            textLayoutResult?.let { layoutResult ->
                                handleClickableAnnotation(
                                    "real_estate_professional_clickable",
                                    layoutResult.getOffsetForPosition(offset),
                                    ListingAgentShoppingViewEvent.OnAgentContactProfessionalClicked(
                                        agentModel = agentInfo
                                    )
                                )
                            }
                        }
                    )
                },
            text = disclosureAnnotatedString,
            onTextLayout = { textLayoutResult = it },
            style =  Constellation.textStyle.finePrint,
        )
    }
}

/**
 * Marked composable because it reads string resources and remembers the link listeners.
 */
@Composable
private fun getDisclosureAnnotatedString(
    onEvent: (ListingAgentShoppingViewEvent) -> Unit = { }
): AnnotatedString {
    return buildAnnotatedString {
        // The subtle base style stays applied through the end of the disclosure.
        pushStyle(
            Constellation.textStyle.finePrint
                .copy(
                    color = Constellation.color.text.subtle,
                ).toSpanStyle()
        )
        append(stringResource(R.string.listing_agent_shopping_contact_dialog_disclosure_first))
        // Opened before the styled professional text and closed by the pop below, so the
        // annotation covers exactly that text.
        pushStringAnnotation(
            tag = "real_estate_professional_clickable",
            annotation = stringResource(R.string.listing_agent_shopping_contact_dialog_real_estate_professional_clickable)
        )
        withStyle(
            Constellation.textStyle.finePrint.toSpanStyle().copy(
                color = Constellation.color.text.link
            )
        ) {
            append(stringResource(R.string.listing_agent_shopping_contact_dialog_real_estate_professional_clickable))
        }
        // Pops the most recent push, which is the string annotation, because withStyle already
        // popped its own style; the subtle base style stays in place.
        pop()

        append(stringResource(R.string.listing_agent_shopping_contact_dialog_disclosure_second))
        // Text handles clicks on LinkAnnotation spans by itself, so these links need no
        // pointerInput; remember(onEvent) keeps the same listener until onEvent changes.
        withLink(
            LinkAnnotation.Clickable(
                "terms_clickable",
                styles = constellationTextLinkStyles(),
                linkInteractionListener = remember(onEvent) {
                    LinkInteractionListener {
                        onEvent.invoke(ListingAgentShoppingViewEvent.OnAgentContactTermsClicked)
                    }
                }
            )
        ) {
            append(stringResource(R.string.listing_agent_shopping_contact_dialog_terms_of_use_clickable))
        }
        append(stringResource(R.string.listing_agent_shopping_contact_dialog_disclosure_third))
        withLink(
            LinkAnnotation.Clickable(
                "privacy_notice_clickable",
                styles = constellationTextLinkStyles(),
                linkInteractionListener = remember(onEvent) {
                    LinkInteractionListener {
                        onEvent.invoke(ListingAgentShoppingViewEvent.OnAgentContactPrivacyPolicyClicked)
                    }
                }
            )
        ) {
            append(stringResource(R.string.listing_agent_shopping_contact_dialog_privacy_notice_clickable))
        }
        // The closing segment still uses the subtle base style, since that style is never popped.
        append(stringResource(R.string.listing_agent_shopping_contact_dialog_disclosure_fourth))
    }
}
