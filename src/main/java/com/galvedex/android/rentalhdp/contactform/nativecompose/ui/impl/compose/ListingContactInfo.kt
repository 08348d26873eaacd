/*
 * Renders the contact-person block of the rental contact form: a bold heading, the contact's name
 * with a check icon inline when the contact is verified, an optional title line, and an underlined
 * phone number that can be tapped. All content is read from RentalContactFormViewState, and the
 * only output is events passed to eventHandler. Tapping the phone sends an analytics event built
 * from the state and clickstreamTriggerInfo, then a navigation event carrying the phone text.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState

@Composable
fun ListingContactInfo(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    clickstreamTriggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the block always
    // spans its parent's width, with each child separated by the tightest spacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.ncf_contact_person),
            style = Constellation.textStyle.bodySmallBold,
        )

        // When verified, a space and then an inline-content slot keyed "verifiedId" are added
        // after the name; that key must match the entry in the inlineContent map below, or the
        // slot has nothing to draw.
        val nameString = buildAnnotatedString {
            append(state.sentToName)
            if (state.isListingContactVerified) {
                append(' ')
                appendInlineContent(
                    id = "verifiedId",
                )
            }
        }

        // Placeholder sizes are given in sp, so the icon's dp size is converted with the current
        // density; for example, a 16.dp icon at font scale 1.25 becomes 12.8.sp, which text layout
        // scales back to 16.dp, keeping the placeholder the same size as the Icon.
        val spSize = with(LocalDensity.current) {
            Constellation.size.dimension.icon.sm.toSp()
        }

        val inlineContent = mapOf(
            "verifiedId" to InlineTextContent(
                placeholder = Placeholder(
                    width = spSize,
                    height = spSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The icon is decorative (null contentDescription), and its size uses the same
                // dimension as the placeholder so it fills the reserved space exactly.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                )
            }
        )
        Text(
            text = nameString,
            inlineContent = inlineContent,
            style = Constellation.textStyle.bodySmall,
        )

        // The title is shown only when it is non-null; an empty string still produces an empty
        // Text.
        state.sentToTitle?.let {
            Text(
                text = it,
                style = Constellation.textStyle.bodySmall,
            )
        }

        // The phone row is skipped when the number is null, empty or whitespace only.
        state.sentToPhone?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable {
                    // The analytics event is sent before the navigation event, and every field is
                    // read from state at the moment of the click.
                    eventHandler(
                        RentalContactFormAnalyticsEvent.ContactPersonCall(
                            triggerLocation = clickstreamTriggerInfo.triggerLocation,
                            triggerObject = clickstreamTriggerInfo.triggerObject,
                            formType = state.formType,
                            buildingLotId = state.buildingLotId,
                            isPaidBuilding = state.isPaid,
                            marketingTreatment = state.marketingTreatment,
                            zpid = state.zpid,
                            providerListingId = state.providerListingId,
                        ),
                    )
                    // The phone string is handed to the dialer navigation exactly as displayed,
                    // with no formatting.
                    eventHandler(RentalContactFormNavigationEvent.NavigateToDialer(it))
                },
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
