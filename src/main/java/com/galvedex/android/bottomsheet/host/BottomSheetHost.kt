/*
 * Renders a slot-configured bottom sheet inside BottomSheetEngine, taking state and the event
 * callback from the view model's stateHolder. The sheet config is cast to BottomSheetSlots and
 * drawn as a column: an optional header, a required body and an optional action row. The body
 * renderer switches over the BodySlot variant and hands the engine's interaction state to
 * selection and form content, which cast it to their own state types. Action clicks and header
 * dismissal both report back through the same onEvent callback as Result events.
 */
package com.galvedex.android.bottomsheet.host

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bottomsheet.R
import com.galvedex.android.bottomsheet.components.ActionSemantic
import com.galvedex.android.bottomsheet.components.BottomSheetAction
import com.galvedex.android.bottomsheet.components.BottomSheetActions
import com.galvedex.android.bottomsheet.components.BottomSheetEmptyState
import com.galvedex.android.bottomsheet.components.BottomSheetError
import com.galvedex.android.bottomsheet.components.BottomSheetErrorState
import com.galvedex.android.bottomsheet.components.BottomSheetHeader
import com.galvedex.android.bottomsheet.content.RenderFormContent
import com.galvedex.android.bottomsheet.content.RenderSelectionContent
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.InteractionState
import com.galvedex.android.bottomsheet.handler.BottomSheetEngine
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.bottomsheet.result.SheetResult
import com.galvedex.android.bottomsheet.slots.ActionsSlot
import com.galvedex.android.bottomsheet.slots.BodySlot
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots
import com.galvedex.android.bottomsheet.slots.ErrorStateConfig
import com.galvedex.android.bottomsheet.slots.HeaderSlot
import com.galvedex.android.bottomsheet.slots.SelectionConfig
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * Composable Host for the Engine-Slot architecture.
 *
 * This layer translates the state emitted by [BottomSheetEngine] into slot-based
 * UI structures. It handles the mapping of [BodySlot], [HeaderSlot], and [BottomSheetActions]
 * while ensuring consistent layout and behavior via [BottomSheetEngine].
 *
 * Responsibilities:
 * 1. Delegate physical/mechanical rendering to [BottomSheetEngine].
 * 2. Map generic [BodySlot] sealed class to specific UI implementations.
 * 3. Manage [BottomSheetActions] visibility and layout.
 */
@Composable
fun BottomSheetHost(viewModel: BottomSheetHostViewModel) {
    BottomSheetEngine(
        viewModel.stateHolder.state,
        viewModel.stateHolder.onEvent,
    ) { sheetState ->
        val config = sheetState.config as? BottomSheetSlots ?: return@BottomSheetEngine
        Column(
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight),
        ) {
            config.header?.let { header ->
                RenderHeaderSlot(header, config.dismissPolicy) {
                    // Dismissing from the header does not close the sheet here. It posts a
                    // Cancelled result, and the engine's event handling decides what follows.
                    handleDismiss(viewModel)
                }
            }
            RenderBodySlot(
                config.body,
                sheetState.interactionState,
                viewModel.stateHolder.onEvent,
                noActions = config.actions == null,
            )
            config.actions?.let { actions ->
                RenderActionsSlot(actions, viewModel)
            }
        }
    }
}

@Composable
private fun RenderBodySlot(
    slot: BodySlot,
    state: InteractionState,
    onEvent: (BottomSheetEvent) -> Unit,
    noActions: Boolean,
) {
    when (slot) {
        is BodySlot.Text -> {
            Text(
                text = slot.message.resolve(),
                modifier =
                    Modifier.padding(
                        horizontal = Constellation.size.spacing.layout.default,
                        vertical = Constellation.size.spacing.layout.tight,
                    ),
                style = Constellation.textStyle.body,
            )
        }
        is BodySlot.Selection -> {
            // The unchecked cast erases the item type to Any? so one renderer serves every
            // SelectionConfig. The precondition is that the interaction state is a SelectionState;
            // otherwise the as cast throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            RenderSelectionContent(
                slot.config as SelectionConfig<Any?>,
                state as InteractionState.SelectionState,
                onEvent,
                noActions,
            )
        }
        is BodySlot.Form -> {
            // Same precondition as selection: the engine's interaction state must be a FormState,
            // or the cast throws.
            RenderFormContent(
                slot.config,
                state as InteractionState.FormState,
                onEvent,
                noActions,
            )
        }
        is BodySlot.Custom -> {
            Column {
                // The custom content is invoked with this Column's ColumnScope as receiver, so it
                // can use column-scoped modifiers.
                slot.content(this)
            }
        }
        is BodySlot.Empty -> {
            // An Empty body carries no data; the empty-state text comes entirely from fixed string
            // resources.
            RenderEmptySlot()
        }
        is BodySlot.Error -> {
            RenderErrorContent(slot.config)
        }
    }
}

