/*
 * Models the four outcomes a claim check can report as singleton objects of a sealed class, so a
 * when over ClaimStatus needs no else branch. Each object overrides equals, hashCode and toString
 * by hand.
 */
package com.galvedex.android.off.market.hdp.view

sealed class ClaimStatus {
  object Claimed : ClaimStatus() {
    /**
     * Equality reduces to a type check, because only one Claimed instance exists, so any Claimed
     * compares equal to any other.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Claimed) return false
      return true
    }

    override fun hashCode(): Int {
      // A fixed constant keeps the hash stable across runs, which is consistent with the type-only
      // equals above.
      return 329133334
    }

    public override fun toString(): String {
      return "Claimed"
    }
  }

  object NotClaimed : ClaimStatus() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotClaimed) return false
      return true
    }

    override fun hashCode(): Int {
      return 162929261
    }

    public override fun toString(): String {
      return "NotClaimed"
    }
  }

  object NotLoggedIn : ClaimStatus() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotLoggedIn) return false
      return true
    }

    override fun hashCode(): Int {
      return 2093462517
    }

    public override fun toString(): String {
      return "NotLoggedIn"
    }
  }

  /**
   * This is the state used while the status has not been determined, and OffMarketState uses it as
   * its default.
   */
  object Unknown : ClaimStatus() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Unknown) return false
      return true
    }

    override fun hashCode(): Int {
      return -809024635
    }

    public override fun toString(): String {
      return "Unknown"
    }
  }
}
