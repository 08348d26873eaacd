package com.galvedex.android.copilot.ingress.buyability.data

import kotlin.Result

/**
 * Source of buyability chat ingress prompts, reporting failures inside Result rather than
 * throwing.
 */
interface BuyAbilityChatIngressDataSource {

    /**
     * When successful, returns [Result] with [BuyAbilityIngressPrompts].
     * Returns [Result] with exception representing the error otherwise.
     */
    suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?>

}
