/*
 * Splits effect start-up by lifetime: the injected app CoroutineScope owns the eligibility effect,
 * while messaging-scoped effects run in whatever EffectScope the caller passes.
 */
package com.galvedex.android.messaging.impl.effects

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.modules.effects.EffectScope
import com.galvedex.android.messaging.modules.effects.MessagingScopedEffect
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the app-wide eligibility effect in the app's scope, and every messaging-scoped effect in
 * the scope it is given.
 */
@ContributesBinding(AppScope::class)
class RealMessagingEffectsStarter @Inject constructor(
    private val eligibilityEffects: EligibilityEffects,
    private val messagingScopedEffects: Set<@JvmSuppressWildcards MessagingScopedEffect>,
    private val coroutineScope: CoroutineScope,
) : MessagingEffectsStarter {
    override fun startAppScopedEffects() {
        eligibilityEffects.start(coroutineScope)
    }

    override fun startMessagingScopedEffects(scope: EffectScope) {
        // No order among the effects is set here, and nothing records what was started, so two
        // calls with one scope start each effect twice.
        messagingScopedEffects.forEach { effect -> effect.start(scope) }
    }
}
