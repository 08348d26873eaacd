package com.galvedex.android.messaging.modules.effects

/**
 * Work that runs while messaging is on screen, started in the messaging navigation's scope.
 */
interface MessagingScopedEffect {
    fun start(scope: EffectScope)
}
