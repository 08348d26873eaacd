/*
 * Renders the net proceeds screen from the view model's state flow, showing a centered spinner, an
 * error text or the full content. For content, KeyboardAwareContent remembers two keyboard flags
 * that SetupKeyboardManagement keeps in step with the IME inset, and MainContent reads them to
 * size its bottom spacer. User input goes back to the view model only as EstimatedNetProceedsEvent
 * values through onEvent. Scrolling, flinging, tapping, the keyboard closing and section toggles
 * each clear focus and send SetFocusedField(null). The focused field also switches the window
 * between pan and resize soft-input modes, and TooltipOverlay shows a bottom sheet whenever a
 * tooltip is active.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Velocity
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.est.net.proc.impl.R
import com.galvedex.android.hdp.est.net.proc.impl.view.EstimatedNetProceedsViewModel
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsViewState
import com.galvedex.android.hdp.est.net.proc.view.TooltipType

/**
 * Main screen composable for the Estimate Net Proceeds feature.
 * Shows a loading indicator while loading,
 * an error message on failure, or the main content with collapsible sections.
 */
@Composable
fun EstimatedNetProceedsScreen(
    viewModel: EstimatedNetProceedsViewModel,
    modifier: Modifier = Modifier,
) {
    // Each emission of viewState recomposes the screen; isLoading is checked before error, so the
    // spinner wins when both are set.
    val state by viewModel.viewState.collectAsState()

    if (state.isLoading) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .imePadding(),
            contentAlignment = Alignment.Center,
        ) {
            IndeterminateCircularProgressIndicator()
        }
    } else if (state.error != null) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .imePadding(),
            contentAlignment = Alignment.Center,
        ) {
            // The !! is needed because state is a delegated property, so the null check above
            // cannot smart-cast state.error.
            Text(
                text = state.error!!,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        // Every branch applies imePadding, so the layout shrinks above the keyboard whichever
        // branch is shown.
        KeyboardAwareContent(
            state = state,
            onEvent = viewModel::onEvent,
            modifier = modifier.imePadding(),
        )
    }
}

@Composable
private fun KeyboardAwareContent(
    state: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Both flags are remembered MutableStates, so SetupKeyboardManagement can write them and
    // MainContent reads the same instances across recompositions.
    val (isKeyboardVisible, keyboardWasVisible) = rememberKeyboardState()

    SetupKeyboardManagement(
        state = state,
        onEvent = onEvent,
        focusManager = focusManager,
        isKeyboardVisible = isKeyboardVisible,
        keyboardWasVisible = keyboardWasVisible,
    )

    MainContent(
        state = state,
        onEvent = onEvent,
        focusManager = focusManager,
        isKeyboardVisible = isKeyboardVisible,
        modifier = modifier,
    )

    // The overlay is emitted after the content, so the tooltip sheet is composed on top of it.
    TooltipOverlay(state = state, onEvent = onEvent)
}

