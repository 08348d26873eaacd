/*
 * Renders the full-screen confirmation shown after a rental contact form is sent. It shows a
 * celebration illustration, an optional title and body, the listing contact info, and then either
 * a carousel of similar properties to contact together or a button to the inbox. Data flows one
 * way: every value comes from RentalContactFormViewState, and every tap becomes a
 * RentalContactFormViewEvent passed to the caller's eventHandler. Apart from scroll position, no
 * local state is kept. The showEliseAiDisclaimer flag picks the branch, and carousel items report
 * their list index for selection and their property id for clicks and favorites.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.SmallPropertyCard
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.ListingContactInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.ContactFormSuccessUiState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.MultiContactPropertyState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.MultiContactState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Lays out the success page top to bottom. triggerInfo is not used for layout; it is only
 * forwarded into contact-info clicks and the multi-contact submit event.
 */
@Composable
fun FullScreenSubmissionSuccess(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // The whole page scrolls as one column. Only vertical padding is applied here, so each child
    // adds its own horizontal margin, which lets the carousel row run to the screen edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = Constellation.size.spacing.deviceMarginMobile),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
        horizontalAlignment = Alignment.Start
    ) {
        // Shared inset for children that should sit inside the device margin. The carousel is
        // called without it so its cards can scroll under the screen edge.
        val horizontalPaddingModifier = Modifier
            .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
        // The illustration is decorative, so a null content description keeps screen readers from
        // announcing it.
        AsyncImage(
            modifier = horizontalPaddingModifier,
            model = ConstellationIllustration.Spot.Celebrate.imageUrl120(),
            contentDescription = null
        )
        // When successUiState is null, no title or body is drawn and the contact info follows the
        // image directly.
        state.successUiState?.let { successUiState ->
            FullScreenSuccessText(state = successUiState, modifier = horizontalPaddingModifier)
        }
        // Contact details for the listing are hidden whenever the disclaimer flag is set.
        if (!state.showEliseAiDisclaimer) {
            ListingContactInfo(
                state = state,
                eventHandler = eventHandler,
                clickstreamTriggerInfo = triggerInfo,
                modifier = horizontalPaddingModifier
            )
        }
        // The carousel needs a non-null, non-empty property list and the flag off. For example, a
        // null multiContactState with the flag off matches neither branch, so nothing follows the
        // contact info. An empty list with the flag on shows the inbox button.
        if (state.multiContactState?.multiContactProperties
                ?.isNotEmpty() == true && !state.showEliseAiDisclaimer
        ) {
            HorizontalLineDivider(modifier = horizontalPaddingModifier)
            MultiContactCarousel(
                state = state,
                eventHandler = eventHandler,
                triggerInfo = triggerInfo
            )
        } else if (state.showEliseAiDisclaimer) {
            // Trailing-arrow text button whose only action is the NavigateToInbox navigation
            // event.
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(id = R.string.ncf_elise_ai_inbox_button_text),
                    iconResId = ConstellationR.drawable.ic_cn_arrow_right_filled,
                    iconLocation = ButtonIconLocation.TRAILING,
                ),
                onClick = { eventHandler(RentalContactFormNavigationEvent.NavigateToInbox) }
            )
        }
    }
}

/**
 * Title and body stacked with tight spacing, with the title styled and marked as a heading.
 */
@Composable
private fun FullScreenSuccessText(
    state: ContactFormSuccessUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Heading semantics let accessibility services jump straight to the title.
        Text(
            text = state.title,
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.semantics { heading() }
        )
        Text(
            text = state.body,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * Header text, a submit button and a horizontally scrolling row of selectable property cards.
 */
@Composable
private fun MultiContactCarousel(
    state: RentalContactFormViewState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    triggerInfo: ContactFormTriggerInfo,
    modifier: Modifier = Modifier
) {
    // Reading the nullable field into a local gives a non-null value for the rest of the body. If
    // it is null, the composable emits nothing.
    val multiContactState = state.multiContactState ?: return
    // Applied to the header block and the button but not to the LazyRow, which uses contentPadding
    // instead.
    val horizontalPaddingModifier = Modifier
        .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = horizontalPaddingModifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = multiContactState.headerText,
                style = Constellation.textStyle.bodySmallBold,
                modifier = Modifier.semantics { heading() }
            )
            Text(
                text = multiContactState.bodyText,
                style = Constellation.textStyle.bodySmall,
            )
        }
        // The submit event combines contact fields from the outer form state (name, email, phone,
        // form type, variant) with the carousel's message text and its whole property list,
        // selected or not. Each item carries its own selection flag. Enabled and in-progress are
        // taken only from multiContactState.
        StyledFilledButton(
            modifier = horizontalPaddingModifier,
            state = ButtonState(
                text = multiContactState.buttonText,
                enabled = multiContactState.isButtonEnabled,
                inProgress = multiContactState.isSubmitInProgress
            ),
            onClick = {
                eventHandler(
                    RentalContactFormInputEvent.MultiContactSubmit(
                        name = state.name,
                        email = state.email,
                        phone = state.phoneNumber,
                        message = multiContactState.messageText,
                        properties = multiContactState.multiContactProperties,
                        formType = state.formType,
                        variant = state.variant,
                        triggerInfo = triggerInfo
                    )
                )
            }
        )
        // contentPadding insets the first and last cards by the device margin while letting cards
        // scroll across the full width.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = Constellation.size.spacing.deviceMarginMobile),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
        ) {
            // Each item is keyed by the hash of its property id, so a card's composition stays
            // with its property if the list is reordered. Two properties whose ids hash the same
            // would give duplicate keys, which LazyRow does not accept.
            items(
                count = multiContactState.multiContactProperties.size,
                key = {
                    multiContactState
                        .multiContactProperties[it]
                        .id
                        .hashCode()
                }
            ) { index ->
                MultiContactCarouselItem(
                    state = multiContactState.multiContactProperties[index],
                    eventHandler = eventHandler,
                    index = index
                )
            }
        }
    }
}

