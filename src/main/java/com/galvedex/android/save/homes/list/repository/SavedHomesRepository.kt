/*
 * Turns the home tracker's callback-based list fetch into one suspend call whose result is Success
 * with the container, or Error. shouldFetchCollection is passed straight through to the tracker.
 */
package com.galvedex.android.save.homes.list.repository

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiInput
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.IHomeTrackerApiCallback
import com.galvedex.android.webservices.api.ApiResponse
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the user's tracked saved homes through the home tracker manager.
 */
class SavedHomesRepository @Inject constructor(
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
) {
    /**
     * A missing response, a reported error or an empty body all give Error.
     */
    suspend fun fetchSavedHomes(shouldFetchCollection: Boolean): SavedHomesApiResponse =
        suspendCancellableCoroutine { continuation ->
            homeTrackerSaveHomesInterface.getTrackedHomesList(
                object : IHomeTrackerApiCallback {
                    // Both arguments are nullable, and input is not read.
                    override fun onApiCallEnd(
                        input: HomeTrackerApiInput?,
                        response: ApiResponse<HomeTrackerContainer, HomeTrackerApiError>?,
                    ) {
                        val container = response?.response
                        // An error wins over a body: a response that carries both an error and a
                        // container still gives Error.
                        val result = if (response?.error != null || container == null) {
                            SavedHomesApiResponse.Error
                        } else {
                            SavedHomesApiResponse.Success(container)
                        }
                        // The resume is skipped when the coroutine was cancelled or already
                        // resumed, so a late or repeated callback does not resume it a second
                        // time.
                        if (continuation.isActive) continuation.resume(result)
                    }
                },
                shouldFetchCollection
            )
        }
}
