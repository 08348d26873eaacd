/*
 * Declares suspending checks for two feature switches, each answering whether it is on.
 */
package com.galvedex.satellite.util.flag

interface FeatureFlagListener {
    suspend fun isRentalsMessagingWebSocketEnabled(): Boolean
    suspend fun isTotalMonthlyPriceEnabled(): Boolean
}
