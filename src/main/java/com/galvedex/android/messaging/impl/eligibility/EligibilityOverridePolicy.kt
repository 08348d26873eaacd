package com.galvedex.android.messaging.impl.eligibility

import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility

/**
 * Policy for overriding eligibility determination based on special conditions.
 */
interface EligibilityOverridePolicy {
    
    /**
     * Computes the final eligibility decision by potentially overriding the base eligibility
     * when a special condition is met.
     * 
     * @param context The messaging context
     * @param backendEligibility The backend's eligibility decision
     * @param isFeatureEnabled Current state of the feature flag
     * @return The final eligibility decision, possibly overridden
     */
    fun compute(
        context: MessagingContext,
        backendEligibility: MessagingEligibility,
        isFeatureEnabled: Boolean
    ): MessagingEligibility
    
    /**
     * Internal version that works directly with EligibilityAndInitialCount model.
     * 
     * @param context The messaging context
     * @param base The base eligibility and initial count from the backend
     * @param isFeatureEnabled Current state of the feature flag
     * @return The final eligibility decision with initial count, possibly overridden
     */
    fun compute(
        context: MessagingContext,
        base: EligibilityAndInitialCount,
        isFeatureEnabled: Boolean
    ): EligibilityAndInitialCount
}
