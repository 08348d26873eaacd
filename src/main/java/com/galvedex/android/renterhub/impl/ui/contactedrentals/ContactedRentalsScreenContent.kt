/*
 * Renders the contacted-rentals screen as one lazy list. The list holds menu buttons, then a
 * next-steps section and a contacted section, and each section has a heading, an off-market switch
 * and cards. The view state only flows in. Every tap goes back out through eventHandler as a view
 * event or an analytics event. Three pieces of local state stay inside: the rental whose details
 * sheet is open, and one open-menu index for each section. Flipping a switch only emits an event,
 * so the filtered list changes when the next state arrives with the new flag. Tapping a card
 * stores the selection, which brings up the bottom sheet. A sheet or menu action sends an Action
 * event and then clears the selection or menu index.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.propertycard.LargePropertyCard
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.model.ButtonType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsViewState
import com.galvedex.android.renterhub.impl.ui.propertydetails.ContactedRentalDetailsBottomSheet
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

@Composable
fun ContactedRentalsScreenContent(
    state: ContactedRentalsViewState,
    eventHandler: (ContactedRentalsViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Off-market rentals are hidden unless the matching switch is on
    val nextStepRentalsState = remember(state.nextStepRentals, state.showOffMarketNextSteps) {
        // Recomputed only when the list or its flag changes. For example, three next steps with
        // one off market and the switch off give two cards.
        derivedStateOf {
            if (state.showOffMarketNextSteps) {
                state.nextStepRentals
            } else {
                state.nextStepRentals.filterNot { it.isOffMarket }
            }
        }
    }

    // Uses its own flag, showOffMarketContactedRentals, so each section's switch filters
    // independently of the other.
    val contactedRentalsState = remember(state.contactedRentals, state.showOffMarketContactedRentals) {
        derivedStateOf {
            if (state.showOffMarketContactedRentals) {
                state.contactedRentals
            } else {
                state.contactedRentals.filterNot { it.isOffMarket }
            }
        }
    }

    // A non-null value shows the details bottom sheet. It is cleared by dismissing, by any sheet
    // action, or by "see full listing".
    val selectedRental = remember { mutableStateOf<ContactedRentalState?>(null) }
    // Holds the position, in the filtered next-steps list, of the card whose dropdown is expanded.
    // The value -1 means no menu is open, and one int allows at most one open menu in this
    // section.
    val nextStepsMenuIndex = remember { mutableIntStateOf(-1) }
    // Kept apart from nextStepsMenuIndex, so opening or dismissing a menu here never touches the
    // next-steps menu state.
    val contactedMenuIndex = remember { mutableIntStateOf(-1) }
    val selectedRentalState = selectedRental.value
    if (selectedRentalState != null) {
        // Keyed on the selected rental, so the lambda captures the rental the sheet was opened
        // for. It sends the action with that rental and then closes the sheet.
        val onAction = remember(selectedRentalState, eventHandler) {
            { action: ContactedRentalAction ->
                eventHandler(ContactedRentalsViewEvent.Action(contactedRentalAction = action, contactedRentalState = selectedRentalState))
                selectedRental.value = null
            }
        }
        val onSeeFullListing = remember(selectedRentalState, eventHandler) {
            {
                eventHandler(ContactedRentalsViewEvent.SeeFullListing(id = selectedRentalState.id))
                selectedRental.value = null
            }
        }
        // Needs no keys, because it only writes to the remembered selectedRental holder, which
        // keeps the same identity across recompositions.
        val onDismiss =
            remember {
                {
                    selectedRental.value = null
                }
            }
        // Unlike the other callbacks, this one leaves selectedRental set, so the sheet stays open
        // after the link event is sent.
        val onOpenPayPerClick = remember(selectedRentalState, eventHandler) {
            {
                eventHandler(
                    ContactedRentalsViewEvent.OpenPayPerClickLink(
                        url = selectedRentalState.payPerClickLinkState.url
                    )
                )
            }
        }
        // Composed only while a rental is selected. Setting selectedRental back to null removes
        // the sheet on the next composition.
        ContactedRentalDetailsBottomSheet(
            contactedRentalState = selectedRentalState,
            actionHandler = onAction,
            onSeeFullListing = onSeeFullListing,
            onDismissRequest = onDismiss,
            analyticsHandler = eventHandler,
            onOpenPayPerClickLink = onOpenPayPerClick,
        )
    }

    // No bottom padding is given here; the renter profile item adds its own bottom spacing.
    val contentPadding =
        PaddingValues(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default
        )
    val verticalArrangement =
        Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)

    // The list builder is rebuilt when the state, the handler or either derived-state holder
    // changes. Items read the holders' .value inside their own lambdas, so filtered results reach
    // the rows.
    val lazyContent = remember<LazyListScope.() -> Unit>(state, eventHandler, nextStepRentalsState, contactedRentalsState) {
        {
            item {
                ContactedRentalsMenuButtons(
                    showMessagesButton = state.showMessagesButton,
                    eventHandler = eventHandler
                )
            }
            // The test uses the unfiltered list. If every next step is off market and the switch
            // is off, the heading and switch still show with zero cards, so the user can turn the
            // switch back on.
            if (state.nextStepRentals.isNotEmpty()) {
                item { NextStepsHeaderText() }
                item {
                    val onShowOffMarketNextStepsChange = remember(eventHandler) {
                        { value: Boolean ->
                            eventHandler(ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketNextSteps(value))
                        }
                    }
                    OffMarketPropertiesSwitch(
                        checked = state.showOffMarketNextSteps,
                        onCheckedChange = onShowOffMarketNextStepsChange
                    )
                }
                // Count and key both read the filtered list. Keying by rental id keeps each row's
                // remembered callbacks with its rental when filtering shifts positions.
                items(
                    count = nextStepRentalsState.value.size,
                    key = { nextStepRentalsState.value[it].id }
                ) { index ->
                    val nextStep = nextStepRentalsState.value[index]
                    val cardModifier = Modifier.fillMaxWidth()
                    // A rental with no primaryAction makes this click do nothing. Otherwise the
                    // Action event is sent first, then the analytics event.
                    val onPrimaryClick = remember<() -> Unit>(nextStep, eventHandler) {
                        {
                            nextStep.primaryAction?.let { action ->
                                eventHandler(ContactedRentalsViewEvent.Action(action, nextStep))
                                eventHandler(
                                    ContactedRentalsAnalyticsEvent.NextStepsPrimaryButtonClick(
                                        nextStep,
                                        action
                                    )
                                )
                            }
                        }
                    }
                    // Same rule as the primary button, using secondaryAction and the
                    // secondary-click analytics event.
                    val onSecondaryClick = remember<() -> Unit>(nextStep, eventHandler) {
                        {
                            nextStep.secondaryAction?.let { action ->
                                eventHandler(ContactedRentalsViewEvent.Action(action, nextStep))
                                eventHandler(
                                    ContactedRentalsAnalyticsEvent.NextStepsSecondaryButtonClick(
                                        nextStep,
                                        action
                                    )
                                )
                            }
                        }
                    }
                    // Logs the card click and then stores the rental, which opens the details
                    // sheet at the top of this composable.
                    val onCardClick = remember(eventHandler, nextStep) {
                        {
                            eventHandler(ContactedRentalsAnalyticsEvent.NextStepsCardClicked(nextStep))
                            selectedRental.value = nextStep
                        }
                    }
                    // Stores this item's position in the filtered list, which expands this card's
                    // dropdown.
                    val onMenuOpen = remember(index) {
                        {
                            nextStepsMenuIndex.intValue = index
                        }
                    }

                    // The dropdown is expanded only when the stored index equals this row's index.
                    // Dismissing it writes -1, which closes it.
                    ContactedRentalsLargePropertyCard(
                        modifier = cardModifier,
                        state = nextStep,
                        onPrimaryButtonClick = onPrimaryClick,
                        onSecondaryButtonClick = onSecondaryClick,
                        onCardClicked = onCardClick,
                        onMenuIconClicked = onMenuOpen,
                        content = {
                            val menuStatus = nextStepsMenuIndex.intValue == index
                            CardDropDownMenu(
                                state = nextStep,
                                eventHandler = eventHandler,
                                menuStatus = menuStatus,
                                onDismiss = {
                                    nextStepsMenuIndex.intValue = -1
                                },
                            )
                        },
                    )
                }
            }
            // Same visibility rule as the next-steps section: the section is shown whenever the
            // unfiltered contacted list is non-empty.
            if (state.contactedRentals.isNotEmpty()) {
                item { ContactedRentalsHeaderText() }
                item {
                    val onShowOffMarketContactedRentalsChange = remember(eventHandler) {
                        { value: Boolean ->
                            eventHandler(ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketContactedRentals(value))
                        }
                    }
                    OffMarketPropertiesSwitch(
                        checked = state.showOffMarketContactedRentals,
                        onCheckedChange = onShowOffMarketContactedRentalsChange
                    )
                }
                items(
                    count = contactedRentalsState.value.size,
                    key = { contactedRentalsState.value[it].id }
                ) { index ->
                    val contactedRental = contactedRentalsState.value[index]
                    // Passes the raw stored index down, and ContactedRentalCard compares it with
                    // its own index.
                    val menuStatus = contactedMenuIndex.intValue
                    // Remembered without keys, because both lambdas only write to remembered
                    // holders that never change identity.
                    val onCardSelected = remember {
                        { newSelection: ContactedRentalState ->
                            selectedRental.value = newSelection
                        }
                    }
                    val onMenuIndexChange = remember {
                        { newIndex: Int ->
                            contactedMenuIndex.intValue = newIndex
                        }
                    }

                    ContactedRentalCard(
                        state = contactedRental,
                        index = index,
                        selectedMenuIndex = menuStatus,
                        onCardSelected = onCardSelected,
                        onMenuIndexChange = onMenuIndexChange,
                        onEvent = eventHandler,
                    )
                }
                // The profile and YourRental items sit inside the contacted-rentals block, so
                // neither appears when there are no contacted rentals. The profile is also skipped
                // when userState is null.
                state.userState?.let {
                    item {
                        RenterProfile(
                            it,
                            eventHandler,
                            Modifier.padding(
                                bottom = Constellation.size.spacing.layout.looser,
                            )
                        )
                    }
                }
                if (state.showYourRental) {
                    item {
                        YourRental(eventHandler)
                    }
                }
            }
        }
    }

    // fillMaxSize is chained onto the caller's modifier, so the caller's modifiers are applied
    // first.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = lazyContent
    )
}

@Composable
private fun CardDropDownMenu(
    state: ContactedRentalState,
    eventHandler: (ContactedRentalsViewEvent) -> Unit,
    menuStatus: Boolean,
    onDismiss: () -> Unit,
) {
    // Whether the menu is open is driven only by menuStatus. The menu keeps no open state of its
    // own and relies on onDismiss to reset the caller's index.
    StyledDropdownMenu(
        expanded = menuStatus,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .background(Constellation.color.bg.softest),
    ) {
        // Actions whose text is null get no menu item at all.
        state.menuActions.forEach { action ->
            action.text?.let { text ->
                val onItemClick = remember(state, action, eventHandler, onDismiss) {
                    {
                        eventHandler(
                            ContactedRentalsAnalyticsEvent.ContactedCardMenuItemClick(
                                state,
                                buttonType = ButtonType.MENU,
                                action = action
                            )
                        )
                        eventHandler(
                            ContactedRentalsViewEvent.Action(
                                contactedRentalAction = action,
                                contactedRentalState = state
                            )
                        )
                        onDismiss()
                    }
                }
                StyledDropdownMenuItem(text = text, onClick = onItemClick)
            }
        }
    }
}

@Composable
private fun OffMarketPropertiesSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.tighter)
                .testTag("OFF_MARKET_SWITCH"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Wraps onCheckedChange and remembers the wrapper per callback, so the switch receives the
        // same lambda until the callback changes.
        val switchChanged = remember(onCheckedChange) { { value: Boolean -> onCheckedChange(value) } }
        StyledSwitch(checked = checked, onCheckedChange = switchChanged)
        Text(
            text = stringResource(R.string.rh_show_off_market),
            style = Constellation.textStyle.body,
        )
    }
}

@Composable
private fun NextStepsHeaderText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.rh_contacted_rentals_next_steps),
        modifier = modifier
            .padding(top = Constellation.size.spacing.layout.default),
        style = Constellation.textStyle.headingSmall,
    )
}

@Composable
private fun ContactedRentalsHeaderText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.rh_rentals_you_contacted),
        modifier = modifier
            .padding(top = Constellation.size.spacing.layout.default),
        style = Constellation.textStyle.headingSmall,
    )
}

@Composable
private fun ContactedRentalCard(
    state: ContactedRentalState,
    index: Int,
    selectedMenuIndex: Int,
    onCardSelected: (ContactedRentalState) -> Unit,
    onMenuIndexChange: (Int) -> Unit,
    onEvent: (ContactedRentalsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
    topBarContent: (@Composable () -> Unit)? = null,
) {
    val propertyCardState = state.propertyCardState

    val dataAreaOneSuffix = state.dataAreaOneSuffixState

    // The price label is built only when a suffix state exists. Otherwise null is passed, and the
    // card gets no suffix content.
    val totalMonthlyPriceLabel = dataAreaOneSuffix?.let {
        TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
            it, Modifier.padding(start = Constellation.size.spacing.tightest)
        )
    }

    val cardModifier = modifier
        .fillMaxWidth()

    // Sends the card-click analytics event first, then hands the rental to the parent, which opens
    // the details sheet.
    val onClick = remember(onEvent, state, onCardSelected) {
        {
            onEvent(ContactedRentalsAnalyticsEvent.ContactedCardClicked(state))
            onCardSelected(state)
        }
    }

    // Reports this card's list position, and the parent stores it as the open-menu index.
    val onMenuOpen = remember(index, onMenuIndexChange) {
        {
            onMenuIndexChange(index)
        }
    }

    // The card's menu and the caller's top bar content are drawn over the card.
    Box {
        LargePropertyCard(
            state = propertyCardState,
            modifier = cardModifier,
            onClick = onClick,
            onMoreClick = onMenuOpen,
            dataAreaOneSuffixContent = totalMonthlyPriceLabel,
            imageContent = {
                AsyncImage(
                    model = state.photoUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    error = painterResource(ConstellationR.drawable.property_card_image_large_default),
                    modifier = modifier.fillMaxSize(),
                    alpha = if (state.isOffMarket) 0.5f else 1f
                )
            },
        )
        // Compares the parent's stored index with this card's index. Dismissing reports -1, which
        // closes any open contacted-section menu.
        val menuStatus = index == selectedMenuIndex
        CardDropDownMenu(
            state = state,
            eventHandler = onEvent,
            menuStatus = menuStatus,
            onDismiss = {
                onMenuIndexChange(-1)
            },
        )
        // Null by default. When given, it is composed last in the Box, so it draws above the card
        // and its menu.
        topBarContent?.invoke()
    }
}
