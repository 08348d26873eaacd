package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment

/**
 * Puts each page into the host's container and onto the back stack, so that popping the first
 * page leaves the stack empty. The page gets the browsing zpid and offer upsell treatment of the
 * launch intent as its arguments.
 */
class RtbpNavigatorImpl(
    activity: FragmentActivity?,
    private val containerId: Int,
    private val browsingZpid: String?,
    private val upsellTreatment: OfferUpsellTreatment?,
) : RtbpNavigator {

    val manager: FragmentManager? = activity?.supportFragmentManager

    override fun navigateTo(page: RtbpPage) {
        val fragment: Fragment = when (page) {
            RtbpPage.EDIT -> RtbpEditFragment()
            RtbpPage.FACTS -> RtbpFactsFragment()
            RtbpPage.LEARN_MORE -> RtbpLearnMoreFragment()
        }
        fragment.arguments = bundleOf(
            "browsing-zpid" to browsingZpid,
            "extra-rtbp-offer-upsell-treatment" to upsellTreatment
        )
        manager?.beginTransaction()
            ?.replace(containerId, fragment, page.name)
            ?.addToBackStack(page.name)
            ?.commit()
    }
}
