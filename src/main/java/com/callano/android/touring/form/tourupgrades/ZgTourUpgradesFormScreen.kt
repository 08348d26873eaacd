/*
 * Shows a tour-upgrade offer in which the user picks a date from the property's tour availability,
 * or also a time for instant-book properties, or declines. The public composable checks the
 * eligibility data and reports ERROR through onUpgradesResult when it is missing, empty or of
 * UNKNOWN type. It then connects the view model: it registers an action handler for navigation,
 * submits PageInitIntent once and submits PageLoadIntent from a launched effect. The private
 * content composable holds the selected date and time indexes and builds both picker rows from one
 * ZgTourFormTimeSelectionPickerAdapter. It turns button clicks and back presses into intents, and
 * draws a loading or error overlay chosen by the view model's state.
 */
package com.callano.android.touring.form.tourupgrades

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.compose.getHorizontalScrollDatePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.ZgTourHorizontalScrollDatePickerRowComposable
import com.callano.android.touring.compose.components.ZgTourLoadingIndicator
import com.callano.android.touring.compose.components.ZgTourMessageDialog
import com.callano.android.touring.compose.mvi.OnAction
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.standard.homedetail.ZgTourHorizontalScrollTimePickerRow
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel
import kotlinx.coroutines.launch

/**
 * Entry point that checks the view model's eligibility data before any UI is built, then hands the
 * availability list, layout flags and the intent sink to the content composable.
 */
@Composable
fun ZgTourUpgradesFormScreen(
    viewModel: ZgTourUpgradesViewModel,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit,
) {
    // Null when either propertyData or its eligibilityData is null, so both cases lead to the
    // first ERROR branch.
    val propertyTourAvailability = viewModel.contactFormData.propertyData?.eligibilityData

    // Without usable eligibility data there is nothing to show, so report an error instead
    if (propertyTourAvailability == null) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    // The content indexes dates directly, and its default selected index falls back to 0, so
    // dates[0] on an empty list would throw.
    if (propertyTourAvailability.availabilityList.isEmpty()) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    // Later code only tells INSTANT_BOOK apart from every other type, so an UNKNOWN type is
    // rejected here rather than shown as a date-only offer.
    if (propertyTourAvailability.propertyTourType == ZgFormPropertyTourType.UNKNOWN) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }

    val showableDates = propertyTourAvailability.availabilityList
    val isFullscreen = viewModel.contactAgentFormData.isFullScreen
    val propertyTourType = propertyTourAvailability.propertyTourType
    // Decides whether the time row is shown, which upsell and button text appear, and whether
    // submit sends a time.
    val isInstantBook = propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK
    val viewState = viewModel.stateData.collectAsState()
    // Passed down as the MutableState itself rather than its value, so the date callback can set
    // it to false. Both picker rows read it, and it stays true until the user picks a date.
    var isInitialComposition = remember { mutableStateOf(true) }

    // The flag is remembered, so this block, with its action handler and the PageInitIntent, runs
    // only on the composition where the flag is still false.
    var isPageInitSent = remember { mutableStateOf(false) }
    if (!isPageInitSent.value) {
        val context = LocalContext.current
        viewModel.OnAction(
            onAction = { action ->
                when (action) {
                    is NavigateToNextPageAction -> {
                        // The result is forwarded first, then any intent carried by the action is
                        // started with the composition's context.
                        onUpgradesResult(action.tourUpgradesResult)
                        action.intent?.let { context.startActivity(it) }
                    }
                }
            })
        viewModel.submitIntent(ZgTourUpgradesIntent.PageInitIntent)
        isPageInitSent.value = true
    }

    // Keyed on Unit, so it runs once when the screen enters composition. That is after
    // PageInitIntent was submitted during the first composition, so init always comes before load.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(ZgTourUpgradesIntent.PageLoadIntent)
    }

    ZgTourUpgradesFormScreenContent(
        viewState = viewState.value,
        dates = showableDates,
        onSubmitIntent = viewModel::submitIntent,
        onUpgradesResult = onUpgradesResult,
        isFullScreen = isFullscreen,
        isIbProperty = isInstantBook,
        isInitialComposition = isInitialComposition,
    )
}

/**
 * Lays out the illustration, texts, pickers and buttons, and keeps the picker selection in
 * saveable state so it survives recreation. It reports user choices only as intents through
 * onSubmitIntent; the single exception is the error dialog, which calls onUpgradesResult directly.
 */
