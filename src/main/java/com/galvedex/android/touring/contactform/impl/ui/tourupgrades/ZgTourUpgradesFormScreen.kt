/*
 * Shows a page that lets the user pick a tour date, and a time for instant-book tours, then sends
 * that choice or a decline to the view model as intents. The public screen first checks the
 * eligibility data and reports ERROR if it is missing or unusable. It then handles navigation
 * actions, sends the init and load intents, and passes the collected state and callbacks to the
 * private content composable. The content composable keeps the selected date and time indexes,
 * draws the pickers and buttons, and lays a loading indicator or an error dialog over them based
 * on the current state. Results go back through onUpgradesResult: on a validation failure, on a
 * navigation action, or when the error dialog is dismissed.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurface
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
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.standard.homedetail.ZgTourHorizontalScrollTimePickerRow
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import kotlinx.coroutines.launch

/**
 * Each of the three guards calls onUpgradesResult(ERROR) during composition and returns before
 * anything is drawn. They fire when the eligibility data is null, when its availability list is
 * empty, or when the tour type is null or UNKNOWN. The non-empty check matters later, because the
 * content indexes availabilityList directly.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun ZgTourUpgradesFormScreen(
    viewModel: ZgTourUpgradesViewModel,
    onUpgradesResult: (ZgTourUpgradesResult) -> Unit
) {
    val eligibilityData = viewModel.contactFormData.propertyData?.eligibilityData
    if (eligibilityData == null) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    val availabilityList = eligibilityData.availabilityList
    if (availabilityList.isEmpty()) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    val tourType = eligibilityData.propertyTourType
    if (tourType == null || tourType == ZgFormPropertyTourType.UNKNOWN) {
        onUpgradesResult(ZgTourUpgradesResult.ERROR)
        return
    }
    val isFullScreen = viewModel.contactAgentFormData.isFullScreen
    // The tour type cannot be null or UNKNOWN at this point. This flag goes to the content as
    // forRTT, which turns on the time row, changes the button text and adds a time to the submit
    // intent.
    val isInstantBook = eligibilityData.propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK

    // collectAsState makes this screen recompose each time the view model's state flow emits, so
    // loading and error overlays follow the view model.
    val stateData = viewModel.stateData.collectAsState()

    // Shared with the content composable. It starts true, becomes false after a date is tapped,
    // and is read by both the date row and the time row.
    val showDatePicker = remember { mutableStateOf(true) }
    // This remembered flag means the action handler block and PageInitIntent run only on the first
    // composition pass, not on every recomposition.
    var isPageInitialized by remember { mutableStateOf(false) }
    if (!isPageInitialized) {
        val context = LocalContext.current
        viewModel.OnActionData { action ->
            when (action) {
                is NavigateToNextPageAction -> {
                    // The result is reported before the optional intent is launched. A
                    // NavigateToNextPageAction without an intent only reports the result.
                    onUpgradesResult(action.tourUpgradesResult)
                    if (action.intent != null) {
                        context.startActivity(action.intent)
                    }
                }
            }
        }
        viewModel.submitIntent(ZgTourUpgradesIntent.PageInitIntent)
        isPageInitialized = true
    }

    // LaunchedEffect(Unit) runs once after the first composition. So PageLoadIntent always follows
    // the PageInitIntent that was sent during composition above.
    LaunchedEffect(Unit) {
        viewModel.submitIntent(ZgTourUpgradesIntent.PageLoadIntent)
    }

    ZgTourUpgradesFormScreenContent(
        state = stateData.value,
        availabilityList = availabilityList,
        onIntent = viewModel::submitIntent,
        onResult = onUpgradesResult,
        isFullScreen = isFullScreen,
        forRTT = isInstantBook,
        showDatePicker = showDatePicker
    )
}

@Composable
private fun ZgTourUpgradesFormScreenContent(
    state: ZgTourUpgradesState,
    availabilityList: List<ZgFormPropertyTourAvailabilityData>,
    onIntent: (ZgTourUpgradesIntent) -> Unit,
    onResult: (ZgTourUpgradesResult) -> Unit,
    isFullScreen: Boolean,
    forRTT: Boolean,
    showDatePicker: MutableState<Boolean>
) {
    // This scope is only used to animate the time row's scroll from the date-tap handler, which
    // runs outside composition.
    val coroutineScope = rememberCoroutineScope()
    // The adapter is rebuilt on every recomposition from the same list. It answers the
    // disabled-date and first-available-time queries used below.
    val adapter = ZgTourFormTimeSelectionPickerAdapter(availabilityList)
    // The time row and the date-tap handler share this list state, so picking a date can scroll
    // the time row.
    val rowListState = rememberLazyListState()

    // The initial date is the first index the adapter does not mark as disabled. For example, if
    // indexes 0 and 1 are disabled and 2 is not, the page starts on 2; if every date is disabled,
    // it falls back to 0. rememberSaveable keeps the choice across configuration changes.
    val selectedDateIndex = rememberSaveable {
        mutableIntStateOf(
            availabilityList.indices.firstOrNull {
                !adapter.isDateDisabled(it)
            } ?: 0
        )
    }
    // Starts at 0 and is overwritten on every date pick with the adapter's first available time.
    val selectedTimeIndex = rememberSaveable { mutableIntStateOf(0) }

    val scrollModifier: Modifier
    val rootModifier: Modifier
    // In full screen the root avoids the navigation bar, fills the height and makes the content
    // scroll. Otherwise both modifiers only wrap their content.
    if (isFullScreen) {
        rootModifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .fillMaxHeight()
        scrollModifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
    } else {
        rootModifier = Modifier
            .wrapContentHeight()
        scrollModifier = Modifier
            .wrapContentHeight()
    }
    val gutterMargin = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin)
    val spacingSmall = dimensionResource(id = com.galvedex.android.constellation.lib.R.dimen.spacing_small)

    ConstellationThemedSurface {
        Box(
            modifier = rootModifier
                .fillMaxWidth()
        ) {
            // Put content into a nested Column to have full width
            Column(
                modifier = scrollModifier.fillMaxWidth()
            ) {
                // The toolbar title appears only in full-screen mode.
                if (isFullScreen) {
                    StyledTopAppBar(
                        primaryText = stringResource(R.string.zg_tour_upgrades_toolbar_title),
                        modifier = Modifier
                            .testTag("TOUR_UPGRADES_TITLE_TAG"),
                        colors = getTopAppBarColors(
                            containerColor = Constellation.color.bg.softest
                        )
                    )
                }
                // Both branches use the same gutter and small vertical padding. The
                // non-full-screen branch also wraps its height.
                Column(
                    modifier = if (isFullScreen) {
                        Modifier
                            .padding(
                                horizontal = gutterMargin,
                                vertical = spacingSmall
                            )
                    } else {
                        Modifier
                            .wrapContentHeight()
                            .padding(
                                horizontal = gutterMargin,
                                vertical = spacingSmall
                            )
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // contentDescription is null, so accessibility services treat the illustration
                    // as decorative.
                    Image(
                        painter = painterResource(id = R.drawable.ic_zg_tour_upgrades_illustration),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.zg_tour_upgrades_illustration_size))
                    )
                    Text(
                        text = stringResource(id = R.string.zg_tour_upgrades_date_selector_confirmation),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.bodyBold
                    )
                    // Instant-book tours get different upsell text.
                    Text(
                        text = if (forRTT) {
                            stringResource(id = R.string.zg_tour_upgrades_date_selector_upsell_rtt)
                        } else {
                            stringResource(id = R.string.zg_tour_upgrades_date_selector_upsell)
                        },
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.loose,
                            bottom = Constellation.size.spacing.loose
                        ),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.body
                    )
                    // The row data is rebuilt from the current selected date index, so the
                    // highlighted date follows selectedDateIndex.
                    val datePickerRowData = getHorizontalScrollDatePickerRowData(
                        0.dp,
                        selectedDateIndex.intValue,
                        adapter
                    )
                    ZgTourHorizontalScrollDatePickerRowComposable(
                        showPicker = showDatePicker.value,
                        data = datePickerRowData,
                        true
                    ) {
                        // A date tap stores the index, selects the adapter's first available time
                        // for it and hides the date picker. If that time is, say, 3, the time row
                        // animates to item 3. If it is -1, no scroll happens and the index stays
                        // -1.
                        selectedDateIndex.intValue = it
                        selectedTimeIndex.intValue = adapter.getFirstAvailableTime(selectedDateIndex.intValue)
                        showDatePicker.value = false
                        if (selectedTimeIndex.intValue != -1) {
                            coroutineScope.launch {
                                rowListState.animateScrollToItem(selectedTimeIndex.intValue)
                            }
                        }
                    }
                    // The time row appears only for instant-book tours. It gets the shared scroll
                    // state and both indexes so it can show the current selection.
                    if (forRTT) {
                        ZgTourHorizontalScrollTimePickerRow(
                            showDatePicker.value,
                            rowListState,
                            selectedDateIndex.intValue,
                            selectedTimeIndex.intValue,
                            adapter
                        ) {
                            // A time tap changes only the time index; the selected date is kept.
                            selectedTimeIndex.intValue = it
                        }
                    }
                    SelectDateButton(
                        text = if (forRTT) {
                            stringResource(id = R.string.zg_tour_upgrades_select_this_time)
                        } else {
                            stringResource(id = R.string.zg_tour_upgrades_select_this_date)
                        }
                    ) {
                        // The date index always lies within the list, because the list is
                        // non-empty and the index is set either by the initial search or by the
                        // picker. Non-instant-book tours submit a null time. Instant-book tours
                        // with a time index outside times, such as -1, return without sending
                        // anything.
                        val selectedDateData = availabilityList[selectedDateIndex.intValue]
                        val selectedTimeData = if (forRTT) {
                            selectedDateData.times.getOrNull(selectedTimeIndex.intValue)
                                ?: return@SelectDateButton
                        } else {
                            null
                        }
                        onIntent.invoke(
                            ZgTourUpgradesIntent.SubmitTourRequestIntent(
                                selectedDateData.date,
                                selectedTimeData
                            )
                        )
                    }
                    // Declining sends DeclineUpgradeIntent and leaves the outcome to the view
                    // model.
                    NotRightNowButton(modifier = Modifier.padding(top = Constellation.size.spacing.layout.tightest)) {
                        onIntent.invoke(ZgTourUpgradesIntent.DeclineUpgradeIntent)
                    }
                }
            }
            // This block is drawn after the column inside the same Box, so the loading indicator
            // and error dialog sit above the form. PreparedState adds nothing on top.
            when (state) {
                is ZgTourUpgradesState.LoadingState -> {
                    ZgTourLoadingIndicator()
                }

                is ZgTourUpgradesState.ErrorState -> {
                    LeadSubmitErrorDialog(state.leadSubmitterResult, onResult)
                }

                is ZgTourUpgradesState.PreparedState -> {
                }
            }
            // Always enabled, so the system back press is taken over and sent to the view model as
            // DismissIntent.
            BackHandler(enabled = true) {
                onIntent(ZgTourUpgradesIntent.DismissIntent)
            }
        }
    }
}

@Composable
private fun SelectDateButton(text: String, onClick: () -> Unit) {
    // Full-width filled button with a test tag and loose top spacing. Its text depends on the tour
    // type chosen by the caller.
    StyledFilledButton(
        state = ButtonState(text),
        modifier = Modifier
            .testTag("TOUR_UPGRADES_SUBMIT_DATE_BUTTON_TAG")
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.loose),
        onClick = onClick
    )
}

@Composable
private fun NotRightNowButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier, here a top padding, is extended with fillMaxWidth.
    StyledOutlinedButton(
        state = ButtonState(stringResource(id = R.string.zg_tour_upgrades_not_right_now)),
        modifier = modifier.fillMaxWidth(),
        onClick = onClick
    )
}

@Composable
private fun LeadSubmitErrorDialog(
    result: ZgFormLeadSubmitterResult,
    onResult: (ZgTourUpgradesResult) -> Unit
) {
    // The elvis operator applies to the whole when expression. So a null userFriendlyMessage on
    // Failure or Expired, or any other result type, falls back to the generic unexpected-problem
    // text.
    val message = when (result) {
        is ZgFormLeadSubmitterResult.Failure -> result.userFriendlyMessage
        is ZgFormLeadSubmitterResult.Expired -> result.userFriendlyMessage
        else -> null
    } ?: stringResource(id = R.string.zg_tour_unexpected_problem_message)
    // Dismissing the dialog always reports ERROR, whatever kind of submit result caused it.
    ZgTourMessageDialog(
        title = stringResource(id = R.string.zg_tour_form_request_error_dialog_title),
        message = message,
        onDismiss = {
            onResult.invoke(ZgTourUpgradesResult.ERROR)
        }
    )
}
