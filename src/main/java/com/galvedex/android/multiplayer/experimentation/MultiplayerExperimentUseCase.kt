package com.galvedex.android.multiplayer.experimentation

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import javax.inject.Inject

/**
 * Use case of the multiplayer experiment (saved homes shared with a partner).
 */
class MultiplayerExperimentUseCase @Inject constructor(
    private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
) {
    /**
     * Whether the user shares their homes in a multiplayer team: the saved homes manager answers
     * from the loaded saved-homes collection (its move) under the collections experiment.
     */
    suspend fun isUserInMultiplayerTeam(): Boolean = homeTrackerSaveHomesInterface.isUserInMultiplayerTeam()
}
