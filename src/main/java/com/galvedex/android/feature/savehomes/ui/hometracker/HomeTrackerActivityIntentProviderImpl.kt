/*
 * Binds the saved-homes tracker intent provider in the app scope; each intent comes from
 * HomeTrackerDetailsActivity.createIntent.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.HomeTrackerActivityIntentProvider
import javax.inject.Inject

/**
 * Opens [HomeTrackerDetailsActivity] on the saved home the zpid names.
 */
@ContributesBinding(AppScope::class)
class HomeTrackerActivityIntentProviderImpl @Inject constructor() : HomeTrackerActivityIntentProvider {
    /**
     * The zpid travels as an int extra, which the activity reads back with 0 as its default when
     * absent.
     */
    override fun homeTrackerIntent(context: Context, zpid: Int): Intent =
        HomeTrackerDetailsActivity.createIntent(context, zpid)
}
