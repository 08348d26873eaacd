/*
 * Reports, through a suspending call, whether native ownership verification is enabled.
 */
package com.galvedex.android.feature.claim.home.experimentation

public interface ClaimHomeFeatureManager {
    public suspend fun isNativeVerifyOwnershipEnabled(): Boolean
}
