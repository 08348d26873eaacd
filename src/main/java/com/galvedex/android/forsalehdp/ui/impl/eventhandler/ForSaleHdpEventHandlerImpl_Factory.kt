/*
 * Builds ForSaleHdpEventHandlerImpl instances for Dagger's object graph. The factory keeps one
 * Provider per constructor dependency. On each call, get() asks every provider for a value and
 * hands the results to newInstance, which calls the constructor. create wraps a set of providers
 * into a factory, while newInstance builds the handler directly from objects that are already
 * resolved. The argument order in the fields, create, get and newInstance must match the
 * constructor's parameter order, because the calls pass arguments by position.
 */
package com.galvedex.android.forsalehdp.ui.impl.eventhandler

import com.galvedex.android.forsalehdp.ui.eventhandler.ForSaleGalleryLaunchConfigurationProvider
import com.galvedex.android.forsalehdp.ui.impl.zmv.LaunchZillowMediaViewerFshdpUseCase
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field holds a Provider rather than the dependency itself, so a dependency is resolved only
 * when get() runs. Whatever scoping a provider applies, whether a new object or a shared one,
 * carries through to the handler.
 */
class ForSaleHdpEventHandlerImpl_Factory(
  private val defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
  private val launchFullscreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>,
  private val forSaleGalleryLaunchConfigurationProvider:
      Provider<ForSaleGalleryLaunchConfigurationProvider>,
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val launchZmvFshdpUseCase: Provider<LaunchZillowMediaViewerFshdpUseCase>,
) : Factory<ForSaleHdpEventHandlerImpl> {
  /**
   * Nothing is cached here, so every get() call constructs a new handler, even when the providers
   * return the same dependency objects.
   */
  override fun get(): ForSaleHdpEventHandlerImpl = newInstance(defaultHdpEventHandler.get(),
      launchFullscreenGalleryUseCase.get(), forSaleGalleryLaunchConfigurationProvider.get(),
      hdpRepository.get(), mappableItemRepository.get(), propertyTagsUseCase.get(),
      hdpAnalyticsUseCase.get(), launchZmvFshdpUseCase.get())

  companion object {
    // @JvmStatic exposes create and newInstance as static methods on the factory class, so Java
    // callers do not have to go through Companion.
    @JvmStatic
    fun create(defaultHdpEventHandler: Provider<DefaultHdpEventHandler>,
        launchFullscreenGalleryUseCase: Provider<LaunchFullscreenGalleryUseCase>,
        forSaleGalleryLaunchConfigurationProvider:
        Provider<ForSaleGalleryLaunchConfigurationProvider>,
        hdpRepository: Provider<HdpRepository>,
        mappableItemRepository: Provider<MappableItemRepository>,
        propertyTagsUseCase: Provider<PropertyTagsUseCase>,
        hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
        launchZmvFshdpUseCase: Provider<LaunchZillowMediaViewerFshdpUseCase>):
        ForSaleHdpEventHandlerImpl_Factory = ForSaleHdpEventHandlerImpl_Factory(defaultHdpEventHandler,
        launchFullscreenGalleryUseCase, forSaleGalleryLaunchConfigurationProvider, hdpRepository,
        mappableItemRepository, propertyTagsUseCase, hdpAnalyticsUseCase, launchZmvFshdpUseCase)

    // Takes already-resolved values, so get() and any direct caller share one construction path
    // into the ForSaleHdpEventHandlerImpl constructor.
    @JvmStatic
    fun newInstance(defaultHdpEventHandler: DefaultHdpEventHandler,
        launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
        forSaleGalleryLaunchConfigurationProvider: ForSaleGalleryLaunchConfigurationProvider,
        hdpRepository: HdpRepository, mappableItemRepository: MappableItemRepository,
        propertyTagsUseCase: PropertyTagsUseCase, hdpAnalyticsUseCase: HdpAnalyticsUseCase,
        launchZmvFshdpUseCase: LaunchZillowMediaViewerFshdpUseCase):
        ForSaleHdpEventHandlerImpl = ForSaleHdpEventHandlerImpl(defaultHdpEventHandler,
        launchFullscreenGalleryUseCase, forSaleGalleryLaunchConfigurationProvider, hdpRepository,
        mappableItemRepository, propertyTagsUseCase, hdpAnalyticsUseCase, launchZmvFshdpUseCase)
  }
}