@Composable
private fun RenderHeaderSlot(
    slot: HeaderSlot,
    policy: DismissPolicy,
    onDismiss: () -> Unit,
) {
    when (slot) {
        is HeaderSlot.Standard -> {
            // UiText fields are resolved to strings here. A null description stays null rather
            // than resolving to text.
            val config = slot.config
            // The dismiss policy comes from the sheet-level config, not from the header config, so
            // custom headers never receive it.
            BottomSheetHeader(
                title = config.title.resolve(),
                description = config.description?.resolve(),
                showDismissButton = config.showDismissButton,
                dismissContentDescription = config.dismissContentDescription.resolve(),
                showHandle = config.showHandle,
                dismissPolicy = policy,
                onDismiss = onDismiss,
            )
        }
        is HeaderSlot.Custom -> {
            slot.content()
        }
    }
}

@Composable
private fun RenderActionsSlot(
    slot: ActionsSlot,
    model: BottomSheetHostViewModel,
) {
    // Each action that is present is wrapped so its click also reports a result. A missing primary
    // or secondary stays null and is passed through as null.
    val primary =
        slot.config.primary?.let { action ->
            wrapAction(action, model)
        }
    val secondary =
        slot.config.secondary?.let { action ->
            wrapAction(action, model)
        }

    BottomSheetActions(
        action = primary,
        otherAction = secondary,
        layout = slot.config.layout,
    )
}

/**
 * Returns a copy whose onClick first runs the original handler, then, for an Emit semantic, posts
 * a Result with the semantic's result and autoHideOverride. The caller's side effects therefore
 * happen before the engine sees the result. With None, only the original handler runs.
 */
private fun wrapAction(
    original: BottomSheetAction,
    viewModel: BottomSheetHostViewModel,
): BottomSheetAction =
    original.copy(
        onClick = {
            original.onClick()
            when (val semantic = original.semantic) {
                is ActionSemantic.Emit -> {
                    viewModel.stateHolder.onEvent(
                        BottomSheetEvent.Result(
                            semantic.result,
                            semantic.autoHideOverride,
                        ),
                    )
                }
                ActionSemantic.None -> { /* Do nothing */ }
            }
        },
    )

@Composable
fun RenderEmptySlot() {
    // Both strings are fixed resources; callers cannot customise the empty state through this
    // slot.
    val title = UiText.Resource(R.string.bottomsheet_empty_state_title)
    val message = UiText.Resource(R.string.bottomsheet_empty_state_message)
    BottomSheetEmptyState(
        title = title,
        message = message,
        modifier = Modifier.padding(Constellation.size.spacing.layout.default),
    )
}

@Composable
private fun RenderErrorContent(config: ErrorStateConfig) {
    val title = UiText.Resource(R.string.bottomsheet_error_default_title)
    // The title is always the default error title, while the message comes from the config. When
    // retryLabel is null, the default retry label resource is used.
    BottomSheetError(
        state = BottomSheetErrorState(
            title = title,
            message = config.message,
            onRetry = config.onRetry,
            retryText = config.retryLabel ?: UiText.Resource(R.string.bottomsheet_retry_default_label),
        ),
        modifier =
            Modifier.padding(
                horizontal = Constellation.size.spacing.layout.default,
                vertical = Constellation.size.spacing.layout.tight,
            ),
    )
}

/**
 * Shared by header dismissal: every dismiss reports SheetResult.Cancelled with no autoHide
 * override argument.
 */
private fun handleDismiss(model: BottomSheetHostViewModel) {
    model.stateHolder.onEvent(
        BottomSheetEvent.Result(SheetResult.Cancelled),
    )
}
