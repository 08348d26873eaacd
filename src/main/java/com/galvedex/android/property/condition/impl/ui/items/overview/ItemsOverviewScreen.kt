/*
 * Builds the items overview step of a move-in report with Jetpack Compose. ItemsOverviewScreen
 * collects the view model's flows and draws several pieces: the not-editable alert, the
 * mark-condition bottom sheet, and a Scaffold whose body shows content, an error or a loading
 * spinner. ItemsOverviewScreenContent draws an accordion of property components with at most one
 * expanded, plus a snackbar host and Back/Next buttons, and reports user input through onAction.
 * Navigation and snackbar events are handled once and then cleared on the view model.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.markcondition.MarkConditionResult
import com.galvedex.android.property.condition.impl.ui.items.markcondition.MarkConditionScreen
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.MarkConditionDialogState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemsOverviewScreen(viewModel: ItemsOverviewViewModel, onNavigation: (ItemsOverviewNavigationAction) -> Unit) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height; it is created here
    // so this screen can animate it closed in onDismiss.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val navigationEvent by viewModel.navigationEvent.collectAsStateWithLifecycle()
    val showUneditableDialog by viewModel.showUneditableDialog.collectAsStateWithLifecycle()

    // The Unit key makes load run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    // The effect restarts whenever the event changes. Clearing it after delivery means a later
    // event equal to this one still changes the key, so the effect fires again.
    LaunchedEffect(navigationEvent) {
        navigationEvent?.let { navigation ->
            onNavigation(navigation)
            viewModel.clearNavigationEvent()
        }
    }

    // Both the OK button and a tap outside hide the flag, then leave for the summary with the back
    // stack cleared.
    if (showUneditableDialog) {
        NotEditableAlertDialog(onDismiss = {
            viewModel.hideUneditableDialog()
            onNavigation(ItemsOverviewNavigationAction.GoToSummaryAndClearBackstack)
        })
    }

    // This is read outside the Scaffold, so the sheet overlays the whole screen, top bar included.
    when (val dialogState = viewModel.markConditionDialogState.collectAsStateWithLifecycle().value) {
        MarkConditionDialogState.Hide -> {}

        is MarkConditionDialogState.Show -> {
            MarkConditionScreen(
                id = dialogState.itemId,
                sheetState = sheetState,
                onDismiss = { result ->
                    coroutineScope.launch {
                        // invokeOnCompletion runs once the hide animation ends or is cancelled.
                        // The snackbar, the state change and the reload therefore happen after the
                        // sheet is off screen; switching to Hide first would remove
                        // MarkConditionScreen mid-animation.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // Only ItemNotFound and SigningError produce a snackbar. Every result
                        // still closes the dialog and reloads.
                        if (result is MarkConditionResult.ItemNotFound) {
                            viewModel.sendSnackbarEvent(PropertyConditionSnackbarEvent.ItemNotFound(dialogState.itemName))
                        }
                        if (result is MarkConditionResult.SigningError) {
                            viewModel.sendSnackbarEvent(PropertyConditionSnackbarEvent.SigningError)
                        }
                        viewModel.hideMarkConditionDialog()
                        // Reloads so the list reflects the condition just marked.
                        viewModel.load()
                    }
                }
            )
        }
    }

    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(R.string.pcr_move_in_report),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.pcr_save_and_exit),
                        onClick = { onNavigation(ItemsOverviewNavigationAction.Exit) }
                    )
                ),
                onNavigationIconClicked = {
                    onNavigation(ItemsOverviewNavigationAction.GoBack)
                }
            )
        },
        modifier = Modifier.statusBarsPadding()
    ) { paddingValues ->
        when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is ItemsOverviewState.Content -> {
                // Collected only in the Content branch, since the other states have no Next
                // button.
                val isSubmittedDataLoading = viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle().value
                // The snackbar event is mapped to a snackbar state on each recomposition; it is
                // null when there is no pending event.
                ItemsOverviewScreenContent(
                    content = uiState,
                    state = viewModel.snackbarEvent.collectAsStateWithLifecycle().value?.toSnackbarState(),
                    modifier = Modifier.padding(paddingValues),
                    isSubmittedDataLoading = isSubmittedDataLoading,
                    onAction = viewModel::handleAction
                )
            }

            is ItemsOverviewState.Error -> {
                // Retry calls the same load as the first launch.
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(paddingValues),
                    message = stringResource(uiState.errorMessage),
                    onRetry = { viewModel.load() }
                )
            }

            // Loading has no data, so this branch is matched by value rather than with is.
            ItemsOverviewState.Loading -> {
                CenteredLoadingIndicator(
                    paddingValues = paddingValues
                )
            }
        }
    }

}

@Composable
fun ItemsOverviewScreenContent(
    content: ItemsOverviewState.Content,
    state: PropertyConditionSnackbarState?,
    isSubmittedDataLoading: Boolean,
    onAction: (ItemsOverviewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The first component starts expanded, and null means all are collapsed. The index is
    // remembered by position, so if the list changes it stays on the same row number.
    val selectedSpaceIndex = remember { mutableStateOf<Int?>(0) }
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is the
    // state cleared. If a new state arrives first, this effect is cancelled and the new message is
    // shown instead.
    LaunchedEffect(state) {
        state?.let {
            snackbarHostState.showSnackbar(
                message = it.message
            )
            onAction(ItemsOverviewAction.ClearSnackbarState)
        }
    }

    // This flag lives only in remember, so it resets on a configuration change and the view model
    // never sees it.
    val showMarkAllAsGood = remember { mutableStateOf(false) }
    if (showMarkAllAsGood.value) {
        MarkAllAsGoodDialog(
            onConfirm = {
                onAction(ItemsOverviewAction.MarkAllAsGood)
                showMarkAllAsGood.value = false
            },
            onDismiss = {
                showMarkAllAsGood.value = false
            }
        )
    }

    // The snackbar content reads the current state, so if the state is already null when the host
    // draws, nothing is rendered.
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                state?.let { StyledSnackbar(it.snackbarType, data.visuals.message) }
            }
        },
        bottomBar = {
            ItemsOverviewBottomButtons(
                isLoading = isSubmittedDataLoading,
                onNext = {
                    if (content.areAllComponentsReviewed) {
                        // Next is sent only when every component has been reviewed. Otherwise the
                        // confirmation dialog appears, and its confirm sends MarkAllAsGood rather
                        // than Next.
                        onAction(ItemsOverviewAction.Next)
                    } else {
                        showMarkAllAsGood.value = true
                    }
                },
                onBack = {
                    onAction(ItemsOverviewAction.GoBack)
                },
                allComponentsHaveItems = content.doAllComponentsHaveItems,
            )
        },
    ) { paddingValues ->


        LazyColumn(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .padding(horizontal = Constellation.size.spacing.default)
        ) {
            // The header is the first lazy item, so it scrolls with the list instead of staying
            // fixed.
            item { ItemsOverviewScreenHeader() }

            itemsIndexed(content.propertyComponents) { index, component ->
                val isSelected = selectedSpaceIndex.value == index
                // This is true when no submission is in progress. It is passed as isAddEnabled, so
                // adding is blocked while data is being submitted.
                val isLoading = !isSubmittedDataLoading

                // onChange toggles the expanded row. For example, with 0 open, tapping 2 opens 2
                // and closes 0, and tapping 2 again sets null, which collapses everything.
                ItemsOverviewAccordionItem(
                    propertyComponentState = component,
                    spaceItemLabels = content.additionalItemLabels,
                    isAddEnabled = isLoading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Constellation.size.spacing.layout.tightest),
                    isExpanded = isSelected,
                    onAction = onAction,
                    onChange = {
                        selectedSpaceIndex.value = if (index == selectedSpaceIndex.value) null else index
                    }
                )
            }
        }
    }
}

/**
 * The two buttons have equal weight, so each takes half the row. Next shows progress while
 * submitting and stays disabled until every component has items. Back is always enabled.
 */
