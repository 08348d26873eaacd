/*
 * Hosts the feature's screens in one activity that inflates a host layout and hands control to an
 * injected coordinator. It finishes itself once a back press leaves its navigator's back stack
 * empty. The companion launch method packs the target page, optional ids and treatment into intent
 * extras under fixed string keys. Both injected fields are nullable and are only reached through
 * safe calls.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigatorImpl

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpActivity : Hilt_RtbpActivity() {
    @set:Inject
    internal var navigator: RtbpNavigator? = null
    @set:Inject
    internal var coordinator: RtbpCoordinator? = null

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.real_time_buyer_power_host_activity)
        // If injection left the coordinator null, nothing is started and the host layout stays as
        // inflated.
        coordinator?.start()
    }

    /**
     * super runs first, so the count is read after the back press has been handled. The activity
     * finishes only when the navigator is an RtbpNavigatorImpl whose manager is non-null and
     * reports zero entries.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (navigator as? RtbpNavigatorImpl)?.manager?.run {
            if (backStackEntryCount == 0) {
                finish()
            }
        }
    }

    companion object {
        fun launch(
            context: Context,
            targetPage: RtbpPage,
            browsingZpid: String? = null,
            claimedZpid: String? = null,
            offerUpsellTreatment: OfferUpsellTreatment? = null
        ) {
            // Optional arguments left as null are still written as extras, so a reader of any of
            // these keys gets null. The keys here are the contract with whatever reads this
            // intent.
            context.startActivity(
                Intent(context, RtbpActivity::class.java).apply {
                    putExtra("extra-target-page", targetPage)
                    putExtra("browsing-zpid", browsingZpid)
                    putExtra("extra-rtbp-offer-upsell-treatment", offerUpsellTreatment)
                    putExtra("extra-claimed-zpid", claimedZpid)
                }
            )
        }
    }
}
