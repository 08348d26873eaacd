/*
 * Starts the owner dashboard screen from two serializable intent extras: a home map item and a
 * display type. Injection runs first so the analytics emitter can record either a successful
 * display or a display error. When both extras are present, the activity hosts
 * OwnerDashboardFragment in the content view. When either is missing, it finishes at once.
 */
package com.galvedex.android.owner.dashboard.view

import android.os.Build
import android.os.Bundle

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsEmitter
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class OwnerDashboardActivity : ZillowBaseActivity() {

    @Inject
    lateinit var ownerDashboardAnalyticsEmitter: OwnerDashboardAnalyticsEmitter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit emitter is set before any use; reading it
        // earlier would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        // Typed lookup on API 33+, cast-if-matching lookup below that
        val homeMapItem = if (Build.VERSION.SDK_INT >= 33) {
            getIntent().getSerializableExtra("OwnerDashboardActivity.homeMapItem", HomeMapItem::class.java)
        } else {
            // The safe cast yields null both when the extra is absent and when it holds another
            // type, so both paths meet the same null check below.
            getIntent().getSerializableExtra("OwnerDashboardActivity.homeMapItem") as? HomeMapItem
        }
        val ownerDashboardDisplayType = if (Build.VERSION.SDK_INT >= 33) {
            getIntent().getSerializableExtra(
                "OwnerDashboardActivity.ownerDashboardDisplayType",
                OwnerDashboardDisplayType::class.java
            )
        } else {
            getIntent().getSerializableExtra("OwnerDashboardActivity.ownerDashboardDisplayType") as? OwnerDashboardDisplayType
        }

        // If either extra is null, the error metric is sent and the activity closes; the return
        // keeps the fragment transaction from running with missing arguments.
        if (homeMapItem == null || ownerDashboardDisplayType == null) {
            ownerDashboardAnalyticsEmitter.monitorOdashActivityDisplayError()
            finish()
            return
        }

        ownerDashboardAnalyticsEmitter.monitorOdashActivityDisplay()

        // On recreation the fragment manager restores the existing fragment, so committing a
        // replace again would swap it for a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, OwnerDashboardFragment.newInstance(homeMapItem, ownerDashboardDisplayType))
                .commit()
        }
    }

    companion object
}