@Composable
private fun ZgTourUpgradesFormScreenContent(
    viewState: ZgTourUpgradesState,
    dates: List<ZgFormPropertyTourAvailabilityData>,
    onSubmitIntent: (ZgTourUpgradesIntent) -> Unit,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit,
    isFullScreen: Boolean,
    isIbProperty: Boolean,
    isInitialComposition: MutableState<Boolean>,
) {
    val coroutineScope = rememberCoroutineScope()

    // Built again on every recomposition from the same dates. It answers which dates are disabled
    // and which time is first available, and backs both picker rows.
    val timeSelectionPickerAdapter = ZgTourFormTimeSelectionPickerAdapter(dates)
    val horizontalListState = rememberLazyListState()
    // Starts on the first date the adapter does not disable. For example, if dates 0 and 1 are
    // disabled and 2 is enabled, the index starts at 2; if every date is disabled, it falls back
    // to 0.
    val selectedDateIndexSaveable = rememberSaveable {
        val defaultIndex = dates.indices.firstOrNull {
            !timeSelectionPickerAdapter.isDateDisabled(it)
        } ?: 0
        mutableIntStateOf(defaultIndex)
    }

    // The time index starts at 0 and is replaced by the first available time whenever the user
    // picks a date.
    val selectedTimeIndexSaveable = rememberSaveable { mutableIntStateOf(0) }

    // Full screen makes the background fill the height above the navigation bar inset and lets the
    // content scroll vertically; otherwise both modifiers only wrap their content's height.
    val (backgroundModifier, verticalScrollModifier) = if (isFullScreen) {
        Pair(
            Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxHeight(),

            Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        )
    } else {
        Pair(
            Modifier.wrapContentHeight(),
            Modifier.wrapContentHeight(),
        )
    }

    val horizontalColumnSpacing = dimensionResource(R.dimen.zg_tour_page_gutter_margin)
    val verticalColumnSpacing = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small)

    ZgTourComposeThemeSurface {
        Box(
            modifier = backgroundModifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = verticalScrollModifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title bar appears only in full-screen mode.
                if (isFullScreen) {
                    StyledTopAppBar(
                        title = stringResource(R.string.zg_tour_upgrades_toolbar_title),
                        modifier = Modifier.testTag("TOUR_UPGRADES_TITLE_TAG"),
                        colors = getTopAppBarColors(containerColor = Constellation.color.bg.softest),
                    )
                }
                // Both branches apply the same gutter and small vertical padding; the
                // non-fullscreen branch also wraps its height.
                Column(
                    modifier = if (isFullScreen) {
                        Modifier.padding(
                            horizontal = horizontalColumnSpacing,
                            vertical = verticalColumnSpacing,
                        )
                    } else {
                        Modifier
                            .wrapContentHeight()
                            .padding(
                                horizontal = horizontalColumnSpacing,
                                vertical = verticalColumnSpacing,
                            )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_zg_tour_upgrades_illustration),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.zg_tour_upgrades_illustration_size))
                    )

                    Text(
                        text = stringResource(id = R.string.zg_tour_upgrades_date_selector_confirmation),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.bodyBold,
                    )

                    // Instant-book properties get a different upsell message from date-only
                    // requests.
                    Text(
                        text = if (isIbProperty) {
                            stringResource(id = R.string.zg_tour_upgrades_date_selector_upsell_rtt)
                        } else {
                            stringResource(id = R.string.zg_tour_upgrades_date_selector_upsell)
                        },
                        modifier = Modifier
                            .padding(
                                top = ZgTourComposeTheme.dimensions.spacingMedium,
                                bottom = ZgTourComposeTheme.dimensions.spacingMedium,
                            ),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.body,
                    )

                    // Rebuilt from the current selected date index on each recomposition, so the
                    // row's selection follows the saved index.
                    val horizontalScrollDatePickerRowData =
                        getHorizontalScrollDatePickerRowData(
                            insets = 0.dp,
                            selectedDateIndex = selectedDateIndexSaveable.intValue,
                            adapter = timeSelectionPickerAdapter
                        )

                    // A new date resets the time index to the adapter's first available time for
                    // that date and clears the initial-composition flag. A result of -1 means no
                    // time is available, and the time list is not scrolled. Otherwise the shared
                    // list state is scrolled so that time is the first visible item; for example,
                    // index 3 gives scrollToItem(3, 0).
                    ZgTourHorizontalScrollDatePickerRowComposable(
                        animateScroll = !isInitialComposition.value,
                        data = horizontalScrollDatePickerRowData,
                        onDateSelected = { dateIndex ->
                            selectedDateIndexSaveable.intValue = dateIndex
                            selectedTimeIndexSaveable.intValue =
                                timeSelectionPickerAdapter.getFirstAvailableTime(
                                    selectedDateIndexSaveable.intValue
                                )
                            isInitialComposition.value = false

                            if (selectedTimeIndexSaveable.intValue != -1) {
                                // scrollToItem suspends, so it runs in the scope remembered by
                                // this composition rather than inside the click callback.
                                coroutineScope.launch {
                                    horizontalListState.scrollToItem(
                                        selectedTimeIndexSaveable.intValue, 0
                                    )
                                }
                            }
                        }
                    )

                    // Only instant-book properties show times. The row shares horizontalListState,
                    // which is how the date callback's scroll moves this list.
                    if (isIbProperty) {
                        ZgTourHorizontalScrollTimePickerRow(
                            scrollEnabled = isInitialComposition.value,
                            lazyRowListState = horizontalListState,
                            dayOffset = selectedDateIndexSaveable.intValue,
                            selectedIndex = selectedTimeIndexSaveable.intValue,
                            adapter = timeSelectionPickerAdapter,
                            onTimeSelected = { selectedTimeIndexSaveable.intValue = it },
                        )
                    }

                    val buttonText = if (isIbProperty) {
                        stringResource(id = R.string.zg_tour_upgrades_select_this_time)
                    } else {
                        stringResource(id = R.string.zg_tour_upgrades_select_this_date)
                    }

                    // Reads both saved indexes when the click happens, not when the lambda is
                    // created, so the latest selection is sent. Date-only properties always send a
                    // null time.
                    val onSubmitClicked = onSubmitClicked@{
                        val selectedDate = dates[selectedDateIndexSaveable.intValue]
                        val selectedTime = if (isIbProperty) {
                            selectedDate.serviceTimes.getOrNull(selectedTimeIndexSaveable.intValue)
                                ?: return@onSubmitClicked
                        } else {
                            null
                        }

                        onSubmitIntent(
                            ZgTourUpgradesIntent.SubmitTourRequestIntent(
                                selectedDate.serviceDate,
                                selectedTime = selectedTime,
                            )
                        )
                    }

                    SelectDateButton(
                        text = buttonText,
                        onClick = onSubmitClicked,
                    )

                    // Declining goes to the view model as an intent instead of ending the flow
                    // here.
                    NotRightNowButton(
                        modifier = Modifier.padding(top = Constellation.size.spacing.layout.tightest),
                    ) {
                        onSubmitIntent(ZgTourUpgradesIntent.DeclineUpgradeIntent)
                    }
                }
            }
            // Drawn inside the Box after the scrolling column, so a loading or error overlay sits
            // on top of the form; PreparedState adds nothing.
            when (viewState) {
                is ZgTourUpgradesState.ErrorState -> {
                    LeadSubmitErrorDialog(
                        result = viewState.leadSubmitterResult,
                        onUpgradesResult = onUpgradesResult,
                    )
                }
                is ZgTourUpgradesState.LoadingState -> {
                    // Receives the enclosing BoxScope so the indicator is placed within this Box.
                    ZgTourLoadingIndicator()
                }
                is ZgTourUpgradesState.PreparedState -> {
                    /* no-op */
                }
            }

            // Always enabled while this screen is composed, so the system back press sends
            // DismissIntent instead of the default back handling.
            BackHandler(true) {
                onSubmitIntent(ZgTourUpgradesIntent.DismissIntent)
            }
        }
    }
}

