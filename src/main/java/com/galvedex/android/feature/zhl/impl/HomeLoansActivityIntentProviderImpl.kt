/*
 * Binds the Home Loans intent provider in the app scope by delegating to the app shell, so Home
 * Loans opens as a tab of the main screen rather than as a screen of its own.
 */
package com.galvedex.android.feature.zhl.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellIntentParam
import com.galvedex.android.appshell.AppShellIntentProvider
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.feature.zhl.provider.HomeLoansActivityIntentProvider
import javax.inject.Inject

/**
 * Opens the main tab screen on its Home Loans tab, where [HomeLoansTabFragment] is shown.
 */
@ContributesBinding(AppScope::class)
class HomeLoansActivityIntentProviderImpl @Inject constructor(
    private val appShellIntentProvider: AppShellIntentProvider,
) : HomeLoansActivityIntentProvider {
    /**
     * The tab type HOME_LOANS chooses the tab to show; the two other AppShellIntentParam arguments
     * are left null.
     */
    override fun getIntent(context: Context): Intent =
        appShellIntentProvider.getRealEstateIntent(
            context,
            AppShellIntentParam(MainTabItem.Type.HOME_LOANS, null, null)
        )
}
