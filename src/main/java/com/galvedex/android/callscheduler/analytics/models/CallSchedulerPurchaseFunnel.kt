/*
 * Holds an optional lead id for a purchase-funnel analytics event, with equality, hashing and text
 * all based only on that id.
 */
package com.galvedex.android.callscheduler.analytics.models

class CallSchedulerPurchaseFunnel(
    val leadId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallSchedulerPurchaseFunnel) {
            return false
        }
        return leadId == other.leadId
    }

    /**
     * A null leadId hashes to 0, so two empty funnels compare equal and hash alike.
     */
    override fun hashCode(): Int = leadId?.hashCode() ?: 0

    override fun toString(): String = "CallSchedulerPurchaseFunnel(leadId=$leadId)"
}
