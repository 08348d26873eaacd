/*
 * Declares the upsell flag checks: two suspending reads and three plain reads suffixed Unsafe.
 */
package com.galvedex.android.miso.upsell.experimentation

interface MisoUpsellFeatureManager {
    suspend fun isNativeQuestionnaireEnabled(): Boolean
    suspend fun isOmpMigrationEnabled(): Boolean
    fun isReentryUpsellEnabledUnsafe(): Boolean
    fun isShowcaseUpsellEnabledUnsafe(): Boolean
    fun isMisoUpsellEnabledUnsafe(): Boolean
}
