/*
 * Builds the header shown above a conversation from a Message and an optional householdId.
 * ConversationHeading and ConversationChipRow each build their own ConversationProperty from the
 * message, and the heading then draws the avatar, title, price, details and address. The chip
 * row's taps go to SatelliteLibrary's optional listeners, to the onAction callback, or to
 * onEmptyUrl with a localized message. A feature-flag flow decides whether the price gets a
 * total-monthly-price label, and LegacyPricingDisplay draws the price and that label.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedAssistChip
import com.galvedex.android.constellation.lib.compose.m3.icon.ConstellationIcon
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.PricingDisplay
import com.galvedex.satellite.model.ConversationProperty
import com.galvedex.satellite.ui.conversation.ConversationMenuAction
import com.galvedex.satellite.ui.conversation.isTotalMonthlyPriceFlagFlow
import com.galvedex.satellite.ui.inbox.ApplicationState
import com.galvedex.satellite.ui.inbox.getApplicationState
import com.galvedex.satellite.ui.inbox.getApplicationTextStateText
import com.galvedex.satellite.ui.inbox.sendApplicationClickStreamEvent

/**
 * Stacks the header content in one centered column. The caller's modifier is applied to that
 * column only, and the chip row at the bottom receives a fresh Modifier instead.
 */
@Composable
fun ConversationHeading(
    modifier: Modifier = Modifier,
    metadata: Message,
    householdId: String?,
    onAction: (ConversationMenuAction) -> Unit,
    onEmptyUrl: (String) -> Unit
) {

    val context = LocalContext.current

    // The property is rebuilt each time this composable runs, because it is not wrapped in
    // remember.
    val property = ConversationProperty.Builder()
        .setMessage(context, metadata)
        .build()

    // The flag starts as false, so the first frames show no total-price label until the flow
    // emits. Collection also pauses while the lifecycle is below its active state.
    val isTotalPriceEnabled by isTotalMonthlyPriceFlagFlow().collectAsStateWithLifecycle(false)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A spinner shows while the photo loads. The error slot uses the same content composable
        // as the success slot, so failures render whatever painter result Coil produced.
        ImageAvatar(avatarSize = AvatarSize.XL, imageContent = {
            SubcomposeAsyncImage(
                model = property.photoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = { CircularProgressIndicator() },
                success = { SubcomposeAsyncImageContent() },
                error = { SubcomposeAsyncImageContent() },
                contentScale = ContentScale.Crop
            )
        })
        // Fall back to the street name only when the listing has no name at all
        (metadata.listingName ?: property.streetName).run {
            // The elvis operator only replaces a null listingName. An empty but non-null
            // listingName therefore hides the heading instead of falling back to the street name.
            if (this.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    text = this,
                    style = Constellation.textStyle.headingXS
                )
            }
        }

        // The label is non-NONE only when the flag is on and pricingDisplay matches. For example,
        // flag true with FEES_MAY_APPLY gives FEES_MAY_APPLY, while flag false gives NONE whatever
        // pricingDisplay holds.
        val totalMonthlyPriceLabelState = if (isTotalPriceEnabled) {
            when (metadata.pricingDisplay) {
                PricingDisplay.TOTAL_PRICE -> TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE
                PricingDisplay.FEES_MAY_APPLY -> TotalMonthlyPriceLabelState.FEES_MAY_APPLY
                else -> TotalMonthlyPriceLabelState.NONE
            }
        } else {
            TotalMonthlyPriceLabelState.NONE
        }
        LegacyPricingDisplay(
            price = property.price,
            totalMonthlyPriceLabelState = totalMonthlyPriceLabelState
        )


        Text(
            text = property.information,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )

        Text(
            text = property.address,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
        
        // Passes an empty Modifier and centered arrangement positionally, so argument order must
        // match the ConversationChipRow parameter list.
        ConversationChipRow(
            Modifier,
            metadata,
            Arrangement.Center,
            householdId,
            onAction,
            onEmptyUrl
        )
    }
}

/**
 * Draws a "view listing" chip and, when the message yields application text, a second application
 * chip. Both chips' behaviour depends on whether householdId is present.
 */