/**
 * One carousel entry: a selection checkbox above a small property card. The checkbox reports by
 * index, while card and heart taps report by property id.
 */
@Composable
private fun MultiContactCarouselItem(
    state: MultiContactPropertyState,
    eventHandler: (RentalContactFormViewEvent) -> Unit,
    index: Int,
) {
    // The result is null when the host activity is not a FragmentActivity. In that case heart taps
    // send no event.
    val activity = LocalActivity.current as? FragmentActivity
    // Read before the provider below clears it, so the checkbox keeps the regular touch height
    val minimumInteractiveSize = LocalMinimumInteractiveComponentSize.current
    // Clearing the minimum interactive size removes the enforced touch-target padding from
    // everything inside, such as the card and its heart icon. The checkbox gets its height back
    // through heightIn.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start
        ) {
            // Once a property has been contacted, its checkbox is disabled and can no longer
            // change selection. The event carries the position in multiContactProperties, so the
            // handler must resolve the item by index.
            LabeledCheckbox(
                modifier = Modifier.heightIn(min = minimumInteractiveSize),
                checked = state.isSelectedForContact,
                enabled = !state.hasBeenContacted,
                label = state.checkboxLabel,
                onCheckedChange = { isSelected ->
                    eventHandler(
                        RentalContactFormInputEvent.MultiContactCardSelected(
                            index = index,
                            isChecked = isSelected
                        )
                    )
                }
            )
            // The first data slot holds the price label that TotalMonthlyPriceLabelProvider builds
            // from totalMonthlyPriceLabelState. The image uses the placeholder drawable while
            // loading and on error, so a null photoUrl still fills the frame. Its content
            // description reuses the card's second data text.
            SmallPropertyCard(
                state = state.cardState,
                dataAreaOneSlot = TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                    state.totalMonthlyPriceLabelState
                ),
                onClick = {
                    eventHandler(RentalContactFormInputEvent.MultiContactCardClicked(state.id))
                },
                onHeartIconClick = { isChecked ->
                    activity?.let {
                        // The heart reports its new checked state. true sends a favorited event
                        // and false an unfavorited event, each carrying the property id and the
                        // activity.
                        eventHandler(
                            if (isChecked)
                                RentalContactFormInputEvent.MultiContactPropertyFavorited(state.id, it)
                            else
                                RentalContactFormInputEvent.MultiContactPropertyUnfavorited(state.id, it)
                        )
                    }
                },
                imageContent = {
                    AsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = state.photoUrl,
                        contentDescription = state.cardState.dataAreaTwoText,
                        error = painterResource(id = R.drawable.ncf_ic_placeholder),
                        placeholder = painterResource(id = R.drawable.ncf_ic_placeholder),
                        contentScale = ContentScale.Crop
                    )
                }
            )
        }
    }
}

/**
 * File-private sample state with verified contact details and a multi-contact section holding one
 * property (id 123, no photo). With it, the carousel branch of FullScreenSubmissionSuccess applies
 * when the disclaimer flag is off.
 */
private val state = RentalContactFormViewState(
    sentToName = "Land Lord",
    sentToTitle = "Property owner",
    sentToPhone = "1234567890",
    isListingContactVerified = true,
    multiContactState = MultiContactState(
        headerText = "Request tours with similar properties",
        bodyText = "Select the properties you'd like to tour",
        buttonText = "Send requests",
        messageText = "message",
        multiContactProperties = listOf(
            MultiContactPropertyState(
                cardState = PropertyCardState(),
                id = HomeMapItemId(123),
                providerListingId = "id",
                checkboxLabel = "Select",
                photoUrl = null
            )
        )
    )
)
