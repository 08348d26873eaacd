/*
 * Builds the intent that opens OwnerDashboardActivity, and serves it under two interfaces named
 * OwnerDashboardIntentProvider from different packages. Both forms end in the two-argument
 * getIntent, which stores the map item and a Standalone display type as extras. The origin passed
 * to the three-argument form is dropped.
 */
package com.galvedex.android.owner.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.owner.dashboard.view.OwnerDashboardActivity
import com.galvedex.android.owner.dashboard.view.OwnerDashboardIntentProvider
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Two bindings register this one class against both interfaces in AppScope; boundType is needed
 * because the class implements more than one supertype.
 */
@ContributesBinding(AppScope::class, boundType = OwnerDashboardIntentProvider::class)
@ContributesBinding(
    AppScope::class,
    boundType = com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider::class,
)
class OwnerDashboardIntentProviderImpl @Inject constructor() :
    OwnerDashboardIntentProvider,
    com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider {
    override fun getIntent(context: Context, homeMapItem: HomeMapItem): Intent {
        return Intent(context, OwnerDashboardActivity::class.java).apply {
            // The extras are keyed by literal strings, so any reader must use exactly these keys.
            putExtra("OwnerDashboardActivity.homeMapItem", homeMapItem)
            putExtra("OwnerDashboardActivity.ownerDashboardDisplayType", OwnerDashboardDisplayType.Standalone)
            // The three-argument form always passes an Activity, so it never adds this flag.
            if (context !is Activity) {
                // Starting an activity from a non-activity context requires a new task
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * The same dashboard; OwnerDashboardActivity reads no origin, so the intent does not carry it.
     */
    override fun getIntent(activity: Activity, homeMapItem: HomeMapItem, origin: OwnerDashboardOrigin): Intent =
        getIntent(activity as Context, homeMapItem)

}
