/*
 * Renders the user's agent as a clickable card and drives two modal bottom sheets: an options
 * sheet and a removal confirmation sheet. User taps become ViewModel intents. Actions coming back
 * from the ViewModel are turned into UI effects by onAction: starting an activity, showing
 * snackbars, or toggling the sheet flags. The public composable owns both visibility flags.
 * MyAgentInfoCardViewImplContent only reads the flags and reports changes through callbacks, then
 * keeps each sheet composed until its hide animation ends.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoData
import com.galvedex.android.touring.myagent.infocard.viewmodel.CardClickIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ContinueWithAgentIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.LaunchProfileViewAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentClickableCardViewModel
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardState
import com.galvedex.android.touring.myagent.infocard.viewmodel.OnAgentRemoveFailureAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.OnAgentRemoveSuccessAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.RemoveAgentIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowAgentProfileClickIntent
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowOptionsBottomSheetAction
import com.galvedex.android.touring.myagent.infocard.viewmodel.ShowRemovalOptionsClickIntent
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.getActivity
import kotlinx.coroutines.launch

/**
 * MyAgentClickableCardViewImpl combines the user's agent info with a clickable card wrapper.
 *
 * Forwards card and bottom sheet interactions to the ViewModel and handles its actions,
 * such as launching the agent profile and presenting a snackbar with the removal result.
 *
 * @param viewModel The ViewModel providing the card state and receiving the intents.
 * @param modifier Optional modifier for the card.
 * @param onRemoveAgent Called after the agent was removed successfully.
 * @param onShowInfoSnackbar Called when the ViewModel requests to show an info snackbar.
 * @param onShowErrorSnackbar Called when the ViewModel requests to show an error snackbar.
 */
@Composable
fun MyAgentClickableCardViewImpl(
    viewModel: MyAgentClickableCardViewModel,
    modifier: Modifier = Modifier,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (messageResId: Int) -> Unit,
    onShowErrorSnackbar: (messageResId: Int) -> Unit
) {
    val activity = getActivity()
    // Both flags use rememberSaveable so an open sheet stays open across activity recreation. They
    // are written only through onAction and the two visibility callbacks passed to the content.
    val showOptionsBottomSheet = rememberSaveable { mutableStateOf(false) }
    val showRemoveAgentBottomSheet = rememberSaveable { mutableStateOf(false) }

    // Maps every ViewModel action to a local effect. The ViewModel's intents cause changes here
    // only through these branches.
    val onAction: (MyAgentInfoCardAction) -> Unit = { action ->
        when (action) {
            is LaunchProfileViewAction -> {
                // When no activity is found, the profile intent is silently dropped.
                activity?.startActivity(action.intent)
            }
            is ShowInfoSnackbarAction -> onShowInfoSnackbar(action.messageResId)
            is ShowOptionsBottomSheetAction -> showOptionsBottomSheet.value = true
            is OnAgentRemoveSuccessAction ->{
                // Success closes the removal sheet first, then shows the info snackbar, and only
                // then tells the caller the agent is gone.
                showRemoveAgentBottomSheet.value = false
                onShowInfoSnackbar(action.messageResId)
                onRemoveAgent()
            }
            is OnAgentRemoveFailureAction -> {
                // Failure closes the sheet and reports an error, but does not call onRemoveAgent,
                // so the caller keeps the agent.
                showRemoveAgentBottomSheet.value = false
                onShowErrorSnackbar(action.messageResId)
            }
        }
    }

    viewModel.OnActionData(onAction)

    // The state is read from stateData on every recomposition. Each callback either submits one
    // intent or writes back one visibility flag.
    MyAgentInfoCardViewImplContent(
        state = viewModel.stateData.collectAsState().value,
        modifier = modifier,
        isOptionsBottomSheetVisible = showOptionsBottomSheet.value,
        isRemovalBottomSheetVisible = showRemoveAgentBottomSheet.value,
        onCardClick = { viewModel.submitIntent(CardClickIntent) },
        onShowAgentProfile = { viewModel.submitIntent(ShowAgentProfileClickIntent) },
        onShowRemovalOptions = { viewModel.submitIntent(ShowRemovalOptionsClickIntent) },
        onRemoveAgent = { viewModel.submitIntent(RemoveAgentIntent) },
        onContinueWithAgent = { viewModel.submitIntent(ContinueWithAgentIntent) },
        onOptionsBottomSheetVisibilityChange = { showOptionsBottomSheet.value = it },
        onRemovalBottomSheetVisibilityChange = { showRemoveAgentBottomSheet.value = it }
    )
}

/**
 * All click callbacks are nullable and called with ?.invoke, so a missing handler makes that tap
 * do nothing.
 */
