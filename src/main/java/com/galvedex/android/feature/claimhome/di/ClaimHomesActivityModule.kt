/*
 * Reads the host activity's launch intent into nullable values for the RtbpScope graph: a target
 * page, a browsing zpid and an offer upsell treatment. The navigator provider combines the zpid
 * and treatment with the activity. The coordinator provider combines that navigator with the
 * target page.
 */
package com.galvedex.android.feature.claimhome.di

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigatorImpl

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ClaimHomesActivityModule {
    @RtbpScope
    @Provides
    fun providesTargetPage(activity: Activity): RtbpPage? {
        // A missing intent, an absent extra or a value that isn't an RtbpPage all give null here.
        return activity.intent?.getSerializableExtra("extra-target-page") as? RtbpPage
    }

    @RtbpScope
    @Provides
    @Named("browsing-zpid")
    fun providesBrowsingZpid(activity: Activity): String? {
        return activity.intent?.getStringExtra("browsing-zpid")
    }

    @RtbpScope
    @Provides
    @Named("extra-rtbp-offer-upsell-treatment")
    fun providesOfferUpsellTreatment(activity: Activity): OfferUpsellTreatment? {
        return activity.intent?.getSerializableExtra("extra-rtbp-offer-upsell-treatment") as? OfferUpsellTreatment
    }

    @Provides
    fun providesRtbpNavigator(
        activity: Activity,
        @Named("browsing-zpid") browsingZpid: String?,
        @Named("extra-rtbp-offer-upsell-treatment") upsellTreatment: OfferUpsellTreatment?
    ): RtbpNavigator {
        return RtbpNavigatorImpl(
            activity as? FragmentActivity,
            R.id.rtbp_content,
            browsingZpid,
            upsellTreatment
        )
    }

    @Provides
    fun providesRtbpCoordinator(
        navigator: RtbpNavigator?,
        targetPage: RtbpPage?
    ): RtbpCoordinator? {
        // No coordinator exists unless a target page came in the intent, so injection sites must
        // accept null.
        return if (navigator == null || targetPage == null) {
            null
        } else {
            RtbpCoordinator(navigator, targetPage)
        }
    }
}
