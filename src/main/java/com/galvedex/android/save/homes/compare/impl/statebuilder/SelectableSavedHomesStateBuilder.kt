/*
 * Turns saved homes into a selectable list state by building every card concurrently and flagging
 * the ones that match a selected id. The selected states then follow the order of the selected
 * input.
 */
package com.galvedex.android.save.homes.compare.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.save.homes.card.statebuilder.SavedHomeCardStateBuilder
import com.galvedex.android.save.homes.compare.impl.state.SavedHomesContentState
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomeState
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomesListState
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@StabilityInferred(parameters = 0)
class SelectableSavedHomesStateBuilder @Inject constructor(
    private val savedHomeCardStateBuilder: SavedHomeCardStateBuilder,
) {

    suspend fun build(
        mappableItems: List<MappableItem>,
        selectedHomes: List<MappableItem>,
    ): SelectableSavedHomesListState {
        if (mappableItems.isEmpty()) {
            // An empty input yields Empty content and skips card building, so any given selection
            // is dropped.
            return SelectableSavedHomesListState(SavedHomesContentState.Empty)
        }

        // coroutineScope waits for every async build, and if one fails, the others are cancelled
        // and the failure propagates.
        val selectableHomes = coroutineScope {
            mappableItems.map { item ->
                async {
                    val cardState = savedHomeCardStateBuilder.build(item, false)
                        .copy(propertyImageUrls = listOfNotNull(item.imageLink))
                    SelectableSavedHomeState(item, cardState, selectedHomes.any { it.id == item.id })
                }
            }.awaitAll()
        }

        // Selected ids with no matching item are dropped; e.g. selected ids [3, 1] over items [1,
        // 2, 3] give the states for 3, then 1.
        val selectedStates = selectableHomes
            .associateBy { it.mappableItem.id }
            .let { stateById ->
                selectedHomes.mapNotNull { selectedItem -> stateById[selectedItem.id] }
            }

        return SelectableSavedHomesListState(
            content = SavedHomesContentState.Success(selectableHomes),
            selectedHomes = selectedStates,
        )
    }
}
