/*
 * Builds the saved-homes module list, choosing its modules by login state, the repository's fetch
 * result and team membership. build checks login first: signed-out users get only the sign-out
 * module, while signed-in users trigger a fetch, and a failed fetch is shown as the empty state.
 * On success, users in a multiplayer team get the CTA row plus the collection module. Other users
 * get the CTA row and one card per tracked home, with a fallback to the empty state when none are
 * tracked. Only the card path enables pull-to-refresh and sets a nonzero savedHomesCount.
 */
package com.galvedex.android.save.homes.list.stateBuilder

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.cta.row.container.SavedRowContainerHomesSavedHomeModuleType
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType
import com.galvedex.android.save.homes.list.repository.SavedHomesApiResponse
import com.galvedex.android.save.homes.list.repository.SavedHomesRepository
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState
import com.galvedex.android.save.homes.sign.out.screen.SavedHomesSignOutModuleType
import com.galvedex.android.saved.homes.collection.screen.SavedHomesCollectionModuleType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

class SavedHomesModulesListStateBuilder @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val savedHomesRepository: SavedHomesRepository,
    private val savedRowContainerModuleType: SavedRowContainerHomesSavedHomeModuleType,
    private val signOutModuleType: SavedHomesSignOutModuleType,
    private val savedHomesCollectionModuleType: SavedHomesCollectionModuleType,
    private val savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType,
    private val savedHomeCardModuleType: SavedHomeCardModuleType,
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
) {

    /**
     * shouldFetchCollection is only passed through to the repository fetch; signed-out users never
     * reach the repository.
     */
    suspend fun build(
        shouldFetchCollection: Boolean
    ): SavedHomesModulesListState {
        return if (loginManager.isUserLoggedIn) {
            buildModuleListStateForAuthenticatedUser(shouldFetchCollection = shouldFetchCollection)
        } else {
            buildModuleListStateForUnauthenticatedUser()
        }
    }

    private suspend fun buildModuleListStateForAuthenticatedUser(
        shouldFetchCollection: Boolean
    ): SavedHomesModulesListState {
        // An Error response is not told apart from an empty list: the user sees the same CTA row
        // and empty-state module either way.
        return when (val response =
            savedHomesRepository.fetchSavedHomes(shouldFetchCollection)) {
            is SavedHomesApiResponse.Success -> {
                buildSuccessModuleListState(response.data)
            }

            is SavedHomesApiResponse.Error -> {
                buildModuleListForEmptyList()
            }
        }
    }

    private suspend fun buildSuccessModuleListState(
        homeTrackerContainer: HomeTrackerContainer
    ): SavedHomesModulesListState {
        // Team membership is checked only after a successful fetch, and on the team path the
        // fetched container's homes are not used.
        val isUserInMultiPlayerTeam = homeTrackerSaveHomesInterface.isUserInMultiplayerTeam()

        // Team members see the collection module instead of the list of saved homes
        return if (isUserInMultiPlayerTeam) {
            toSavedHomesModuleCollectionState(homeTrackerContainer)
        } else {
            toSavedHomesModuleListState(homeTrackerContainer)
        }
    }

    /**
     * The CTA row is built with no homes and false for its flag, followed by the empty-state
     * module; the count stays 0 and pull-to-refresh stays off.
     */
    private fun buildModuleListForEmptyList(): SavedHomesModulesListState {
        val emptyModuleList = buildList {
            addAll(savedRowContainerModuleType.getSavedHomesCtaRowList(emptyList(), false))
            addAll(listOf(savedHomesEmptyStateModuleType))
        }
        return SavedHomesModulesListState(moduleList = emptyModuleList)
    }

    private fun buildModuleListStateForUnauthenticatedUser(): SavedHomesModulesListState {
        return SavedHomesModulesListState(moduleList = listOf(signOutModuleType))
    }

    private fun toSavedHomesModuleListState(
        homeTrackerContainer: HomeTrackerContainer
    ): SavedHomesModulesListState {
        // Only each tracked entry's home is kept; for example, three tracked homes give a CTA row
        // built from those three, then three cards, and a savedHomesCount of 3.
        val homeTrackerHomeList = homeTrackerContainer.trackedHomes.map { trackedHome ->
            trackedHome.home
        }

        return if (homeTrackerHomeList.isNotEmpty()) {
            val homesList = buildList {
                addAll(savedRowContainerModuleType.getSavedHomesCtaRowList(homeTrackerHomeList, false))
                addAll(homeTrackerHomeList.map { homeTrackerHome ->
                    savedHomeCardModuleType.getSavedHomeListModuleType(
                        homeTrackerHome
                    )
                })
            }
            SavedHomesModulesListState(
                moduleList = homesList,
                isPullToRefreshEnabled = true,
                savedHomesCount = homeTrackerHomeList.size
            )
        } else buildModuleListForEmptyList()
    }

    private fun toSavedHomesModuleCollectionState(
        homeTrackerContainer: HomeTrackerContainer
    ): SavedHomesModulesListState {
        val emptyModuleList = buildList {
            // Passes true as the CTA row flag, unlike the other two paths, and an empty home list
            // even when the container holds tracked homes.
            addAll(savedRowContainerModuleType.getSavedHomesCtaRowList(emptyList(), true))
            addAll(listOf(savedHomesCollectionModuleType))
        }
        return SavedHomesModulesListState(moduleList = emptyModuleList)
    }
}
