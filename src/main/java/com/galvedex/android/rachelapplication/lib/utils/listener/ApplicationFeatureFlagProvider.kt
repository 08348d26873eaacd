/*
 * Declares suspending feature-flag checks, each returning whether one feature, update group or
 * enrollment variant is on; callers must be inside a coroutine, and the interface holds no shared
 * state and needs no call order.
 */
package com.galvedex.android.rachelapplication.lib.utils.listener

interface ApplicationFeatureFlagProvider {
    suspend fun isPortableApplicationEnabled(): Boolean
    suspend fun isCompleteNativeExperienceEnabled(): Boolean
    suspend fun isZdocsMlKitEnabled(): Boolean
    suspend fun isGroup1UpdatesEnabled(): Boolean
    suspend fun isGroup2UpdatesEnabled(): Boolean
    suspend fun isGroup3UpdatesEnabled(): Boolean
    suspend fun isRentalsBuyAbilityEnrollmentEnabled(): Boolean
    suspend fun isRentalsBuyAbilityEnrollmentVariantA(): Boolean
    suspend fun isRentalsBuyAbilityEnrollmentVariantB(): Boolean
    suspend fun isIDVUpdatedFlowEnabled(): Boolean
}
