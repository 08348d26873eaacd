/*
 * Suspending lookups that return a payment spoke treatment string and two feature switches for
 * hub-and-spoke.
 */
package com.galvedex.android.showcase.module.hubandspoke.experimentation

interface ShowcaseHubAndSpokeTreatmentUseCase {
    suspend fun getPersonalizedPaymentSpokeTreatment(): String
    suspend fun isBuyAbilityEnabled(): Boolean
    suspend fun isGDPMigrationTokenConversionEnabled(): Boolean
}
