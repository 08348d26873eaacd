package com.galvedex.android.virtualstaging.impl

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers, for the app's lifetime, whether the virtual staging button has played its
 * animation, so that it plays once.
 */
@Singleton
class VirtualStagingButtonAnimationStateHolder @Inject constructor() {
    var hasAnimationPlayed: Boolean = false
        private set

    fun updateHasAnimationPlayed(hasPlayed: Boolean) {
        hasAnimationPlayed = hasPlayed
    }
}
