/*
 * Lets the user pick a call date, then a time slot on that date, and submit the choice.
 * CallSchedulerInputCollectionScreen collects the view model's view state and its nullable
 * one-shot effect, sends OnInit on first composition, and hands a stateless content composable a
 * callback that routes every user action back to the view model. When the effect becomes
 * NavigateToNextScreen, the screen reports analytics, emits a login event carrying the chosen
 * date-time, and clears the effect. inputCollectionViewModel picks a view model factory according
 * to the kind of ViewModelStoreOwner found in composition.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.constants.DataName
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionAction
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionEffect
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.state.CallSchedulerInputCollectionState
import com.galvedex.android.callscheduler.ui.mapper.withData
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.ui.components.labels.TextUtils
import kotlinx.coroutines.delay
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as InternalTangleViewModelFactory

@Composable
fun CallSchedulerInputCollectionScreen(
    modifier: Modifier = Modifier,
    callSchedulerState: CallSchedulerState.SelectAPreferredTime,
    viewmodel: CallSchedulerInputCollectionViewModel = inputCollectionViewModel(),
    onEvent: (CallSchedulerEvent) -> Unit,
    onAnalyticsEvent: (CallSchedulerAnalyticsEvent) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state published in the background
    // is picked up on return.
    val state by viewmodel.viewState.collectAsStateWithLifecycle()
    // A null effect means nothing is pending; any other value is a request to be handled once and
    // then cleared.
    val effectState by viewmodel.effect.collectAsStateWithLifecycle()

    // Keyed on the effect value, so this block runs again only when the effect changes.
    LaunchedEffect(effectState) {
        when (val effect = effectState) {
            is CallSchedulerInputCollectionEffect.NavigateToNextScreen -> {
                // The navigation analytics event, if there is one, is reported before the login
                // event is dispatched.
                callSchedulerState.navAction.analyticsEvent?.let(onAnalyticsEvent)
                // The selected date-time is attached to the navigation event under the
                // TIME_SELECTED data name before it is passed up.
                onEvent(
                    CallSchedulerEvent.OnLoginAction(
                        callSchedulerState.navAction.event.withData(
                            DataName.TIME_SELECTED.value,
                            effect.selectedDateTime,
                        ),
                        callSchedulerState.navAction.analyticsEvent,
                    ),
                )
                // Clearing the effect matters because a state flow does not re-emit an equal
                // value. Without the reset, a second submit with the same selection would leave
                // effectState unchanged, and this effect would not run again.
                viewmodel.onResetEffect()
            }

            // No pending effect, so nothing to do.
            null -> Unit
        }
    }

    // Keyed on Unit, so OnInit is sent once each time the screen enters composition. Later changes
    // to callSchedulerState are not forwarded from here.
    LaunchedEffect(Unit) {
        viewmodel.onEvent(CallSchedulerInputCollectionAction.OnInit(callSchedulerState))
    }

    // Fires the impression event each time the incoming inline error changes to a non-null error
    // that has one. This reads the error from callSchedulerState, while the content below reads
    // state.data.
    LaunchedEffect(callSchedulerState.inlineError) {
        callSchedulerState.inlineError?.let {
            it.analyticsImpressionEvent?.let { analyticsEvent ->
                onAnalyticsEvent(analyticsEvent)
            }
        }
    }

    CallSchedulerInputCollectionContent(
        modifier = modifier,
        state = state,
        onAction = viewmodel::onEvent,
    )
}

/**
 * Renders only from state and reports every interaction through onAction, so this composable holds
 * no selection of its own.
 */