@Composable
private fun MainContent(
    state: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    focusManager: androidx.compose.ui.focus.FocusManager,
    isKeyboardVisible: androidx.compose.runtime.MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    
    // Created once without keys, so it keeps the focusManager, context, activity and onEvent
    // captured on first composition.
    val focusClearOnScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Returning Offset.Zero consumes nothing, so child scrolling proceeds unchanged; only
             * the non-zero check limits clearing to real movement.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only clear focus if there was actual scrolling
                if (available != Offset.Zero) {
                    focusManager.clearFocus(force = true)
                    hideKeyboard(context, activity)
                    onEvent(EstimatedNetProceedsEvent.SetFocusedField(null))
                }
                return Offset.Zero
            }

            /**
             * Unlike onPreScroll, this clears focus on every fling whatever the velocity, and
             * returning Velocity.Zero leaves the whole fling to children.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                focusManager.clearFocus(force = true)
                hideKeyboard(context, activity)
                onEvent(EstimatedNetProceedsEvent.SetFocusedField(null))
                return Velocity.Zero
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(focusClearOnScrollConnection)
            .pointerInput("tap_clear") {
                // The constant key keeps this tap detector from restarting on recomposition; taps
                // reaching the column clear focus and dismiss the keyboard just as scrolling does.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus(force = true)
                        hideKeyboard(context, activity)
                        onEvent(EstimatedNetProceedsEvent.SetFocusedField(null))
                    },
                )
            },
    ) {
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

        // Estimated Net Proceeds header — always at top
        NetProceedsHeader(
            amount = state.netProceeds,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(bottom = Constellation.size.spacing.tight),
        )

        // Selling Price + Loan Payoff fields + Slider
        MainInputsSection(
            sellingPrice = state.displaySellingPrice,
            remainingMortgage = state.remainingMortgage,
            priceBasis = state.initialSellingPriceForSliderSetup,
            onEvent = onEvent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(bottom = Constellation.size.spacing.tight),
        )

        // The sections view receives the whole state and the same onEvent, so its expand and
        // collapse changes arrive back here through the isPrepExpanded and isClosingExpanded
        // flags.
        CollapsibleSectionsView(
            viewState = state,
            onEvent = onEvent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(vertical = Constellation.size.spacing.tightest),
        )

        // Divider + Basic costs summary
        HorizontalLineDivider()

        SellingCostSummary(
            amount = state.totalSellingCosts,
            percent = state.totalSellingCostsPercent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(vertical = Constellation.size.spacing.tightest),
        )

        // Bottom disclaimer
        Text(
            text = stringResource(R.string.calculations_disclaimer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(top = Constellation.size.spacing.tightest),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )

        // A looser bottom gap while the keyboard is up gives the last content extra room above it.
        if (isKeyboardVisible.value) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
        } else {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        }
    }
}

@Composable
private fun SetupKeyboardManagement(
    state: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    focusManager: androidx.compose.ui.focus.FocusManager,
    isKeyboardVisible: androidx.compose.runtime.MutableState<Boolean>,
    keyboardWasVisible: androidx.compose.runtime.MutableState<Boolean>,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val density = LocalDensity.current

    // Remembered without keys; it clears Compose focus, tells the view model nothing is focused,
    // then clears focus from the Activity's focused View, which Compose focus clearing alone may
    // not reach.
    val clearAllFocus = remember {
        {
            focusManager.clearFocus(force = true)
            onEvent(EstimatedNetProceedsEvent.SetFocusedField(null))
            activity?.currentFocus?.clearFocus()
        }
    }

    // The bottom IME inset in pixels is 0 while the keyboard is hidden; reading it here recomposes
    // this function on every change, including animation frames.
    val imeHeightPx = WindowInsets.ime.getBottom(density)

    // Restarts for each new height. Example: 0 to 800 sets visible and was-visible to true; 800 to
    // 0 finds was-visible true and now hidden, so focus is cleared. Changes such as 300 to 600
    // mid-animation keep both flags true and clear nothing.
    LaunchedEffect(imeHeightPx) {
        val nowVisible = imeHeightPx > 0
        isKeyboardVisible.value = nowVisible

        // When keyboard transitions from visible to hidden, clear focus
        if (keyboardWasVisible.value && !nowVisible) {
            clearAllFocus()
        }

        // Recorded after the comparison so the next height change compares against this one.
        keyboardWasVisible.value = nowVisible
    }

    // Clear focus when the focused field changes to null
    LaunchedEffect(state.focusedField) {
        // This effect also runs on first composition, when a null focused field clears any stray
        // focus.
        if (state.focusedField == null) {
            clearAllFocus()
        }
    }

    // Clear focus when any collapsible section expands/collapses
    LaunchedEffect(state.isPrepExpanded, state.isClosingExpanded) {
        // Runs on first composition and again each time either expansion flag flips, so an open
        // field loses focus before sections change layout.
        clearAllFocus()
    }

    // Pan the window while a field is focused, otherwise resize it
    LaunchedEffect(state.focusedField) {
        // A second effect keyed on focusedField: ADJUST_PAN while a field is focused,
        // ADJUST_RESIZE otherwise, applied only when an Activity is present.
        if (state.focusedField != null) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}

@Composable
private fun rememberKeyboardState(): Pair<androidx.compose.runtime.MutableState<Boolean>, androidx.compose.runtime.MutableState<Boolean>> {
    // Both flags start false, so the first non-zero inset marks the keyboard visible without
    // clearing focus.
    val isKeyboardVisible = remember { mutableStateOf(false) }
    val keyboardWasVisible = remember { mutableStateOf(false) }
    return Pair(isKeyboardVisible, keyboardWasVisible)
}

private fun hideKeyboard(context: Context, activity: Activity?) {
    // The safe cast yields null if the service is unavailable, and the call is then skipped.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The token comes from the focused View, falling back to the decor view; with no Activity the
    // token is null. Flags 0 requests a plain hide.
    inputMethodManager?.hideSoftInputFromWindow(
        (activity?.currentFocus ?: activity?.window?.decorView)?.windowToken,
        0,
    )
}

@Composable
private fun TooltipOverlay(
    state: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
) {
    // Copying to a local lets Kotlin smart-cast it to non-null, unlike the state.error case above.
    val activeTooltip = state.activeTooltip
    if (activeTooltip != null) {
        // The when is an expression with no else branch, so every TooltipType value must have a
        // title and body pair here.
        val (tooltipTitle, tooltipBody) = when (activeTooltip) {
            TooltipType.REMAINING_MORTGAGE -> Pair(
                stringResource(R.string.tooltip_remaining_mortgage_title),
                stringResource(R.string.tooltip_remaining_mortgage_body),
            )
            TooltipType.PREP_REPAIR_COSTS -> Pair(
                stringResource(R.string.tooltip_prep_repair_costs_title),
                stringResource(R.string.tooltip_prep_repair_costs_body),
            )
            TooltipType.CLOSING_COSTS -> Pair(
                stringResource(R.string.tooltip_closing_costs_title),
                stringResource(R.string.tooltip_closing_costs_body),
            )
        }

        // The sheet stays composed as long as activeTooltip is non-null; dismissing only sends
        // DismissTooltip, and the sheet disappears once the state clears the tooltip.
        TooltipBottomSheet(
            tooltipTitle = tooltipTitle,
            tooltipText = AnnotatedString(tooltipBody),
            onDismissTooltip = {
                onEvent(EstimatedNetProceedsEvent.DismissTooltip)
            },
        )
    }
}
