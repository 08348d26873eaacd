/*
 * Supplies GetODashPropertyDataUseCaseImpl to Dagger from seven Providers, one for each
 * constructor dependency: dispatchers, upsell data, the owner dashboard remote repository, the
 * eligible action and property type helpers, the claim home manager and a feature manager. get
 * resolves every provider afresh and passes the results to newInstance, so each call yields a new
 * use case. create wraps the providers in a factory, and newInstance builds the use case from
 * already resolved values.
 */
package com.galvedex.android.domain.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardEligibleActionsHelper
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyTypeHelper
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.upsell.provider.pub.UpsellProvider

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers stay unresolved until get runs, so building this factory does not construct any
 * dependency.
 */
@StabilityInferred(parameters = 0)
class GetODashPropertyDataUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val upsellProvider: Provider<UpsellProvider>,
  private val ownerDashboardRemoteRepository: Provider<OwnerDashboardRemoteRepository>,
  private val eligibleActionHelper: Provider<OwnerDashboardEligibleActionsHelper>,
  private val claimHomeManagerInterface: Provider<ClaimHomeManagerInterface>,
  private val propertyTypeHelper: Provider<OwnerDashboardPropertyTypeHelper>,
  private val misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>
) : Factory<GetODashPropertyDataUseCaseImpl> {
  init {
    ReaperInternal.logMethodEntry(-9182809245749655567L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-9182809245749655567L)
      ReaperInternal.logMethodEntry(-2601601679586877380L)
    }

    /**
     * The providers are taken in the same order as the constructor. All seven types differ, so
     * passing them in the wrong order fails to compile.
     */
    @JvmStatic
    fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      upsellProvider: Provider<UpsellProvider>,
      ownerDashboardRemoteRepository: Provider<OwnerDashboardRemoteRepository>,
      eligibleActionHelper: Provider<OwnerDashboardEligibleActionsHelper>,
      claimHomeManagerInterface: Provider<ClaimHomeManagerInterface>,
      propertyTypeHelper: Provider<OwnerDashboardPropertyTypeHelper>,
      misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>
    ): GetODashPropertyDataUseCaseImpl_Factory = GetODashPropertyDataUseCaseImpl_Factory(
        dispatcherProvider, upsellProvider, ownerDashboardRemoteRepository,
        eligibleActionHelper, claimHomeManagerInterface, propertyTypeHelper,
        misoUpsellFeatureManager)

    /**
     * Arguments are passed to the GetODashPropertyDataUseCaseImpl constructor by position, so this
     * parameter order must match it.
     */
    @JvmStatic
    fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      upsellProvider: UpsellProvider,
      ownerDashboardRemoteRepository: OwnerDashboardRemoteRepository,
      eligibleActionHelper: OwnerDashboardEligibleActionsHelper,
      claimHomeManagerInterface: ClaimHomeManagerInterface,
      propertyTypeHelper: OwnerDashboardPropertyTypeHelper,
      misoUpsellFeatureManager: MisoUpsellFeatureManager
    ): GetODashPropertyDataUseCaseImpl = GetODashPropertyDataUseCaseImpl(
        dispatcherProvider, upsellProvider, ownerDashboardRemoteRepository,
        eligibleActionHelper, claimHomeManagerInterface, propertyTypeHelper,
        misoUpsellFeatureManager)
  }

  /**
   * Providers are resolved left to right, from dispatcherProvider to misoUpsellFeatureManager. If
   * one throws, the later ones are not resolved and no instance is built.
   */
  override fun get(): GetODashPropertyDataUseCaseImpl = newInstance(
      dispatcherProvider.get(),
      upsellProvider.get(),
      ownerDashboardRemoteRepository.get(),
      eligibleActionHelper.get(),
      claimHomeManagerInterface.get(),
      propertyTypeHelper.get(),
      misoUpsellFeatureManager.get())
}
