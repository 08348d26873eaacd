/*
 * Declares setup hooks for rentals messaging; only setupAuthCheck and setupEventListener need a
 * FragmentActivity, and the other four take no arguments.
 */
package com.galvedex.android.rentals.messaging.inbox

import androidx.fragment.app.FragmentActivity

interface RentalMessagesUtil {
    fun setupAuthCheck(fragmentActivity: FragmentActivity)
    fun checkUserAndResetDb()
    fun setupGAEventListener()
    fun setupEventListener(activity: FragmentActivity)
    fun setUpFeatureFlagListener()
    fun setUpTelemetryListener()
}