@Composable
private fun ItemsOverviewBottomButtons(
    onNext: () -> Unit,
    onBack: () -> Unit,
    isLoading: Boolean,
    allComponentsHaveItems: Boolean
) {
    Row(
        Modifier.padding(Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(R.string.pcr_back),
            ),
            onClick = onBack,
            modifier = Modifier
                .weight(1f)
                .padding(end = Constellation.size.spacing.tighter)
        )
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(R.string.pcr_next),
                inProgress = isLoading,
                enabled = allComponentsHaveItems
            ),
            onClick = onNext,
            modifier = Modifier
                .weight(1f)
        )
    }
}


/**
 * A tap outside and the OK button call the same onDismiss, so the dialog cannot be closed without
 * the navigation it triggers.
 */
@Composable
private fun NotEditableAlertDialog(
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(stringResource(R.string.pcr_ok)),
                onClick = onDismiss
            )
        },
        text = {
            Text(text = stringResource(R.string.pcr_report_uneditable))
        }
    )
}

/**
 * Only the confirm button runs onConfirm. Both Go back and a tap outside just close the dialog,
 * leaving the components unchanged.
 */
@Composable
private fun MarkAllAsGoodDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                state = ButtonState(stringResource(R.string.pcr_confirm)),
                onClick = onConfirm
            )
        },
        dismissButton = {
            StyledBareButton(
                state = ButtonState(stringResource(R.string.pcr_go_back)),
                onClick = onDismiss
            )
        },
        title = { Text(text = stringResource(R.string.pcr_tenant_not_reviewed_issue)) },
        text = { Text(text = stringResource(R.string.pcr_tenant_not_reviewed_body)) }
    )
}
