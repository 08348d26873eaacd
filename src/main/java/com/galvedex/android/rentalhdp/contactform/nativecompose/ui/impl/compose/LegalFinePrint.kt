/*
 * Renders the contact form's legal fine print as annotated text: two URL link annotations share
 * one listener that forwards the tapped URL as a navigation event, then the isEliseAi flag chooses
 * between two renderers. Both renderers build their text from string resources with the button
 * title inserted. EliseAiFinePrint shows all of its text at once. GenericFinePrint starts at one
 * line and keeps its line limit and overflow flag in saveable state; its layout callback decides
 * whether the show more/less toggle appears, and tapping the toggle flips the limit.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent

/**
 * Displays legal fine print with clickable links to the terms of use and privacy policy.
 * Shows the ELISE AI disclosure when [isEliseAi] is set, otherwise the generic fine print.
 **/
@Composable
fun LegalFinePrint(
    buttonTitle: String,
    isEliseAi: Boolean,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
) {
    // Keyed on eventHandler so a new handler gets a new listener. The cast means this listener
    // must only be attached to LinkAnnotation.Url links, which both links below are.
    val linkInteractionListener = remember(eventHandler) {
        LinkInteractionListener { link ->
            eventHandler(RentalContactFormNavigationEvent.NavigateToWebView((link as LinkAnnotation.Url).url))
        }
    }
    val termsOfUseLink = LinkAnnotation.Url(
        url = "https://www.rentals.example/renter-hub/terms/Rental-User-Terms",
        styles = constellationTextLinkStyles(),
        linkInteractionListener = linkInteractionListener,
    )

    val privacyPolicyLink = LinkAnnotation.Url(
        url = "https://privacy.rentals.example/",
        styles = constellationTextLinkStyles(),
        linkInteractionListener = linkInteractionListener,
    )

    // Both branches receive the same two link objects, so either text navigates through the same
    // event.
    if (isEliseAi) {
        EliseAiFinePrint(
            buttonTitle = buttonTitle,
            termsOfUseLink = termsOfUseLink,
            privacyPolicyLink = privacyPolicyLink,
        )
    } else {
        GenericFinePrint(
            buttonTitle = buttonTitle,
            termsOfUseLink = termsOfUseLink,
            privacyPolicyLink = privacyPolicyLink,
        )
    }
}

/**
 * ELISE AI disclosure: not collapsible, links to terms and privacy policy.
 */
@Composable
private fun EliseAiFinePrint(
    buttonTitle: String,
    termsOfUseLink: LinkAnnotation,
    privacyPolicyLink: LinkAnnotation,
) {
    val annotatedText = buildAnnotatedString {
        // The string resources carry no surrounding spaces, so spaces are appended manually around
        // each linked span.
        append(stringResource(R.string.ncf_elise_ai_1, buttonTitle) + " ")
        withLink(termsOfUseLink) {
            append(stringResource(R.string.ncf_terms_of_use))
        }
        append(" " + stringResource(R.string.ncf_and) + " ")
        withLink(privacyPolicyLink) {
            append(stringResource(R.string.ncf_privacy_policy))
        }
        // The blank line separates the link sentence from the second resource paragraph.
        append(".\n\n")
        append(stringResource(R.string.ncf_elise_ai_2))
    }

    Text(
        text = annotatedText,
        style = Constellation.textStyle.finePrint,
        color = Constellation.color.text.subtle,
    )
}

/**
 * Generic (non-ELISE AI) fine print. Collapses to one line with a "Show more" control that
 * appears once the text overflows (or is expanded), so readers can reveal the full disclosure.
 */
@Composable
private fun GenericFinePrint(
    buttonTitle: String,
    termsOfUseLink: LinkAnnotation,
    privacyPolicyLink: LinkAnnotation,
) {
    // Saved with rememberSaveable, so the collapsed or expanded state survives configuration
    // changes; textMaxLine is 1 when collapsed and Int.MAX_VALUE when expanded.
    val hasOverflow = rememberSaveable { mutableStateOf(false) }
    val textMaxLine = rememberSaveable { mutableIntStateOf(1) }

    // The empty tag is never read; the listener alone does the work.
    val showLessMoreLink = LinkAnnotation.Clickable(
        tag = "",
        styles = constellationTextLinkStyles(),
        linkInteractionListener = remember(textMaxLine) {
            LinkInteractionListener {
                // Toggles between the two states: 1 becomes Int.MAX_VALUE, and Int.MAX_VALUE
                // becomes 1.
                textMaxLine.intValue = if (textMaxLine.intValue == 1) Int.MAX_VALUE else 1
            }
        },
    )

    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.ncf_fine_print_one) + " ")
        withLink(termsOfUseLink) {
            append(stringResource(R.string.ncf_terms_of_use))
        }
        append(". ")
        append(stringResource(R.string.ncf_fine_print_two) + " ")
        withLink(privacyPolicyLink) {
            append(stringResource(R.string.ncf_privacy_policy))
        }
        append(" " + stringResource(R.string.ncf_fine_print_three, buttonTitle))
    }

    val textStyle = Constellation.textStyle.finePrint
    val textColor = Constellation.color.text.subtle
    // Expanded text never overflows its height. Without the Int.MAX_VALUE check, the toggle would
    // disappear after expanding and the text could not be collapsed again. Collapsed text that
    // fits on one line sets this to false, so no toggle is shown.
    val onTextLayout = remember(hasOverflow, textMaxLine) {
        { result: TextLayoutResult ->
            hasOverflow.value = result.didOverflowHeight || textMaxLine.intValue == Int.MAX_VALUE
        }
    }

    // animateContentSize animates the height change when maxLines switches or the toggle appears.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Writing hasOverflow from onTextLayout triggers a recomposition, so the toggle appears
        // only after the first layout has measured the text.
        Text(
            text = annotatedText,
            style = textStyle,
            color = textColor,
            maxLines = textMaxLine.intValue,
            onTextLayout = onTextLayout,
        )
        if (hasOverflow.value) {
            Text(
                text = buildAnnotatedString {
                    withLink(showLessMoreLink) {
                        append(
                            if (textMaxLine.intValue == Int.MAX_VALUE) {
                                stringResource(R.string.ncf_show_less)
                            } else {
                                stringResource(R.string.ncf_show_more)
                            },
                        )
                    }
                },
                style = Constellation.textStyle.finePrint,
                modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
            )
        }
    }
}
