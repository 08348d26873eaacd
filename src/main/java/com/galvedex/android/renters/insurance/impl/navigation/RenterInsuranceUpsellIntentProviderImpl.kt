package com.galvedex.android.renters.insurance.impl.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellActivity
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellIntentProvider
import javax.inject.Inject

/**
 * Opens [RenterInsuranceUpsellActivity] for the rental application the upsell link tracks (its
 * trackingIdValue); the link itself goes along as the referral URL.
 */
@ContributesBinding(AppScope::class)
class RenterInsuranceUpsellIntentProviderImpl @Inject constructor() : RenterInsuranceUpsellIntentProvider {
    override fun addRenterInsuranceUpsellWithUrlIntent(context: Context, uri: Uri): Intent =
        Intent(context, RenterInsuranceUpsellActivity::class.java)
            .putExtra("appId", uri.getQueryParameter("trackingIdValue"))
            .putExtra("referralUrl", uri.toString())
}
