/*
 * Renders the homes list screen by collecting the view model's view state and branching on it.
 * Loading shows a centered spinner and Error shows a dismissible alert dialog. Result passes the
 * list state to HomesListScreenContent with viewModel::onAction as its callback, so user actions
 * go back to the view model that produces the state. Anvil binds this class as the
 * HomesListScreenProvider in AppScope.
 */
package com.galvedex.android.propertylist.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.bottomsheet.BottomSheetInfo
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.MessageAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.screen.state.HomesListViewState
import com.galvedex.android.propertylist.impl.R
import com.galvedex.android.propertylist.ui.screen.viewmodel.HomeSearchListViewModelInterface
import com.galvedex.android.propertylist.ui.vow.rollupcard.RollupCardToolTip
import com.galvedex.android.propertylist.ui.vow.successmodal.VowSuccessModal
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class HomesListScreenProviderImpl @Inject constructor() : HomesListScreenProvider {

    @Composable
    override fun HomesListScreen(viewModel: HomeSearchListViewModelInterface, modifier: Modifier) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause while the screen is in the background.
        val listViewState by viewModel.homesListViewState.collectAsStateWithLifecycle()
        when (val state = listViewState) {
            HomesListViewState.Loading -> {
                CenteredLoadingIndicator()
            }

            is HomesListViewState.Error -> {
                // Shown again whenever a different error arrives
                var errorInProgress = remember(state.errorState) { mutableStateOf(true) }
                // After dismissal the flag stays false, and nothing is drawn until errorState
                // changes. If dialogMessageState is null, no dialog appears.
                if (errorInProgress.value) {
                    state.errorState.dialogMessageState?.let {
                        MessageAlertDialog(
                            state = it,
                            onDismiss = {
                                errorInProgress.value = false
                            },
                        )
                    }
                }
            }

            is HomesListViewState.Result -> {
                // The caller's modifier is used only here, extended to fill the screen with the
                // neutral background.
                HomesListScreenContent(
                    state = state.state,
                    eventHandler = viewModel::onUiEvent,
                    modifier = modifier
                        .fillMaxSize()
                        .background(Constellation.color.bg.screenNeutral),
                )
            }
        }
    }

    /**
     * The rollup card's tooltip sheet: its title over the tooltip text; closing it runs
     * [closeAction].
     */
    @Composable
    override fun VowRollupCardToolTipContent(closeAction: () -> Unit) {
        BottomSheetInfo(
            title = stringResource(R.string.rollup_card_tool_tip_title),
            showIcon = false,
            closeAction = closeAction,
        ) {
            RollupCardToolTip()
        }
    }

    /**
     * The VOW success modal; closing it runs [closeAction].
     */
    @Composable
    override fun VowSuccessModalContent(closeAction: () -> Unit) {
        VowSuccessModal(onClose = closeAction)
    }
}
