/*
 * Contract for building an Intent that opens the owner dashboard for one home map item.
 */
package com.galvedex.android.owner.dashboard.view

import android.content.Context
import android.content.Intent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OwnerDashboardIntentProvider {
    fun getIntent(context: Context, homeMapItem: HomeMapItem): Intent
}
