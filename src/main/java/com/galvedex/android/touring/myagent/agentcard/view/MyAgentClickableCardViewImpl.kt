/*
 * Shows an agent card whose clicks become view-model intents and whose view-model actions come
 * back as sheet toggles, an activity launch or snackbars. The outer composable owns two saveable
 * flags, one for the options sheet and one for the removal sheet, and turns each action into flag
 * changes and caller callbacks. The content composable reads those flags, drives two modal sheet
 * states, and reports every visibility change back through callbacks, so the flags stay the single
 * source of truth. Control runs from a click to submitIntent, then to an emitted action, then to
 * onAction, which changes a flag and shows or hides a sheet.
 */
package com.galvedex.android.touring.myagent.agentcard.view

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.touring.myagent.agentcard.MyAgentCardData
import com.galvedex.android.touring.myagent.agentcard.viewmodel.CardClickIntent
import com.galvedex.android.touring.myagent.agentcard.viewmodel.ContinueWithAgentIntent
import com.galvedex.android.touring.myagent.agentcard.viewmodel.LaunchProfileViewAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.MyAgentClickableCardAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.MyAgentClickableCardState
import com.galvedex.android.touring.myagent.agentcard.viewmodel.MyAgentClickableCardViewModel
import com.galvedex.android.touring.myagent.agentcard.viewmodel.OnAgentRemoveFailureAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.OnAgentRemoveSuccessAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.RemoveAgentIntent
import com.galvedex.android.touring.myagent.agentcard.viewmodel.ShowAgentProfileClickIntent
import com.galvedex.android.touring.myagent.agentcard.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.ShowOptionsBottomSheetAction
import com.galvedex.android.touring.myagent.agentcard.viewmodel.ShowRemovalOptionsClickIntent
import com.callano.android.touring.compose.mvi.OnActionData
import kotlinx.coroutines.launch

/**
 * The default implementation of the My Agent Clickable Card
 *
 */
@Composable
fun MyAgentClickableCardViewImpl(
    viewModel: MyAgentClickableCardViewModel,
    modifier: Modifier = Modifier,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (messageResId: Int) -> Unit,
    onShowErrorSnackbar: (messageResId: Int) -> Unit,
) {
    // Can be null, in which case a LaunchProfileViewAction is silently dropped by the safe call
    // below.
    val activity = LocalActivity.current

    // rememberSaveable keeps an open sheet open after a configuration change.
    val showBottomSheet =
        rememberSaveable { mutableStateOf(false) }
    val showRemoveAgentWarning =
        rememberSaveable { mutableStateOf(false) }
    // Keyed on every captured value, so the handler is rebuilt whenever a callback or the activity
    // changes instead of invoking a stale one.
    val onAction = remember<(MyAgentClickableCardAction) -> Unit>(
        showBottomSheet,
        activity,
        showRemoveAgentWarning,
        onShowErrorSnackbar,
        onShowInfoSnackbar,
        onRemoveAgent,
    ) {
        {
            when (it) {
                is ShowOptionsBottomSheetAction -> {
                    showBottomSheet.value = true
                }
                is LaunchProfileViewAction -> {
                    activity?.startActivity(it.intent)
                }
                is OnAgentRemoveFailureAction -> {
                    // Both removal outcomes close the removal sheet before reporting, so a failed
                    // removal does not leave the sheet stuck in its removing state.
                    showRemoveAgentWarning.value = false
                    onShowErrorSnackbar(it.messageResId)
                }
                is OnAgentRemoveSuccessAction -> {
                    showRemoveAgentWarning.value = false
                    onShowInfoSnackbar(it.messageResId)
                    // Runs after the info snackbar is requested, so the caller learns of the
                    // removal only once the message is queued.
                    onRemoveAgent()
                }
                is ShowInfoSnackbarAction -> onShowInfoSnackbar(it.messageResId)
            }
        }
    }
    viewModel.OnActionData(onAction)

    // Collected here so every new state from the view model recomposes the card and both sheets.
    val viewState = viewModel.stateData.collectAsState().value
    val isOptionsBottomSheetVisible = showBottomSheet.value
    val isRemovalBottomSheetVisible = showRemoveAgentWarning.value
    MyAgentCardViewImplContent(
        state = viewState,
        modifier = modifier,
        isOptionsBottomSheetVisible = isOptionsBottomSheetVisible,
        isRemovalBottomSheetVisible = isRemovalBottomSheetVisible,
        onCardClick = remember(viewModel) {
            { viewModel.submitIntent(CardClickIntent) }
        },
        onShowAgentProfileClick = remember(viewModel) {
            { viewModel.submitIntent(ShowAgentProfileClickIntent) }
        },
        onShowRemovalOptionsClick = remember(viewModel) {
            { viewModel.submitIntent(ShowRemovalOptionsClickIntent) }
        },
        onRemoveAgentClick = remember(viewModel) {
            { viewModel.submitIntent(RemoveAgentIntent) }
        },
        onContinueWithAgentClick = remember(viewModel) {
            { viewModel.submitIntent(ContinueWithAgentIntent) }
        },
        onOptionsSheetVisibilityChange = remember(showBottomSheet) {
            { showBottomSheet.value = it }
        },
        onRemovalSheetVisibilityChange = remember(showRemoveAgentWarning) {
            { showRemoveAgentWarning.value = it }
        },
    )
}

