package com.galvedex.android.owner.dashboard.core.view

import android.app.Activity
import android.content.Intent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds an intent that opens the owner dashboard for a home, launched from [origin].
 */
interface OwnerDashboardIntentProvider {
    fun getIntent(activity: Activity, homeMapItem: HomeMapItem, origin: OwnerDashboardOrigin): Intent
}
