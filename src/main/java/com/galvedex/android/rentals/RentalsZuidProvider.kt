package com.galvedex.android.rentals

import android.content.SharedPreferences
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * Keeps the signed-in user's id in the app's default shared preferences, where the web service
 * client keeps it; sign-in stores it and sign-out stores null, which removes it.
 */
@ContributesBinding(AppScope::class)
class RentalsZuidProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : ZuidProvider {

    override fun getZuid(): String? = sharedPreferences.getString(KEY_ZUID, null)

    override fun setZuid(zuid: String?) {
        sharedPreferences.edit().putString(KEY_ZUID, zuid).apply()
    }

    private companion object {
        const val KEY_ZUID = "zillow_unique_id"
    }
}
