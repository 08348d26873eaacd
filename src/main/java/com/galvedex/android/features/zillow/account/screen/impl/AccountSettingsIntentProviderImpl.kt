/*
 * Binds the account-settings intent provider in the app scope; each intent targets
 * ZillowAccountScreenActivity with the destination as its "route" extra.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider
import javax.inject.Inject

/**
 * Opens [ZillowAccountScreenActivity], which follows the "route" extra to the settings screen the
 * destination names.
 */
@ContributesBinding(AppScope::class)
class AccountSettingsIntentProviderImpl @Inject constructor() : AccountSettingsIntentProvider {
    /**
     * A null destination is still put under "route", as a null String extra.
     */
    override fun getAccountSettingsIntent(context: Context, destination: String?): Intent =
        Intent(context, ZillowAccountScreenActivity::class.java).putExtra("route", destination)
}
