/*
 * Declares the messaging eligibility lookup, which returns a Result so that callers can handle
 * failures.
 */
package com.galvedex.android.messaging.impl.data.network.eligibility

import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility

interface MessagingEligibilityService {
    suspend fun getEligibility(context: MessagingContext): Result<MessagingEligibility>
}
