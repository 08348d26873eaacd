/*
 * Translates repository polling states into staging events one to one: Error becomes
 * OnStagingFailed, InProgress becomes OnStagingInProgress and Success becomes OnStagingSucceeded,
 * each copying the photoId and its payload field unchanged.
 */
package com.galvedex.android.virtualstaging.impl.event

import com.galvedex.android.virtualstaging.impl.repository.FederatedPhotoRepository
import javax.inject.Inject

internal class StagingEventMapper @Inject constructor() {

    internal fun map(pollingState: FederatedPhotoRepository.PollingState): StagingEvent {
        // The when has no else branch, so a new PollingState subtype fails compilation here until
        // it is mapped.
        return when (pollingState) {
            is FederatedPhotoRepository.PollingState.Error -> StagingEvent.OnStagingFailed(
                photoId = pollingState.photoId,
                throwable = pollingState.throwable
            )
            is FederatedPhotoRepository.PollingState.InProgress -> StagingEvent.OnStagingInProgress(
                photoId = pollingState.photoId,
                timeRemaining = pollingState.timeRemaining
            )
            is FederatedPhotoRepository.PollingState.Success -> StagingEvent.OnStagingSucceeded(
                photoId = pollingState.photoId,
                photoUrl = pollingState.photoUrl
            )
        }
    }
}
