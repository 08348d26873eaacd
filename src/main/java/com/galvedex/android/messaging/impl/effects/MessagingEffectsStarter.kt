package com.galvedex.android.messaging.impl.effects

import com.galvedex.android.messaging.modules.effects.EffectScope

/**
 * Starts messaging's side effects: those bound to the app's lifetime, and those bound to the
 * messaging screens' scope.
 */
interface MessagingEffectsStarter {
    fun startAppScopedEffects()

    fun startMessagingScopedEffects(scope: EffectScope)
}
