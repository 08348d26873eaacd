/*
 * Turns one saved-home list item into a module that the saved-homes list can render.
 * getSavedHomeListModuleType builds a view model from the item on each call, and the returned
 * object captures it, so every composition of that module shares that one view model. Anvil binds
 * this class in AppScope.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomeTourCtaUseCase
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType
import com.galvedex.android.ui.base.mappable.MappableItem

import dagger.Lazy
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedHomeCardTypeImpl @Inject constructor(
    private val viewModelFactory: SavedHomeCardViewModel.Factory,
    private val savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>,
) : SavedHomeCardModuleType {
    override fun getSavedHomeListModuleType(mappableItem: MappableItem): SavedHomeListModuleType {
        val viewModel = viewModelFactory.create(mappableItem)
        return object : SavedHomeListModuleType {
            @Composable
            override fun LazyItemScope.GetComposable(modifier: Modifier) {
                val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                // Nothing renders until the view model publishes a non-null state.
                viewState?.let { state ->
                    SavedHomeCard(
                        modifier = modifier,
                        state = state,
                        savedHomeTourCtaUseCase = savedHomeTourCtaUseCase,
                        onEvent = viewModel::onSavedHomeCardEvent,
                    )
                }
            }

            // The key joins a fixed prefix with the item id, so two modules share a key only when
            // their items share an id.
            override val savedHomeModuleUiKey: String
                get() = "SavedHomeCard_" + mappableItem.id
        }
    }
}
