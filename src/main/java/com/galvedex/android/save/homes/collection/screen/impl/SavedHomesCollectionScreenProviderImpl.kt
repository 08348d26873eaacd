/*
 * Shows one saved-homes collection. The composable starts with an empty modules list and fetches
 * the homes in a coroutine tied to the screen state. It then hands the resulting list to the
 * scrolling list provider inside a Scaffold. The fetch asks the repository for saved homes with
 * the collection flag set, keeps each tracked home's home, and builds the CTA rows followed by one
 * card module per home. Nothing survives between compositions except the produced state.
 */
package com.galvedex.android.save.homes.collection.screen.impl

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.cta.row.container.SavedRowContainerHomesSavedHomeModuleType
import com.galvedex.android.save.homes.framework.screen.SavedHomesScrollingModulesListProvider
import com.galvedex.android.save.homes.list.collection.screen.SavedHomesCollectionScreenProvider
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState
import com.galvedex.android.save.homes.list.repository.SavedHomesApiResponse
import com.galvedex.android.save.homes.list.repository.SavedHomesRepository
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState
import javax.inject.Inject

/**
 * The screen of one saved homes collection: a top bar with the collection's name and a back
 * button, over the collection's CTA rows and one card per home.
 */
@ContributesBinding(AppScope::class)
class SavedHomesCollectionScreenProviderImpl @Inject constructor(
    private val savedHomesRepository: SavedHomesRepository,
    private val savedRowContainerModuleType: SavedRowContainerHomesSavedHomeModuleType,
    private val savedHomeCardModuleType: SavedHomeCardModuleType,
) : SavedHomesCollectionScreenProvider {

    /**
     * Recomposes whenever modulesListState changes. The top bar's title and back action come
     * straight from the arguments, so they show before the fetch ends.
     */
    @Composable
    override fun GetSavedHomesCollectionScreen(
        modifier: Modifier,
        scrollingModulesListProvider: SavedHomesScrollingModulesListProvider,
        savedHomesCollectionScreenState: SavedHomesCollectionScreenState,
        onBack: () -> Unit,
    ) {
        // Fetched once per collection shown; the list stays empty until the fetch ends.
        val modulesListState by produceState(
            SavedHomesModulesListState(),
            savedHomesCollectionScreenState,
        ) {
            // If savedHomesCollectionScreenState changes, this block runs again while the previous
            // list stays on screen until the new value is set. Leaving composition cancels the
            // fetch.
            value = buildCollectionModulesListState()
        }

        // paddingValues carries the top bar's height. It is passed on as list padding so the first
        // module is not drawn under the bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                StyledTopAppBar(
                    title = savedHomesCollectionScreenState.name,
                    navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
                    navigationIconDescription = stringResource(R.string.back_button_description),
                    onNavigationClick = onBack,
                )
            },
            containerColor = Constellation.color.bg.neutral,
        ) { paddingValues ->
            scrollingModulesListProvider.GetScrollingModulesList(
                modifier = Modifier,
                state = modulesListState,
                listPadding = paddingValues,
            )
        }
    }

    /**
     * The collection's homes, fetched with the collection: the CTA rows of a collection view, then
     * one card per home. A failed fetch gives the CTA rows alone.
     */
    private suspend fun buildCollectionModulesListState(): SavedHomesModulesListState {
        // An Error result becomes an empty list rather than an exception, so the screen still
        // builds its CTA rows.
        val homes = when (val response = savedHomesRepository.fetchSavedHomes(shouldFetchCollection = true)) {
            is SavedHomesApiResponse.Success -> response.data.trackedHomes.map { trackedHome -> trackedHome.home }
            is SavedHomesApiResponse.Error -> emptyList()
        }
        // Example: three fetched homes give the CTA rows, then three card modules, with
        // savedHomesCount = 3. A failed fetch gives the CTA rows built for an empty list and a
        // count of 0.
        return SavedHomesModulesListState(
            moduleList = savedRowContainerModuleType.getSavedHomesCtaRowList(homes, true) +
                homes.map { home -> savedHomeCardModuleType.getSavedHomeListModuleType(home) },
            savedHomesCount = homes.size,
        )
    }
}
