package com.galvedex.android.multiplayer.experimentation

import javax.inject.Inject

/**
 * Use case of the multiplayer experiment. Its hosts only hold it so far; it has no members yet.
 */
class MultiplayerExperimentUseCase @Inject constructor()