@Composable
internal fun MyAgentInfoCardViewImplContent(
    state: MyAgentInfoCardState,
    modifier: Modifier = Modifier,
    isOptionsBottomSheetVisible: Boolean = false,
    isRemovalBottomSheetVisible: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    onShowAgentProfile: (() -> Unit)? = null,
    onShowRemovalOptions: (() -> Unit)? = null,
    onRemoveAgent: (() -> Unit)? = null,
    onContinueWithAgent: (() -> Unit)? = null,
    onOptionsBottomSheetVisibilityChange: (visible: Boolean) -> Unit = {},
    onRemovalBottomSheetVisibilityChange: (visible: Boolean) -> Unit = {}
) {
    // Early return if agent info or bottom sheet data is missing
    val agentInfo = state.agentInfo ?: return
    // If either agentInfo or bottomSheetData is null, nothing is drawn, not even the card.
    val bottomSheetData = state.bottomSheetData ?: return

    // Track bottom sheet visibility states
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes both sheets open straight to full height.
    val optionsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val removalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Sync sheet visibility when isVisible parameter changes
    LaunchedEffect(isOptionsBottomSheetVisible) {
        // This effect only hides the sheet; it never shows it. Showing comes from composing the
        // sheet below. For example, when the flag goes from true to false, the effect restarts and
        // hide() animates the sheet out.
        if (!isOptionsBottomSheetVisible) {
            optionsSheetState.hide()
        }
    }

    LaunchedEffect(isRemovalBottomSheetVisible) {
        if (!isRemovalBottomSheetVisible) {
            removalSheetState.hide()
        }
    }

    // The card is drawn whenever both data objects exist, whatever the state of the sheets.
    MyAgentClickableCardContent(agentInfo = agentInfo, modifier, onClick = onCardClick)

    // Options bottom sheet with 3 actions:
    // - View Agent Profile: Opens agent's profile/bio
    // - Continue with Agent: Closes the options sheet
    // - Remove Agent: Opens the removal confirmation sheet
    if (isOptionsBottomSheetVisible || optionsSheetState.isVisible) {
        // The sheet stays composed while the flag is true or while optionsSheetState.isVisible is
        // still true during the hide animation. Without the second check, the sheet would vanish
        // instantly instead of sliding out.
        MyAgentOptionsBottomSheetImpl(
            sheetState = optionsSheetState,
            data = bottomSheetData,
            onDismiss = {
                onOptionsBottomSheetVisibilityChange(false)
                coroutineScope.launch { optionsSheetState.hide() }
            },
            onRemoveAgentClick = {
                onShowRemovalOptions?.invoke()
                // Close options sheet and open removal sheet
                onOptionsBottomSheetVisibilityChange(false)
                onRemovalBottomSheetVisibilityChange(true)
            },
            onShowAgentProfileClick = {
                onShowAgentProfile?.invoke()
            }
        )
    }

    // Removal confirmation bottom sheet with confirm/cancel buttons
    if (isRemovalBottomSheetVisible || removalSheetState.isVisible) {
        // isLoading follows state.isRemovingAgent. Confirming only submits RemoveAgentIntent, and
        // this sheet closes only when a success or failure action clears its flag. Cancel clears
        // the flag without any intent; continue clears it and also submits
        // ContinueWithAgentIntent.
        MyAgentRemovalBottomSheetImpl(
            sheetState = removalSheetState,
            isRemovingAgent = state.isRemovingAgent,
            onDismissRequest = {
                onRemovalBottomSheetVisibilityChange(false)
            },
            onRemoveAgentClick = {
                onRemoveAgent?.invoke()
            },
            onContinueClick = {
                onRemovalBottomSheetVisibilityChange(false)
                onContinueWithAgent?.invoke()
            }
        )
    }
}

/**
 * MyAgentClickableCardContent is a composable that wraps the basic card view with the clickable card.
 */
@Composable
private fun MyAgentClickableCardContent(
    agentInfo: MyAgentInfoData,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The card has an invisible background and no border. The caller's modifier is chained after
    // fillMaxWidth and the test tag, so it adds to them rather than replacing them.
    ClickableCard(
        onClick = {
            onClick?.invoke()
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TEST_TAG_MY_AGENT_CLICKABLE_CARD")
            .then(modifier),
        containerColor = Constellation.color.bg.invisible,
        border = BorderStroke(0.dp, Color.Transparent),
    ) {
        // The visible card body is built by MyAgentCardViewContent from agentInfo alone; this
        // wrapper only adds the click handling.
        MyAgentCardViewContent(agentInfo = agentInfo)
    }
}