/**
 * Full-width filled button with a test tag and medium top spacing, used for both the date and time
 * submit labels.
 */
@Composable
private fun SelectDateButton(
    text: String,
    onClick: () -> Unit,
) {
    val buttonModifier =
        Modifier
            .testTag("TOUR_UPGRADES_SUBMIT_DATE_BUTTON_TAG")
            .fillMaxWidth()
            .padding(top = ZgTourComposeTheme.dimensions.spacingMedium)
    StyledFilledButton(
        modifier = buttonModifier,
        state = ButtonState(text = text),
        onClick = onClick,
    )
}

/**
 * Outlined full-width button whose label is fixed; the caller's modifier is extended with
 * fillMaxWidth.
 */
@Composable
private fun NotRightNowButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val buttonModifier = modifier.fillMaxWidth()
    StyledOutlinedButton(
        modifier = buttonModifier,
        state = ButtonState(text = stringResource(R.string.zg_tour_upgrades_not_right_now)),
        onClick = onClick,
    )
}

/**
 * Shows the lead submission error and ends the upgrade flow when dismissed.
 */
@Composable
private fun LeadSubmitErrorDialog(
    result: ZgFormLeadSubmitterResult,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit,
) {
    // Failure and Expired supply their own user-friendly message. Any other result, or a null
    // message from either of those two, falls through the elvis operator to the generic
    // unexpected-problem string.
    val errorBodyString = when (result) {
        is ZgFormLeadSubmitterResult.Failure -> result.userFriendlyMessage
        is ZgFormLeadSubmitterResult.Expired -> result.userFriendlyMessage
        else -> null
    } ?: stringResource(R.string.zg_tour_unexpected_problem_message)

    // Dismissal always reports ERROR, whatever kind of result produced the dialog.
    ZgTourMessageDialog(
        title = stringResource(R.string.zg_tour_form_request_error_dialog_title),
        message = errorBodyString,
        onDismiss = {
            onUpgradesResult(ZgTourUpgradesResult.ERROR)
        },
    )
}
