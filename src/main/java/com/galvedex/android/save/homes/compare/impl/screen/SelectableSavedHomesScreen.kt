/*
 * Shows a full-screen dialog where the user picks saved homes to compare. The entry composable
 * builds a view model from the given items, collects its view state and passes that state, with an
 * event callback, to a stateless content composable. The content lays out a top bar, a selectable
 * home list and a compare banner. User actions go back to the view model's onEvent as
 * SelectableSavedHomesEvent values, and an error in the state adds an info dialog on top.
 */
package com.galvedex.android.save.homes.compare.impl.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.compare.impl.composable.CompareBanner
import com.galvedex.android.save.homes.compare.impl.composable.CompareInfoDialog
import com.galvedex.android.save.homes.compare.impl.composable.CompareTopAppBar
import com.galvedex.android.save.homes.compare.impl.composable.homelist.SelectableSavedHomeList
import com.galvedex.android.save.homes.compare.impl.event.SelectableSavedHomesEvent
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomesListState
import com.galvedex.android.save.homes.compare.impl.viewmodel.SelectableSavedHomesViewModel
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Entry point that owns the view model; back presses from the dialog's dismiss request and from
 * the top bar both reach onBackPressed.
 */
@Composable
fun SelectableSavedHomesScreen(
    mappableItems: List<MappableItem>,
    savedHomeCardModuleType: SavedHomeCardModuleType,
    savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit = {},
    viewModelFactory: SelectableSavedHomesViewModel.Factory,
) {
    // The model is rebuilt only when the mappableItems list changes by equality, so recompositions
    // with an equal list keep the same instance and its state.
    val model = remember(mappableItems) { viewModelFactory.create(mappableItems) }
    // The view state is collected only while the lifecycle is at least STARTED, so a backgrounded
    // screen stops collecting.
    val viewState = model.viewState.collectAsStateWithLifecycle()

    val onBack = remember(onBackPressed) { { onBackPressed() } }

    // The dialog's own header button is left empty; the content draws its own top bar.
    FullScreenDialog(onDismissRequest = onBack, dismissButton = {}) {
        // Keyed on the model so children get one stable lambda per model instead of a new one on
        // each recomposition.
        val onEvent: (SelectableSavedHomesEvent) -> Unit = remember(model) { { event -> model.onEvent(event) } }
        SelectableSavedHomesContent(
            state = viewState.value,
            onBackPressed = onBackPressed,
            onEvent = onEvent,
            savedHomeCardModuleType = savedHomeCardModuleType,
            savedHomesEmptyStateModuleType = savedHomesEmptyStateModuleType,
            modifier = modifier,
        )
    }
}

/**
 * Takes all data from state and reports every action through onEvent or onBackPressed, so it can
 * be driven by any state without a view model.
 */
@Composable
fun SelectableSavedHomesContent(
    state: SelectableSavedHomesListState,
    onBackPressed: () -> Unit,
    onEvent: (SelectableSavedHomesEvent) -> Unit,
    savedHomeCardModuleType: SavedHomeCardModuleType,
    savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = { CompareTopAppBar(onBackPressed) },
        containerColor = Constellation.color.bg.neutral,
        modifier = modifier,
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list the height left after the banner is measured, which keeps
            // the banner pinned below the list.
            SelectableSavedHomeList(
                modifier = Modifier.weight(1f),
                state = state,
                onEvent = onEvent,
                savedHomeCardModuleType = savedHomeCardModuleType,
                savedHomesEmptyStateModuleType = savedHomesEmptyStateModuleType,
            )

            // The banner shows the selected homes' items, and removing one sends the same toggle
            // event the list uses, so both stay in step.
            CompareBanner(
                selectedHomes = if (state.selectedHomes.isEmpty()) emptyList() else state.selectedHomes.map { it.mappableItem },
                onCompareClick = remember(onEvent) {
                    { onEvent(SelectableSavedHomesEvent.CompareSelectedHomes) }
                },
                onRemoveHome = remember(onEvent) {
                    { home -> onEvent(SelectableSavedHomesEvent.HomeSelectionToggled(home)) }
                }
            )
        }
    }

    // Drawn after the Scaffold so it sits above it, and it stays shown for as long as state.error
    // is non-null.
    state.error?.let { error ->
        CompareInfoDialog(
            title = stringResource(error.titleResId),
            message = stringResource(error.messageResId),
            onDismiss = remember(onEvent) {
                { onEvent(SelectableSavedHomesEvent.DismissDialog) }
            },
        )
    }
}
