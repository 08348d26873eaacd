/*
 * Renders a loan dashboard contact card in one of two layouts, depending on whether a loan officer
 * is assigned. Both layouts read everything from DashboardContactUiState and pass taps out through
 * two callbacks. On a tap, a Clickstream analytics event is sent first, then a ContactAction is
 * handed to the caller to carry out. The generic layout falls back to string resources for each
 * missing text and falls back to a single tel: call action when no actions are configured. The
 * officer layout shows a header with photo and details, then one row per contact method with one
 * icon button per action.
 */
package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.finance.prequalification.impl.R
import com.galvedex.android.finance.prequalification.impl.analytics.DPAClickStreamUtil
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.pub.ContactAction
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Entry point that picks the layout. The three parameters are passed unchanged to whichever card
 * is chosen.
 */
@Composable
fun PreQualificationDashboardContactCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    // The choice rests only on this flag. Contact methods, officer name or picture being present
    // or absent does not change which card is drawn.
    if (contactUiState.hasAssignedLoanOfficer) {
        ContactCard(contactUiState, onClickstreamEvent, contactActionHandler)
    } else {
        GenericCard(contactUiState, onClickstreamEvent, contactActionHandler)
    }
}

/**
 * Card shown when no loan officer is assigned. The phone icon is decorative, and the button
 * carries the single call action.
 */
@Composable
fun GenericCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    SoftCard(modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingMedium)) {
        Column(
            modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each text here falls back to a generic string resource when the state field
                    // is null. A provided empty string is shown as empty, not replaced.
                    Text(
                        text = contactUiState.contactCardHeader
                            ?: stringResource(R.string.contact_us_card_generic_header),
                        style = Constellation.textStyle.bodyBold
                    )
                    Text(
                        text = contactUiState.contactCardSubText
                            ?: stringResource(R.string.contact_us_card_generic_body),
                        style = Constellation.textStyle.body
                    )
                }
                ImageAvatar(
                    avatarSize = AvatarSize.L,
                    {
                        Icon(
                            imageVector = Icons.Filled.Phone,
                            contentDescription = null
                        )
                    }
                )
            }
            // The resource number is used only to build the fallback tel: URI below. It is never
            // shown as text.
            val callNumber = contactUiState.contactCardCtaPhoneNumber
                ?: stringResource(R.string.contact_us_card_generic_cta_number)
            // Without configured contact methods, fall back to calling the generic number
            val callNumberActions: List<ContactAction>? = contactUiState.contactCardContactMethods?.let { contactMethods ->
                mutableListOf<ContactAction>().let { actions ->
                    contactMethods.forEach {
                        actions.addAll(it.contactActions)
                    }
                    // An empty flattened list becomes null here, so the elvis falls back to the
                    // generic CallOrText. A non-null but empty method list therefore behaves the
                    // same as no methods at all.
                    actions.takeIf { it.isNotEmpty() }
                }
            } ?: listOf(
                ContactAction.CallOrText(
                    "PHONE",
                    "tel:$callNumber"
                )
            )
            // The click sends the generic-number event first and then dispatches only the first
            // action. The list built above is never empty, so first() always has an element.
            StyledOutlinedButton(
                state = ButtonState(
                    text = contactUiState.contactCardCtaText
                        ?: stringResource(R.string.contact_us_card_generic_cta)
                ),
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
                onClick = {
                    onClickstreamEvent.invoke(DPAClickStreamUtil.createCallGenericZhlNumberClickStream(contactUiState.loanId))
                    callNumberActions?.first()?.let { action ->
                        contactActionHandler.invoke(action)
                    }
                }
            )
            // Only the literal "<br>" is turned into a line break. Any other markup in the string
            // is shown as raw text.
            Text(
                text = contactUiState.contactCardAvailableHtml?.replace("<br>", "\n")
                    ?: stringResource(R.string.contact_us_card_generic_availability),
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * Card shown for an assigned loan officer. It has a header row with photo, tag, name and company,
 * followed by a block per contact method.
 */
@Composable
fun ContactCard(
    contactUiState: DashboardContactUiState,
    onClickstreamEvent: (Clickstream) -> Unit,
    contactActionHandler: (ContactAction) -> Unit
) {
    // Unlike the generic card, only top padding is applied here.
    NeutralCard(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ImageAvatar(
                avatarSize = AvatarSize.L,
                {
                    // Coil loads the picture URL asynchronously into the large avatar slot,
                    // cropped to fill and clipped to a circle. The URL is passed through as given.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(contactUiState.contactCardLoanOfficerProfilePictureUrl)
                            .build(),
                        contentDescription = stringResource(R.string.contact_us_loan_officer_image),
                        modifier = Modifier.clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                },
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall).padding(start = ConstellationTheme.dimen.spacingSmall)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tag, officer name and company name are each drawn only when their field is
                // non-null. The column simply shrinks around whichever are present.
                if (contactUiState.contactCardTagText != null) {
                    SmallTag(
                        text = contactUiState.contactCardTagText,
                        tagType = TagType.BLUE
                    )
                }
                if (contactUiState.contactCardLoanOfficer != null) {
                    Text(
                        text = contactUiState.contactCardLoanOfficer,
                        style = Constellation.textStyle.headingXS
                    )
                }
                if (contactUiState.contactCardLenderCompanyName != null) {
                    Text(
                        text = contactUiState.contactCardLenderCompanyName,
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
        // A divider comes before every method row, so it also separates the header from the first
        // method. When the list is null or empty, only the header is drawn.
        if (contactUiState.contactCardContactMethods != null) {
            contactUiState.contactCardContactMethods.forEach { contactMethod ->
                HorizontalLineDivider()
                Row(
                    modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The method label takes the remaining width, so the action buttons stay
                    // aligned at the end of the row.
                    Text(
                        text = contactMethod.contactMethodText,
                        modifier = Modifier.weight(1f),
                        style = Constellation.textStyle.body
                    )
                    // Each action's icon string must exactly match a ContactActionIcon constant
                    // name, or valueOf throws IllegalArgumentException. The same string is reused
                    // as the button's content description.
                    contactMethod.contactActions.forEach { contactAction ->
                        StyledOutlinedIconButton(
                            state = IconButtonState(
                                iconResId = ContactActionIcon.valueOf(contactAction.icon).iconRes,
                                iconContentDescription = contactAction.icon
                            ),
                            onClick = {
                                if (contactAction is ContactAction.Email) {
                                    // Email actions log the email event. Every other action type,
                                    // including CallOrText, logs the call-or-text event. The event
                                    // is always sent before the action is passed to the handler.
                                    onClickstreamEvent.invoke(DPAClickStreamUtil.createEmailLOClickStream(contactUiState.loanId))
                                } else {
                                    // The loan ID from the state tags both event kinds, so they
                                    // can be tied to this loan.
                                    onClickstreamEvent.invoke(DPAClickStreamUtil.createCallOrTextLOClickStream(contactUiState.loanId))
                                }
                                contactActionHandler.invoke(contactAction)
                            }
                        )
                    }
                }
            }
        }
    }
}
