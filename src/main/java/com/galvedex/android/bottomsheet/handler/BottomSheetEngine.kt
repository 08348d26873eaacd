/*
 * Renders a stream of BottomSheetState values as a modal bottom sheet, turning each state's config
 * into swipe, back, scrim and drag-handle behaviour. The state is collected with lifecycle
 * awareness and mapped to a detent mapping and a sheet state, whose confirmValueChange refuses
 * Hidden or Expanded targets that the policy forbids. A launched effect shows or hides the sheet
 * when visibility changes and moves it to its initial detent once per instance id. Content is
 * chosen by state type, and dismiss requests become Dismissed or Hide events only where the policy
 * allows.
 */
package com.galvedex.android.bottomsheet.handler

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.BottomSheetState
import com.galvedex.android.bottomsheet.policy.allowsScrimOrBack
import com.galvedex.android.bottomsheet.policy.allowsSwipe
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots
import com.galvedex.android.bottomsheet.theme.DetentConfig
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet

import kotlinx.coroutines.flow.StateFlow

/**
 * Custom semantics keys put the resolved dismiss and drag-handle flags on the sheet, so
 * semantics-based tests can read them.
 */
private val AllowsBackDismiss = SemanticsPropertyKey<Boolean>("AllowsBackDismiss")
private val AllowsSwipeDismiss = SemanticsPropertyKey<Boolean>("AllowsSwipeDismiss")
private val AllowsScrimDismiss = SemanticsPropertyKey<Boolean>("AllowsScrimDismiss")
private val HasDragHandle = SemanticsPropertyKey<Boolean>("HasDragHandle")

/**
 * Renders a `BottomSheetState` stream onto `StyledModalBottomSheet`.
 *
 * @param stateFlow The bottom-sheet state to render.
 * @param onEvent Reports user-initiated transitions (dismiss, hide) back to the caller.
 * @param visibleContent Slot lambda invoked with the currently-visible state; the caller
 *   renders the actual sheet body here.
 */
@Composable
fun BottomSheetEngine(
    stateFlow: StateFlow<BottomSheetState>,
    onEvent: (BottomSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
    visibleContent: @Composable ColumnScope.(BottomSheetState.Visible<*>) -> Unit,
) {
    val state by stateFlow.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the confirmValueChange lambda, held by the remembered sheet state,
    // read the current flag instead of the value from the first composition.
    val swipeDismissAllowed by
        rememberUpdatedState(state.isSwipeDismissAllowed())

    // Recomputed only when state changes; non-visible states and configs that are not
    // BottomSheetSlots resolve to ExpandedOnly.
    val detentConfig =
        remember(state) { state.detentConfigFor() }
    val detentMapping =
        remember(detentConfig) { mapDetentConfig(detentConfig) }
    // Raised by the effect when a partial-expand target has to fall back to expand, so that one
    // Expanded transition passes despite disallowExpand.
    var fallbackExpandRequested by remember { mutableStateOf(false) }
    // Example: with disallowExpand true and no fallback pending, a move to Expanded is refused.
    // After onFallbackExpandRequested, the next Expanded is accepted and the flag is cleared, so
    // later expands are refused again. Hidden is gated only by the swipe policy.
    val confirmValueChange: (SheetValue) -> Boolean = { targetValue ->
        when {
            targetValue == SheetValue.Hidden -> swipeDismissAllowed
            targetValue == SheetValue.Expanded &&
                detentMapping.disallowExpand && !fallbackExpandRequested -> false
            else -> {
                // Clearing the flag here makes the fallback apply to a single transition.
                if (fallbackExpandRequested && targetValue == SheetValue.Expanded) {
                    fallbackExpandRequested = false
                }
                true
            }
        }
    }
    val sheetState = rememberDetentAwareSheetState(detentMapping, confirmValueChange)

    // Only Hidden closes the sheet; Loading, Error and ResultPending keep it open.
    val shouldShow = remember(state) { state !is BottomSheetState.Hidden }
    val instanceId = (state as? BottomSheetState.Visible<*>)?.config?.instanceId
    // Keyed on instanceId so that each new visible instance runs initial detent placement again;
    // every non-visible state shares the null key.
    var appliedInitialDetent by remember(instanceId) { mutableStateOf(false) }

    ApplyVisibilityAndDetentEffects(
        shouldShow = shouldShow,
        instanceId = instanceId,
        detentMapping = detentMapping,
        sheetState = sheetState,
        appliedInitialDetent = appliedInitialDetent,
        onInitialDetentApplied = { appliedInitialDetent = it },
        onFallbackExpandRequested = { fallbackExpandRequested = true },
    )

    // The effects above are registered before this return, so a switch to Hidden still runs the
    // hide branch on the sheet state.
    if (!shouldShow) return

    val showDragHandle = state.showDragHandleFor()
    val backDismissAllowed = state.allowsBackDismissFor()
    // The empty handler consumes back presses while a visible sheet's policy forbids back
    // dismissal; in every other case the handler is disabled.
    BackHandler(enabled = state is BottomSheetState.Visible<*> && !backDismissAllowed) { }

    StyledModalBottomSheet(
        onDismissRequest = { state.handleDismissRequest(onEvent) },
        modifier = modifier.semantics {
            this[AllowsBackDismiss] = backDismissAllowed
            this[AllowsSwipeDismiss] = swipeDismissAllowed
            // The scrim flag reuses the back decision because the policy check allowsScrimOrBack
            // covers both.
            this[AllowsScrimDismiss] = backDismissAllowed
            this[HasDragHandle] = showDragHandle
        },
        sheetState = sheetState,
        dragHandle = if (showDragHandle) {
            {
                BottomSheetDefaults.DragHandle(modifier = Modifier.testTag("BottomSheet_DragHandle"))
            }
        } else null,
    ) {
        RenderBottomSheetContent(state, onEvent, visibleContent)
    }
}

@Composable
private fun RenderBottomSheetContent(
    state: BottomSheetState,
    onEvent: (BottomSheetEvent) -> Unit,
    visibleContent: @Composable ColumnScope.(BottomSheetState.Visible<*>) -> Unit,
) {
    // ResultPending renders an empty body, while Loading and Error share the fallback content,
    // which also receives onEvent.
    when (state) {
        is BottomSheetState.Visible<*> -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                visibleContent(state)
            }
        }
        is BottomSheetState.ResultPending -> Unit
        is BottomSheetState.Loading,
        is BottomSheetState.Error -> {
            BottomSheetFallbackStateContent(state = state, onEvent = onEvent)
        }
        else -> Unit
    }
}

