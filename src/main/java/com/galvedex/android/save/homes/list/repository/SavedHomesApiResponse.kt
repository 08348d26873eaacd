package com.galvedex.android.save.homes.list.repository

import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer

/**
 * Result of fetching the saved homes: the tracked homes, or an error.
 */
sealed interface SavedHomesApiResponse {
    data class Success(val data: HomeTrackerContainer) : SavedHomesApiResponse

    data object Error : SavedHomesApiResponse
}
