/*
 * Builds fragment-level dependencies, reading nullable values from the fragment's arguments and
 * creating ViewModels in the fragment's ViewModelStore. Each RTBP ViewModel provider wraps its
 * injected dependencies in an anonymous ViewModelProvider.Factory. The store calls that factory
 * only when it holds no instance of the class yet, so the instance survives configuration changes.
 * The "browsing-zpid" string and the other unqualified dependencies are resolved from the
 * surrounding component graph. The treatment is read here from the fragment arguments rather than
 * from an activity intent.
 */
package com.galvedex.android.feature.claimhome.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.YourHomesViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpEditViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpFactsViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpLearnMoreViewModel
import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository

import dagger.Module
import dagger.Provides
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

@Module
class ClaimHomesFragmentModule {

    @ClaimHomesScope
    @Provides
    fun provideYourHomesViewModel(fragment: Fragment): YourHomesViewModel =
        ViewModelProvider(fragment).get(YourHomesViewModel::class.java);

    @RtbpScope
    @Provides
    @Named("extra-rtbp-offer-upsell-treatment")
    fun providesRtbpOfferUpsellTreatment(fragment: Fragment): OfferUpsellTreatment? {
        // The bundle key differs from the binding's name; null results when arguments are absent
        // or the value isn't an OfferUpsellTreatment.
        return fragment.arguments?.getSerializable("EXTRA_RTBP_MODULE_TREATMENT") as? OfferUpsellTreatment
    }

    @RtbpScope
    @Provides
    @Named("EXTRA_RTBP_VIEWED_HOME")
    fun providesViewedHome(fragment: Fragment): HomeInfo? {
        // Gives null when no HomeInfo was put into the arguments, and RtbpModuleViewModel receives
        // that null.
        return fragment.arguments?.getSerializable("EXTRA_RTBP_VIEWED_HOME") as? HomeInfo
    }

    @RtbpScope
    @Provides
    fun providesRtbpEditViewModel(
        fragment: Fragment,
        repository: ClaimedHomeRepository,
        analyticsInterface: ZillowAnalyticsInterface,
        persistenceManager: RtbpPersistenceManager,
        @Named("browsing-zpid") zpid: String?,
        equityEstimationCalculatorUtil: EquityEstimationCalculatorUtil,
        @Named("extra-rtbp-offer-upsell-treatment") offerUpsellTreatment: OfferUpsellTreatment?,
        rtbpLastSavedHomeUtil: RtbpLastSavedHomeUtil,
        viewModelDispatcher: CoroutineDispatcher
    ): RtbpEditViewModel {
        // The store invokes create only on first request, so dependencies captured by a later
        // injection are ignored once an instance exists.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The unchecked cast ignores modelClass; the factory is only safe because the get
                // below always asks for RtbpEditViewModel.
                return RtbpEditViewModel(
                    repository,
                    analyticsInterface,
                    persistenceManager,
                    zpid,
                    equityEstimationCalculatorUtil,
                    offerUpsellTreatment,
                    rtbpLastSavedHomeUtil,
                    viewModelDispatcher
                ) as T
            }
        }
        // The store keys the instance by class, so every injection into the same fragment shares
        // one RtbpEditViewModel.
        return ViewModelProvider(fragment, factory).get(RtbpEditViewModel::class.java)
    }

    /**
     * The third constructor argument of [RtbpFactsViewModel] keeps its default value.
     */
    @RtbpScope
    @Provides
    fun providesRtbpFactsViewModel(
        fragment: Fragment,
        analyticsInterface: ZillowAnalyticsInterface,
        rtbpDisplayedHomeUseCase: RtbpDisplayedHomeUseCase,
        @Named("browsing-zpid") zpid: String?,
        @Named("extra-rtbp-offer-upsell-treatment") offerUpsellTreatment: OfferUpsellTreatment?
    ): RtbpFactsViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The named arguments skip the constructor parameters between the use case and
                // browsingZpid.
                return RtbpFactsViewModel(
                    analyticsInterface,
                    rtbpDisplayedHomeUseCase,
                    browsingZpid = zpid,
                    offerUpsellTreatment = offerUpsellTreatment
                ) as T
            }
        }
        // Returns the instance already stored for this fragment if one exists, otherwise the one
        // the factory builds.
        return ViewModelProvider(fragment, factory).get(RtbpFactsViewModel::class.java)
    }

    @RtbpScope
    @Provides
    fun providesRtbpLearnMoreViewModel(
        fragment: Fragment,
        analyticsInterface: ZillowAnalyticsInterface,
        @Named("extra-rtbp-offer-upsell-treatment") offerUpsellTreatment: OfferUpsellTreatment?
    ): RtbpLearnMoreViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The treatment comes from the fragment arguments, not from the activity intent.
                return RtbpLearnMoreViewModel(
                    analyticsInterface,
                    offerUpsellTreatment
                ) as T
            }
        }
        return ViewModelProvider(fragment, factory).get(RtbpLearnMoreViewModel::class.java)
    }

    /**
     * Injects RtbpModuleViewModel that uses the scope of the current fragment.
     */
    @RtbpScope
    @Provides
    internal fun providesRtbpModuleViewModel(
        fragment: Fragment,
        @Named("EXTRA_RTBP_VIEWED_HOME") homeInfo: HomeInfo?,
        repository: ClaimedHomeRepository,
        homeUseCase: RtbpDisplayedHomeUseCase,
        analyticsInterface: ZillowAnalyticsInterface,
        @Named("extra-rtbp-offer-upsell-treatment") offerUpsellTreatment: OfferUpsellTreatment?
    ): RtbpModuleViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The viewed home is captured once, at first creation; later argument changes
                // don't reach an existing instance.
                return RtbpModuleViewModel(
                    homeInfo,
                    repository,
                    homeUseCase,
                    analyticsInterface,
                    offerUpsellTreatment = offerUpsellTreatment
                ) as T
            }
        }
        // The instance is stored in this fragment's ViewModelStore, so other fragments get their
        // own RtbpModuleViewModel.
        return ViewModelProvider(fragment, factory).get(RtbpModuleViewModel::class.java)
    }
}