/**
 * Stateless: sheet visibility lives in the caller. With the default arguments both sheets stay
 * hidden and every click does nothing.
 */
@Composable
fun MyAgentCardViewImplContent(
    state: MyAgentClickableCardState,
    modifier: Modifier = Modifier,
    isOptionsBottomSheetVisible: Boolean = false,
    isRemovalBottomSheetVisible: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    onShowAgentProfileClick: (() -> Unit)? = null,
    onShowRemovalOptionsClick: (() -> Unit)? = null,
    onRemoveAgentClick: (() -> Unit)? = null,
    onContinueWithAgentClick: (() -> Unit)? = null,
    onOptionsSheetVisibilityChange: (Boolean) -> Unit = {},
    onRemovalSheetVisibilityChange: (Boolean) -> Unit = {},
) {
    // If either piece of data is still null, nothing renders at all, not even the card.
    val cardData = state.cardData ?: return
    val bottomSheetData = state.bottomSheetData ?: return

    val coroutineScope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so each sheet opens fully or not at all.
    val optionsBottomSheetState = rememberModalBottomSheetState(true)
    val removalBottomSheetState = rememberModalBottomSheetState(true)

    // Animate the sheets closed when their visibility flag turns off
    LaunchedEffect(isOptionsBottomSheetVisible) {
        // Only hiding is driven here, because showing happens by composing the sheet below. When
        // the flag drops to false, the restarted effect animates the sheet out.
        if (!isOptionsBottomSheetVisible) {
            optionsBottomSheetState.hide()
        }
    }
    LaunchedEffect(isRemovalBottomSheetVisible) {
        if (!isRemovalBottomSheetVisible) {
            removalBottomSheetState.hide()
        }
    }

    MyAgentClickableCardContent(cardData, modifier, onCardClick)
    // Keeps the sheet composed while its hide animation runs. For example, after the flag turns
    // false, isVisible stays true until the animation ends, and only then does the sheet leave
    // composition.
    if (isOptionsBottomSheetVisible || optionsBottomSheetState.isVisible) {
        MyAgentOptionsBottomSheetImpl(
            sheetState = optionsBottomSheetState,
            data = bottomSheetData,
            onDismissBottomSheet =
                remember(onOptionsSheetVisibilityChange, coroutineScope, optionsBottomSheetState) {
                    {
                        // The flag is cleared first so the sheet is not re-shown on the next
                        // recomposition. The explicit hide then animates it out even if the effect
                        // above has not restarted yet.
                        onOptionsSheetVisibilityChange(false)
                        coroutineScope.launch {
                            optionsBottomSheetState.hide()
                        }
                    }
                },
            onShowRemovalOptions = remember(
                onShowRemovalOptionsClick,
                onOptionsSheetVisibilityChange,
                onRemovalSheetVisibilityChange,
            ) {
                {
                    // Swaps sheets in one step: the options flag goes false so that sheet animates
                    // out, and the removal flag goes true so the removal sheet is composed.
                    onShowRemovalOptionsClick?.invoke()
                    onOptionsSheetVisibilityChange(false)
                    onRemovalSheetVisibilityChange(true)
                }
            },
            onShowAgentProfile = remember(onShowAgentProfileClick) {
                {
                    onShowAgentProfileClick?.invoke()
                }
            },
        )
    }
    if (isRemovalBottomSheetVisible || removalBottomSheetState.isVisible) {
        // Read on each recomposition, so the sheet reflects whether a removal is still in
        // progress.
        val isRemovingAgent = state.isRemovingAgent()
        MyAgentRemovalBottomSheetImpl(
            sheetState = removalBottomSheetState,
            isRemovingAgent = isRemovingAgent,
            onCancelRemoval = remember(onRemovalSheetVisibilityChange) {
                { onRemovalSheetVisibilityChange(false) }
            },
            onRemoveAgent = remember(onRemoveAgentClick) {
                {
                    // Does not close the sheet itself. Under MyAgentClickableCardViewImpl, it
                    // closes only when the view model reports success or failure.
                    onRemoveAgentClick?.invoke()
                }
            },
            onContinueWithAgent = remember(onRemovalSheetVisibilityChange, onContinueWithAgentClick) {
                {
                    // The flag is cleared before the intent is submitted, so the sheet starts
                    // hiding no matter what the view model does next.
                    onRemovalSheetVisibilityChange(false)
                    onContinueWithAgentClick?.invoke()
                }
            },
        )
    }
}

/**
 * Places the card data inside a full-width clickable card with a fixed test tag. The caller's
 * modifier is chained after these defaults through then.
 */
@Composable
private fun MyAgentClickableCardContent(
    data: MyAgentCardData,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) =
    ClickableCard(
        onClick = remember(onClick) {
            {
                // A null onClick still yields a clickable card whose click does nothing.
                onClick?.invoke()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_MY_AGENT_CLICKABLE_CARD")
            .then(modifier),
        contentNavigability = false,
        contentColor = Constellation.color.text.neutral,
    ) {
        MyAgentCardViewContent(data)
    }