@Composable
private fun ApplyVisibilityAndDetentEffects(
    shouldShow: Boolean,
    instanceId: String?,
    detentMapping: DetentMappingResult,
    sheetState: SheetState,
    appliedInitialDetent: Boolean,
    onInitialDetentApplied: (Boolean) -> Unit,
    onFallbackExpandRequested: () -> Unit,
) {
    val initialTarget = detentMapping.initialTarget
    // Restarts whenever visibility, instance or initial target changes; hide and show suspend
    // until their animation finishes.
    LaunchedEffect(shouldShow, instanceId, initialTarget) {
        if (!shouldShow) {
            if (sheetState.isVisible) sheetState.hide()
            return@LaunchedEffect
        }
        if (!sheetState.isVisible) {
            sheetState.show()
        }
        // Move to the configured initial detent once per sheet instance; fall back to
        // Expanded when the sheet has no partially expanded state.
        if (!appliedInitialDetent) {
            when (detentMapping.initialTarget) {
                SheetValue.PartiallyExpanded -> {
                    // When there is no partially expanded state, the fallback flag is raised
                    // before expand so that confirmValueChange accepts Expanded even if
                    // disallowExpand is set.
                    if (sheetState.hasPartiallyExpandedState) {
                        sheetState.partialExpand()
                    } else {
                        onFallbackExpandRequested()
                        sheetState.expand()
                    }
                }
                SheetValue.Expanded -> sheetState.expand()
                SheetValue.Hidden -> Unit
            }
            // Marks the instance as placed, so later restarts for the same instance only show or
            // hide.
            onInitialDetentApplied(true)
        }
    }
}

/**
 * Swipe-to-hide policy: Visible defers to the slot dismiss policy or to the config itself;
 * ResultPending and Loading block it, while Error and Hidden allow it.
 */
private fun BottomSheetState.isSwipeDismissAllowed(): Boolean = when (this) {
    is BottomSheetState.Visible<*> -> when (val c = config) {
        is BottomSheetSlots -> c.dismissPolicy.allowsSwipe()
        else -> c.allowsSwipe()
    }
    is BottomSheetState.ResultPending -> false
    is BottomSheetState.Loading -> false
    is BottomSheetState.Error -> true
    BottomSheetState.Hidden -> true
}

private fun BottomSheetState.detentConfigFor(): DetentConfig = when (this) {
    is BottomSheetState.Visible<*> -> when (val c = config) {
        is BottomSheetSlots -> c.detentConfig
        else -> DetentConfig.ExpandedOnly
    }
    else -> DetentConfig.ExpandedOnly
}

/**
 * The drag handle follows the config for Visible, is hidden for ResultPending and Loading, and is
 * shown for every other state.
 */
private fun BottomSheetState.showDragHandleFor(): Boolean = when (this) {
    is BottomSheetState.Visible<*> -> config.showDragHandle
    is BottomSheetState.ResultPending -> false
    is BottomSheetState.Loading -> false
    else -> true
}

/**
 * Only Visible states can forbid back and scrim dismissal; every other state allows it.
 */
private fun BottomSheetState.allowsBackDismissFor(): Boolean = when (this) {
    is BottomSheetState.Visible<*> -> when (val c = config) {
        is BottomSheetSlots -> c.dismissPolicy.allowsScrimOrBack()
        else -> c.allowsScrimOrBack()
    }
    else -> true
}

/**
 * Visible emits Dismissed only when the policy allows it; ResultPending and Error emit Hide;
 * Loading and Hidden ignore the request.
 */
private fun BottomSheetState.handleDismissRequest(onEvent: (BottomSheetEvent) -> Unit) {
    when (this) {
        is BottomSheetState.Visible<*> -> when (val c = config) {
            is BottomSheetSlots -> if (c.dismissPolicy.allowsScrimOrBack()) onEvent(BottomSheetEvent.Dismissed)
            else -> if (c.allowsScrimOrBack()) onEvent(BottomSheetEvent.Dismissed)
        }
        is BottomSheetState.ResultPending -> onEvent(BottomSheetEvent.Hide)
        is BottomSheetState.Error -> onEvent(BottomSheetEvent.Hide)
        else -> Unit
    }
}
