package com.galvedex.android.rentals

import android.content.SharedPreferences
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.InstallationIdProvider
import java.util.UUID
import javax.inject.Inject

/**
 * The installation id is made once per install and kept in the app's default shared preferences,
 * under the key the web service client and the debug settings read.
 */
@ContributesBinding(AppScope::class)
class RentalsInstallationIdProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : InstallationIdProvider {

    @Synchronized
    override fun getInstallationId(): String {
        sharedPreferences.getString(KEY_INSTALLATION_ID, null)?.let { return it }
        val installationId = UUID.randomUUID().toString()
        sharedPreferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply()
        return installationId
    }

    private companion object {
        const val KEY_INSTALLATION_ID = "zillow_install_id"
    }
}
