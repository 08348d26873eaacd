/*
 * Navigation state that asks for the rental messages screen, optionally for a given conversation
 * and listing alias. Both values default to null and are compared by value, so two equal requests
 * match.
 */
package com.galvedex.android.rentalhdp.rentalmessagesnav

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

public class LaunchRentalMessages(
    public val conversationId: String? = null,
    public val listingAlias: String? = null,
) : HdpNavigationState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaunchRentalMessages) return false
    if (conversationId != other.conversationId) return false
    if (listingAlias != other.listingAlias) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, so a state with both values null hashes to 31 * 0 + 0 = 0.
    var result = conversationId?.hashCode() ?: 0
    result = 31 * result + (listingAlias?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "LaunchRentalMessages(conversationId=$conversationId, listingAlias=$listingAlias)"
}
