/*
 * A named function object with the shape of a two-flow combine transform. It passes the latest
 * login state and the latest config on together as one pair, which EligibilityStateFlatMapLatest
 * then unpacks.
 */
package com.galvedex.android.messaging.impl.data.repositories.eligibility

import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.messaging.impl.data.repositories.eligibility.config.EligibilityConfigProvider

/**
 * Pairs the latest login state with the latest eligibility config.
 */
internal class EligibilityStateCombiner :
    suspend (LoginState, EligibilityConfigProvider.Config) -> Pair<LoginState, EligibilityConfigProvider.Config> {

    override suspend fun invoke(
        loginState: LoginState,
        config: EligibilityConfigProvider.Config
    ): Pair<LoginState, EligibilityConfigProvider.Config> = loginState to config
}
