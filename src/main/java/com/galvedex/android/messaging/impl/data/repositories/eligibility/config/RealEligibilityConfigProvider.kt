/*
 * Uses flowOf, which emits the default config once and then completes, so no later config ever
 * arrives.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility.config

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Gives the default eligibility config.
 */
@ContributesBinding(AppScope::class)
class RealEligibilityConfigProvider @Inject constructor() : EligibilityConfigProvider {
    /**
     * Built once per provider instance; each collector gets the same single Config with every
     * default in place.
     */
    override val configFlow: Flow<EligibilityConfigProvider.Config> = flowOf(EligibilityConfigProvider.Config())
}
