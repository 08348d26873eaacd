package com.galvedex.android.multiplayer.experimentation

import javax.inject.Inject

/**
 * Use case of the multiplayer experiment (saved homes shared with a partner).
 */
class MultiplayerExperimentUseCase @Inject constructor() {
    /**
     * Whether the user shares their homes in a multiplayer team. The app holds no pair or shared
     * collection state (the multiplayer analytics block is sent without them too), so no user is
     * in a team.
     */
    suspend fun isUserInMultiplayerTeam(): Boolean = false
}
