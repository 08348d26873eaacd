/*
 * Renders the home recommendations screen and keeps its collection-feedback bottom sheet and
 * success snackbar in step with two state flows on HomeRecsListViewModel. The toolbar's feedback
 * action resets the feedback pager and sets the sheet flow to Expanded, and dismissing the sheet
 * sets it back to Hidden. A LaunchedEffect keyed on that flow then shows or hides the SheetState,
 * so the sheet follows the flow's value. A second effect shows the snackbar while the snackbar
 * flow is true and clears the flow afterwards. The list itself comes from the injected
 * HomesListScreenProvider, placed in the Scaffold's content slot.
 */
package com.galvedex.android.re.ui.compose.homerecs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.homerecs.HomeRecsToolbar
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider
import com.galvedex.android.re.ui.compose.interop.CollectionFeedbackComposable
import com.galvedex.android.re.ui.homerecs.HomeRecsListViewModel
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel
import com.galvedex.android.updatestab.pub.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Anvil binds this class as the HomesRecsScreenProvider in the AppScope graph, and Dagger builds
 * it through the injected constructor.
 */
@ContributesBinding(AppScope::class)
class HomeRecsScreenProviderImpl @Inject constructor(
    private val homesListScreenProvider: HomesListScreenProvider,
) : HomesRecsScreenProvider {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun HomeRecsScreen(viewModel: HomeRecsListViewModel, feedbackViewModel: CollectionFeedbackViewModel) {
        val coroutineScope = rememberCoroutineScope()
        // The host is remembered, so one SnackbarHostState lives across recompositions. The
        // MutableState wrapper is passed to feedbackSnackbarEffect, which reads it through value.
        val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
        // With partial expansion skipped, the sheet moves only between Hidden and Expanded, which
        // is what the Expanded check below relies on.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The view model's flow goes to Hidden before the animated hide starts. That change also
        // restarts the sheet LaunchedEffect, which calls hide as well. The keys keep this lambda's
        // identity stable, so the onDismiss remember below only recomputes when one of them
        // changes.
        val closeSheet = remember(viewModel, coroutineScope, sheetState) {
            {
                viewModel.feedbackModalSheetState.update { SheetValue.Hidden }
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }

        ConstellationThemedSurface {
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = {
                    val onNavigationIconClick = remember(viewModel) {
                        // The method reference is remembered per view model, so the toolbar does
                        // not get a new handler on every recomposition.
                        viewModel::onToolbarNavigationClicked
                    }
                    val onCloseClicked: () -> Unit = remember(coroutineScope, sheetState, feedbackViewModel, viewModel) {
                        {
                            // The feedback pager goes back to its first step before the sheet
                            // opens. The cast throws if state is any other type.
                            feedbackViewModel.state = (feedbackViewModel.state as CollectionFeedbackState).copy(step = 0)
                            // show() suspends while the sheet animates, so it runs in the
                            // composition's coroutine scope rather than in the click handler.
                            coroutineScope.launch {
                                collectionClose(
                                    sheetState,
                                    viewModel,
                                )
                            }
                        }
                    }
                    HomeRecsToolbar(
                        title = viewModel.collectionTitle,
                        eventHandler = { onNavigationIconClick() },
                        onFeedbackClick = onCloseClicked,
                    )
                },
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState.value,
                        modifier = Modifier.padding(Constellation.size.spacing.deviceMarginMobile),
                    ) { data ->
                        val label = stringResource(
                            com.galvedex.android.updatestab.pub.R.string.recommendations_feedback_submitted,
                        )
                        // The message comes from the string resource, not from the data passed to
                        // showSnackbar, so every snackbar here reads as feedback submitted.
                        StyledSnackbar(
                            snackbarType = SnackbarType.SUCCESS,
                            message = label,
                        )
                    }
                },
                content = {
                    homesListScreenProvider.HomesListScreen(
                        viewModel = viewModel,
                        modifier = Modifier.padding(it),
                    )
                },
            )

            // The sheet is composed only while the sheet state's current value is Expanded. Once
            // it settles back to Hidden, the feedback content leaves composition.
            if (sheetState.currentValue == SheetValue.Expanded) {
                StyledModalBottomSheet(
                    onDismissRequest = { closeSheet() },
                    sheetState = sheetState,
                    dragHandle = null,
                ) {
                    // The feedback state is read again each time the sheet content recomposes, so
                    // pager changes made by the feedback view model show up here.
                    val state = feedbackViewModel.state as CollectionFeedbackState
                    val onDismiss: () -> Unit = remember(closeSheet) {
                        {
                            closeSheet()
                        }
                    }
                    CollectionFeedbackComposable(state, feedbackViewModel, onDismiss)
                }
            }
        }

        val feedbackModalSheetState by viewModel.feedbackModalSheetState.collectAsStateWithLifecycle()
        // Each new flow value cancels the previous effect and starts a new one.
        // feedbackSheetEffect launches into the remembered scope, so a show or hide already under
        // way is not cut off by the restart.
        LaunchedEffect(feedbackModalSheetState) {
            feedbackSheetEffect(
                viewModel,
                sheetState,
                coroutineScope,
            )
        }
        val feedbackSnackbarState by viewModel.feedbackSnackbarState.collectAsStateWithLifecycle()
        // Example: the flag turns true, the effect shows the snackbar and suspends until it goes
        // away, then sets the flag false. That new key restarts the effect, which finds false and
        // does nothing.
        LaunchedEffect(feedbackSnackbarState) {
            feedbackSnackbarEffect(
                viewModel,
                snackbarHostState,
            )
        }
    }
}

/**
 * Opens the feedback sheet on the collection shown: the view model's sheet value goes to Expanded,
 * then the sheet is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun collectionClose(sheetState: SheetState, viewModel: HomeRecsListViewModel) {
    // The flow is set first, so its LaunchedEffect also asks for show and the sheet ends up
    // Expanded either way.
    viewModel.feedbackModalSheetState.update { SheetValue.Expanded }
    sheetState.show()
}

/**
 * Brings the sheet to the view model's sheet value: shown when it is Expanded, hidden otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun feedbackSheetEffect(viewModel: HomeRecsListViewModel, sheetState: SheetState, coroutineScope: CoroutineScope) {
    // The job reads the flow's current value when it runs, not the value that started the effect,
    // so the latest request wins.
    coroutineScope.launch {
        if (viewModel.feedbackModalSheetState.value == SheetValue.Expanded) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}

/**
 * Shows the feedback-submitted snackbar while the view model's snackbar flag is set; the flag is
 * cleared once the snackbar goes away.
 */
private suspend fun feedbackSnackbarEffect(viewModel: HomeRecsListViewModel, snackbarHostState: MutableState<SnackbarHostState>) {
    if (viewModel.feedbackSnackbarState.value) {
        // showSnackbar suspends until the snackbar is dismissed or times out. If this coroutine is
        // cancelled first, the next line is skipped and the flag stays true.
        snackbarHostState.value.showSnackbar("")
        viewModel.feedbackSnackbarState.update { false }
    }
}