@Composable
fun ConversationChipRow(
    modifier: Modifier = Modifier,
    metadata: Message,
    horizontalArrangement: Arrangement.Horizontal,
    householdId: String?,
    onAction: (ConversationMenuAction) -> Unit,
    onEmptyUrl: (String) -> Unit
) {

    val context = LocalContext.current

    val property = ConversationProperty.Builder()
        .setMessage(context, metadata)
        .build()

    // An empty string here is what hides the whole second chip below.
    val applicationTextStateText = getApplicationTextStateText(metadata, context, householdId)
    val applicationState = getApplicationState(metadata, householdId)

    Row(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.default),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {


        // The analytics tap fires first on every click. A non-empty householdId opens the home
        // details page, and a null or empty one reports a message through onEmptyUrl instead. Both
        // listeners are nullable, so the call is skipped silently when one is unset.
        StyledElevatedAssistChip(
            onClick = {
                SatelliteLibrary.satelliteGaListener?.onHDPCardTap()

                if (!householdId.isNullOrEmpty()) {
                    //open hdp
                    SatelliteLibrary.satelliteActionListener?.openHomeDetailsPage(householdId)
                } else {
                    // For example, a null householdId with an active property sends
                    // rental_listing_unavailable_message. An inactive property sends the
                    // off-market variant instead.
                    if (property.isActive) {
                        onEmptyUrl(SatelliteLibrary.app.getString(R.string.rental_listing_unavailable_message))
                    } else {
                        onEmptyUrl(SatelliteLibrary.app.getString(R.string.rental_listing_unavailable_message_off_market))
                    }
                }
            },
            label = stringResource(R.string.view_listing),
            leadingIcon = {
                Icon(
                    imageVector = ConstellationIcon.Home.icon(),
                    contentDescription = null
                )
            }
        )
        // A tighter spacer separates the two chips only when the second chip exists.
        if (applicationTextStateText.isNotEmpty()) {
            Spacer(modifier = Modifier.width(Constellation.size.spacing.tighter))
            // Show menu if state is anything other than APPLICATION_REQUESTED
            val showChipMenu = applicationState != ApplicationState.APPLICATION_REQUESTED
            val textStateText = getApplicationTextStateText(metadata, context, householdId)
            // Only VIEW_APPLICATION, APPLY_NOW and REQUEST_TO_APPLY produce an action. Any other
            // state, such as APPLICATION_REQUESTED, does nothing on tap, but the click-stream
            // event is still sent for every click. The chevron trailing icon appears only when
            // showChipMenu is true.
            StyledElevatedAssistChip(
                onClick = {
                    when (applicationState) {
                        ApplicationState.VIEW_APPLICATION -> onAction(ConversationMenuAction.ViewApplicationClicked)
                        ApplicationState.APPLY_NOW -> onAction(ConversationMenuAction.ApplyNowClicked)
                        ApplicationState.REQUEST_TO_APPLY -> onAction(ConversationMenuAction.RequestToApplyClicked)
                        else -> {}
                    }

                    sendApplicationClickStreamEvent(
                        message = metadata,
                        householdId = householdId
                    )
                },
                label = textStateText,
                trailingIcon = if (showChipMenu) {
                    { Icon(painterResource(ConstellationR.drawable.ic_cn_chevron_down_outline), contentDescription = null) }
                } else {
                    null
                },
                leadingIcon = {
                    Icon(
                        imageVector = ConstellationIcon.Document.icon(),
                        contentDescription = null
                    )
                }
            )
        }
    }
}

/**
 * Draws the price text followed by the optional total-monthly-price label in a start-aligned row.
 */
@Composable
private fun LegacyPricingDisplay(
    price: String,
    totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            text = price,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )

        // The provider returns a nullable composable lambda. When it returns null, nothing is
        // drawn beside the price.
        TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
            state = totalMonthlyPriceLabelState,
            modifier = Modifier.padding(
                start = Constellation.size.spacing.tightest
            )
        )?.invoke()
    }
}
