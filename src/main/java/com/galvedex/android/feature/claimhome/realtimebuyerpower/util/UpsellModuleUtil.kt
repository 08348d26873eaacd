package com.galvedex.android.feature.claimhome.realtimebuyerpower.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpEligibleClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecases.LoadRtbpClaimedHomesUseCase
import com.galvedex.android.feature.claimhome.zestoffersupsell.ZestOffersUpsellModuleFragment
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApi
import com.galvedex.android.webservices.data.HomeDetailsData

object UpsellModuleUtil {

    /**
     * The ZestOffers module takes precedence. RTBP is considered only when it isn't shown and the
     * user is logged in; otherwise the container is left as is.
     */
    @JvmStatic
    fun conditionallyShowUpsellModule(
        fragmentManager: FragmentManager,
        fragmentView: View?,
        fragmentContainerId: Int,
        viewedHome: HomeInfo?,
        viewedHomeDetails: HomeDetailsData?,
        loginManager: LoginManagerInterface,
        claimHomeManager: ClaimHomeManagerInterface,
        useHighResImages: Boolean
    ) {
        // Checked first so nothing is committed when the view is null or lacks the container.
        if (isFragmentContainerAvailable(fragmentView, fragmentContainerId) &&
            shouldShowZestOffersUpsellModule(
                loginManager = loginManager,
                viewedHome = viewedHome,
                viewedHomeDetails = viewedHomeDetails
            )
        ) {
            replaceFragmentInContainer(
                fragmentManager,
                ZestOffersUpsellModuleFragment.newInstance(
                    moneyRequested = viewedHomeDetails?.standingOfferPrice,
                    offerUpsellTreatment = getFirstOfferUpsellTreatment(viewedHomeDetails)
                ),
                fragmentContainerId
            )
        } else if (loginManager.isUserLoggedIn) {
            // This path is asynchronous: loading starts now and the decision is made in the
            // callback. Each call builds a new use case, which registers itself with the manager.
            LoadRtbpClaimedHomesUseCase(
                claimHomeManager,
                RtbpEligibleClaimedHomesMapper(useHighResImages)
            )
                .invoke(
                    object : LoadRtbpClaimedHomesUseCase.OnClaimedHomesLoadedListener {
                        // The delivered list is not used. shouldSetupRtbpModule reads the
                        // manager's container with firstRtbpEligibleHome, whose rules differ from
                        // the mapper's.
                        override fun onClaimedHomesLoaded(claimedHomes: List<RtbpClaimedHome>) {
                            // Checked again because the view can change between the request and
                            // this callback.
                            if (isFragmentContainerAvailable(fragmentView, fragmentContainerId)) {
                                viewedHome?.let { home ->
                                    if (shouldSetupRtbpModule(
                                            viewedHome = home,
                                            viewedHomeDetails = viewedHomeDetails,
                                            loginManager = loginManager,
                                            claimHomeManager = claimHomeManager
                                        )
                                    ) {
                                        replaceFragmentInContainer(
                                            fragmentManager,
                                            RtbpModuleFragment.newInstance(
                                                home,
                                                getFirstOfferUpsellTreatment(viewedHomeDetails)
                                            ),
                                            fragmentContainerId
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
        }
    }

    /**
     * True only when the view exists and it or a descendant has containerId.
     */
    private fun isFragmentContainerAvailable(view: View?, containerId: Int): Boolean {
        return view?.findViewById<View>(containerId) != null
    }

    private fun replaceFragmentInContainer(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int
    ) {
        // commitAllowingStateLoss keeps a late callback after onSaveInstanceState from throwing,
        // but the replacement can be lost on state restore.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Only the first treatment is passed on, while the eligibility checks accept a match anywhere
     * in the list.
     */
    private fun getFirstOfferUpsellTreatment(
        viewedHomeDetails: HomeDetailsData?
    ) = viewedHomeDetails?.offerUpsellTreatmentList?.firstOrNull()

    @JvmStatic
    fun shouldSetupRtbpModule(
        viewedHome: HomeInfo?,
        viewedHomeDetails: HomeDetailsData?,
        loginManager: LoginManagerInterface,
        claimHomeManager: ClaimHomeManagerInterface
    ): Boolean {
        // Any UserNotLoggedInException from these checks is logged and yields false. The
        // claimed-home lookup runs last and is reached only if every earlier check passes.
        return try {
            loginManager.isUserLoggedIn &&
                FeatureUtil.isRtbpFshdpEnabled() &&
                viewedHome?.saleStatusForHDP == SaleStatus.FOR_SALE &&
                isRtbpPlacementEligible(viewedHomeDetails) &&
                hasAtLeastOneRtbpEligibleHome(claimHomeManager)
        } catch (exception: UserNotLoggedInException) {
            ZLog.error("User not logged in when attempting to access claimed home info container")
            false
        }
    }

    private fun isRtbpPlacementEligible(viewedHomeDetails: HomeDetailsData?): Boolean {
        // Null details or treatment list give false. A match needs placement WOW_MOBILE, surface
        // FOR_SALE and a non-null treatment other than "DISABLED" in any case.
        return viewedHomeDetails?.offerUpsellTreatmentList?.any {
            val treatment = it.treatment

            it.placementId == HomeDetailsApi.ZoUpsellPlacementId.WOW_MOBILE.value &&
                it.surfaceId == HomeDetailsApi.ZoUpsellSurfaceId.FOR_SALE.value &&
                treatment != null &&
                !treatment.equals("DISABLED", ignoreCase = true)
        } ?: false
    }

    private fun hasAtLeastOneRtbpEligibleHome(claimHomeManager: ClaimHomeManagerInterface): Boolean {
        return firstRtbpEligibleHome(claimHomeManager.claimedHomeInfoContainer) != null
    }

    /**
     * Returns the first match in iteration order, or null when the container is null or nothing
     * matches.
     */
    fun firstRtbpEligibleHome(homeInfoContainer: HomeInfoContainer?): HomeInfo? {
        var firstEligibleHome: HomeInfo? = null

        homeInfoContainer?.let {
            for (home in homeInfoContainer) {
                // A null zoAvailable counts as false. The home must have a zestimate and a sold
                // date, with status SOLD or RECENTLY_SOLD.
                if (home.zoAvailable == true &&
                    home.zestimate != null &&
                    home.dateSold != null &&
                    (home.saleStatusForHDP == SaleStatus.SOLD || home.saleStatusForHDP == SaleStatus.RECENTLY_SOLD)
                ) {
                    firstEligibleHome = home
                    break
                }
            }
        }

        return firstEligibleHome
    }

    /**
     * Checks if we should show the ZestimateOffersUpsellModule in the given context.
     * Show it if:
     *      the ZestOffers upsell feature is enabled
     *      the user is not logged in or the user is logged in but does not have an active ORID for this property
     *      the property is eligible for zestimate offers,
     *      the placement is eligible to show treatments in the future
     *
     * @param loginManager Provides access to check if a user is logged in
     * @param viewedHome HomeInfo for the viewed home
     * @param viewedHomeDetails HomeDetailsData for the viewed home
     * @return Whether the module should be shown
     */
    @JvmStatic
    fun shouldShowZestOffersUpsellModule(
        loginManager: LoginManagerInterface,
        viewedHome: HomeInfo?,
        viewedHomeDetails: HomeDetailsData?
    ): Boolean {
        // Logged-out users skip the ORID check. A logged-in user is excluded only when the viewed
        // zpid appears in viewerOfferRequestZpids.
        return FeatureUtil.isZestOffersUpsellEnabled() &&
            (!loginManager.isUserLoggedIn ||
                !doesUserHaveActiveORIDOnProperty(viewedHomeDetails, viewedHome?.zpid)) &&
            isPropertyEligibleForZestimateOffers(viewedHomeDetails) &&
            isZestOffersUpsellPlacementEligible(viewedHomeDetails)
    }

    /**
     * Checks if the user has an active ORID for the viewed home.
     *
     * @param viewedHomeDetails HomeDetailsData for the viewed home
     * @param zpid The zpid of the viewed home
     * @return Whether the user has an active ORID for the viewed home
     */
    private fun doesUserHaveActiveORIDOnProperty(
        viewedHomeDetails: HomeDetailsData?,
        zpid: Int?
    ): Boolean {
        // Null details or a null list count as no active ORID, which leaves the module eligible.
        return viewedHomeDetails?.viewerOfferRequestZpids?.any {
            it == zpid
        } ?: false
    }

    /**
     * Checks if the viewed home is eligible for Zestimate Offers.
     *
     * @param viewedHomeDetails HomeDetailsData for the viewed home
     * @return Whether the viewed home is eligible for Zestimate Offers
     */
    private fun isPropertyEligibleForZestimateOffers(viewedHomeDetails: HomeDetailsData?): Boolean {
        // The nullable flags must be exactly true, and the group must equal "so_upsell" with case
        // respected.
        return viewedHomeDetails != null &&
            viewedHomeDetails.isEligibleZOFullCriteria == true &&
            viewedHomeDetails.isStandingOfferEligible == true &&
            viewedHomeDetails.standingOfferExpGroup == "so_upsell"
    }

    /**
     * Checks if the placement is eligible to show treatments in the future.
     *
     * @param viewedHomeDetails HomeDetailsData for the viewed home
     * @return Whether the placement is eligible to show treatments in the future
     */
    private fun isZestOffersUpsellPlacementEligible(viewedHomeDetails: HomeDetailsData?): Boolean {
        // Any placement and surface qualify here, unlike the RTBP check. A null treatment does not
        // count.
        return viewedHomeDetails?.offerUpsellTreatmentList?.any { offerUpsellTreatment ->
            offerUpsellTreatment.treatment?.let { treatment ->
                !treatment.equals("DISABLED", ignoreCase = true)
            } ?: false
        } ?: false
    }
}
