package com.galvedex.android.multiplayer.experimentation

import javax.inject.Inject

/**
 * Use case of the multiplayer experiment. Its hosts only hold it; it has no members.
 */
class MultiplayerExperimentUseCase @Inject constructor()
