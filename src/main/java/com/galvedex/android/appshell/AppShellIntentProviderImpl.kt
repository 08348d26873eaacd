package com.galvedex.android.appshell

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppShellIntentProviderImpl @Inject constructor() : AppShellIntentProvider {

    /**
     * Opens [MainTabActivity] on the starting tab, in list mode when asked, and moves the map to
     * the link's location when one is given.
     */
    override fun getRealEstateIntent(context: Context, param: AppShellIntentParam): Intent =
        Intent(context, MainTabActivity::class.java).apply {
            putExtra("starting-tab-type", param.startingTab)
            param.isStartingTabList?.let { putExtra(MainTabActivity.INTENT_STARTING_TAB_LIST, it) }
            param.mapLocationUriParams?.let { putExtra(MainTabActivity.INTENT_EXTRA_MAP_LOCATION_URI_PARAMS, it) }
        }
}
