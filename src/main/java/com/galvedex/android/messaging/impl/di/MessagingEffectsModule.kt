package com.galvedex.android.messaging.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.modules.effects.MessagingScopedEffect
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the set of messaging-scoped effects the effects starter starts; effects join it with
 * ContributesMultibinding.
 */
@Module
@ContributesTo(AppScope::class)
interface MessagingEffectsModule {
    @Multibinds
    fun messagingScopedEffects(): Set<MessagingScopedEffect>
}