@Composable
private fun CallSchedulerInputCollectionContent(
    modifier: Modifier = Modifier,
    state: CallSchedulerInputCollectionState,
    onAction: (CallSchedulerInputCollectionAction) -> Unit,
) {
    val inlineError = state.data?.inlineError
    // Keyed on the error, so each new error starts out shown, and a null error starts out hidden.
    val isInlineAlertVisible = remember(inlineError) { mutableStateOf(inlineError != null) }

    // Dismissible alerts hide themselves after five seconds
    LaunchedEffect(inlineError, isInlineAlertVisible.value) {
        // Alerts that are not dismissible stay up. The effect also restarts when visibility flips
        // to false, but then the condition fails and nothing more happens.
        if (inlineError != null && inlineError.dismissEnabled && isInlineAlertVisible.value) {
            delay(5000)
            isInlineAlertVisible.value = false
        }
    }

    // Re-initialize with the new state value when the state changes
    val selectedDateState = remember(state.selectedDate) {  mutableStateOf(state.selectedDate) }
    // Like the date above, these mirror the view state. A click only sends an action, so the
    // highlighted time and the button's enabled state change only after the view model publishes
    // new state.
    val selectedTimeState = remember(state.selectedTime) { mutableStateOf(state.selectedTime) }
    val isValidState = remember(state.isValidDateTime) { mutableStateOf(state.isValidDateTime) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this scrolling column whatever height the outer column has left, which
        // keeps the submit button pinned below it.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(bottom = Constellation.size.spacing.default)
                    .verticalScroll(
                        rememberScrollState(),
                    ).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The alert is shown only while an error exists and it has not been hidden by the
            // timer.
            val isAlertVisible = isInlineAlertVisible.value && inlineError != null
            AnimatedVisibility(
                visible = isAlertVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                inlineError?.let { error ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
                        InlineAlert(
                            annotatedMessage = TextUtils.getBoldAnnotatedString(error.title),
                            inlineAlertType = error.type,
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))
                    }
                }
            }
            // With no alert showing, this spacer keeps a gap above the title in its place.
            if (!isAlertVisible) {
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
            }
            // Shows an empty title until the view model has supplied data.
            Text(
                text = state.data?.title ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = Constellation.size.spacing.tighter,
                        ),
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingXS,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            // The first subtitle is bold and the rest are small. For example, ["A", "B", "C"]
            // shows A in bold, then B and C in the smaller style. An empty list shows nothing.
            state.data?.subtitles?.let {
                it.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = Constellation.textStyle.bodyBold,
                    )
                }
                // drop(1) on an empty or single-item list yields nothing, so no small lines appear
                // in those cases.
                it.drop(1).forEach {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = Constellation.textStyle.bodySmall,
                    )
                }
            }

            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            // With no data, an empty date list is passed. The selected day is passed back inside
            // OnDateSelected.
            CallSchedulerDateItemsContent(
                modifier = Modifier.fillMaxWidth(),
                dateItems = state.data?.dayTimeSlots ?: emptyList(),
                selectedDate = selectedDateState.value,
                onItemClick = {
                    onAction(CallSchedulerInputCollectionAction.OnDateSelected(it))
                },
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.looser))

            // Time slots appear only once a selected date exists and carries time slot buttons.
            selectedDateState.value?.timeSlotButtons?.let {
                CallSchedulerTimeItemsContent(
                    modifier = Modifier.fillMaxWidth(),
                    timeItems = it,
                    selectedItem = selectedTimeState.value,
                    onTimeItemClick = {
                        onAction(CallSchedulerInputCollectionAction.OnTimeSelected(it))
                    },
                )
            }
        }
        // The button text may be null before data arrives. Whether the button is enabled follows
        // the view model's isValidDateTime flag.
        StyledFilledButton(
            state =
                ButtonState(
                    text = state.data?.navAction?.text,
                    enabled = isValidState.value,
                ),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onAction(CallSchedulerInputCollectionAction.OnSubmit)
            },
        )
    }
}

/**
 * Resolves the screen's view model from the current ViewModelStoreOwner. It throws if no owner is
 * provided.
 */
@Composable
private fun inputCollectionViewModel(): CallSchedulerInputCollectionViewModel {
    val owner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

    when (owner) {
        is NavBackStackEntry -> {
            // For a navigation back stack entry, a Tangle factory is built from the entry itself.
            // The entry's default creation extras are used when it provides them.
            return viewModel(
                viewModelStoreOwner = owner,
                factory = TangleViewModelFactory(owner),
                extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            )
        }
        is ComponentActivity -> {
            // For an activity, the factory receives the activity's intent extras and its default
            // view model factory.
            return viewModel(
                viewModelStoreOwner = owner,
                factory =
                    InternalTangleViewModelFactory(
                        owner,
                        owner.intent.extras,
                        owner.defaultViewModelProviderFactory,
                    ),
                extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            )
        }
        is SavedStateRegistryOwner -> {
            // For other saved-state owners that also provide a default factory, the factory
            // receives the arguments of the fragment that currentFragmentOrNull finds for the
            // owner, if any.
            if (owner is HasDefaultViewModelProviderFactory) {
                return viewModel(
                    viewModelStoreOwner = owner,
                    factory =
                        InternalTangleViewModelFactory(
                            owner,
                            currentFragmentOrNull(owner)?.arguments,
                            owner.defaultViewModelProviderFactory,
                        ),
                    extras = owner.defaultViewModelCreationExtras,
                )
            } else {
                // This branch uses the plain viewModel() lookup with no Tangle factory.
                return viewModel(
                    extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
                )
            }
        }
        else -> {
            // Any other owner also gets the plain viewModel() lookup with no Tangle factory.
            return viewModel(
                extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            )
        }
    }
}
