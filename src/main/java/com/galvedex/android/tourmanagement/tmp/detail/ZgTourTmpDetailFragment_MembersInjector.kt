/*
 * Fills six properties of a ZgTourTmpDetailFragment from Dagger providers. The constructor, or the
 * static create factory, stores one Provider per dependency. injectMembers then calls get() on
 * each provider in declared order and passes the result to a matching static setter that assigns
 * the property on the fragment. Those setters can also be called on their own to set a single
 * property without touching the others.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleProviders
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.tourmanagement.tourcancel.pub.TourCancelActivityIntentProvider
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Keeps providers rather than resolved values, so each injectMembers call asks them again; whether
 * get() returns a shared or a new object is decided by the provider, not here.
 */
class ZgTourTmpDetailFragment_MembersInjector(
    private val zgGraphRepo: Provider<TmpZgGraphRepo>,
    private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
    private val tmpModuleProviders: Provider<TmpModuleProviders>,
    private val tourCancelActivityIntentProvider: Provider<TourCancelActivityIntentProvider>,
    private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    private val featureFlagManager: Provider<FeatureFlagManager>
) : MembersInjector<ZgTourTmpDetailFragment> {
  /**
   * Records entry with a fixed identifier each time an injector instance is constructed.
   */
  init {
    ReaperInternal.logMethodEntry(-5462664956522067785L)
  }

  /**
   * Each provider is queried once per call, so injecting the same fragment twice replaces all six
   * properties. If a get() throws, the properties after it in this order stay unassigned.
   */
  override fun injectMembers(instance: ZgTourTmpDetailFragment) {
    injectZgGraphRepo(instance, zgGraphRepo.get())
    injectExternalRouteProvider(instance, externalRouteProvider.get())
    injectTmpModuleProviders(instance, tmpModuleProviders.get())
    injectTourCancelActivityIntentProvider(instance, tourCancelActivityIntentProvider.get())
    injectTelemetryContract(instance, telemetryContract.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
  }

  companion object {
    /**
     * Runs once, when the companion is first loaded, logging two identifiers; the first matches
     * the one logged by the instance init.
     */
    init {
      ReaperInternal.logMethodEntry(-5462664956522067785L)
      ReaperInternal.logMethodEntry(-8482655575592067061L)
    }

    /**
     * Same result as calling the constructor, exposed as a static method for Java callers.
     */
    @JvmStatic
    fun create(zgGraphRepo: Provider<TmpZgGraphRepo>, externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>, tmpModuleProviders: Provider<TmpModuleProviders>, tourCancelActivityIntentProvider: Provider<TourCancelActivityIntentProvider>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>, featureFlagManager: Provider<FeatureFlagManager>):
        MembersInjector<ZgTourTmpDetailFragment> = ZgTourTmpDetailFragment_MembersInjector(zgGraphRepo, externalRouteProvider, tmpModuleProviders, tourCancelActivityIntentProvider, telemetryContract, featureFlagManager)

    /**
     * Like each setter below, it overwrites the property unconditionally, with no check of any
     * earlier value.
     */
    @JvmStatic
    fun injectZgGraphRepo(instance: ZgTourTmpDetailFragment, zgGraphRepo: TmpZgGraphRepo) {
      instance.zgGraphRepo = zgGraphRepo
    }

    @JvmStatic
    fun injectExternalRouteProvider(instance: ZgTourTmpDetailFragment, externalRouteProvider: ZgIlluminateExternalRouteProvider) {
      instance.externalRouteProvider = externalRouteProvider
    }

    @JvmStatic
    fun injectTmpModuleProviders(instance: ZgTourTmpDetailFragment, tmpModuleProviders: TmpModuleProviders) {
      instance.tmpModuleProviders = tmpModuleProviders
    }

    @JvmStatic
    fun injectTourCancelActivityIntentProvider(instance: ZgTourTmpDetailFragment,
        tourCancelActivityIntentProvider: TourCancelActivityIntentProvider) {
      instance.tourCancelActivityIntentProvider = tourCancelActivityIntentProvider
    }

    @JvmStatic
    fun injectTelemetryContract(instance: ZgTourTmpDetailFragment, telemetryContract: ZgIlluminateTelemetryContract) {
      instance.telemetryContract = telemetryContract
    }

    @JvmStatic
    fun injectFeatureFlagManager(instance: ZgTourTmpDetailFragment, featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }
  }
}
