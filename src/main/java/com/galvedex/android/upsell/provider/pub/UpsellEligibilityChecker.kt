/*
 * Declares an empty interface with no members for implementers to satisfy.
 */
package com.galvedex.android.upsell.provider.pub

interface UpsellEligibilityChecker {
}
