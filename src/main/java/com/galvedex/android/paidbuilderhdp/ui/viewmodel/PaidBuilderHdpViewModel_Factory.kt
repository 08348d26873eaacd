/*
 * Supplies PaidBuilderHdpViewModel instances through Dagger's Factory interface. The class holds
 * one Provider for each of the seven dependencies of the view model. get() resolves every provider
 * and passes the values to newInstance, which calls the constructor. create only wraps
 * already-built providers, so no dependency is resolved until get() runs.
 */
package com.galvedex.android.paidbuilderhdp.ui.viewmodel

import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.usecase.GalleryCtaMetadataUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuiderHdpEventHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Providers are stored as given and not resolved here, so building this factory does not create
 * any dependency.
 */
public class PaidBuilderHdpViewModel_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val paidBuilderHdpStateBuilder: Provider<PaidBuilderHdpStateBuilder>,
  private val hdpCtaRepository: Provider<HdpCtaRepository>,
  private val hdpEventDebouncer: Provider<HdpEventDebouncer>,
  private val paidBuilderHdpEventHandler: Provider<PaidBuiderHdpEventHandler>,
  private val galleryCtaMetadataUseCase: Provider<GalleryCtaMetadataUseCase>,
) : Factory<PaidBuilderHdpViewModel> {
  /**
   * Each call asks every provider again and builds a new view model, so two calls never return the
   * same instance. Whether the dependencies inside are shared depends on how each provider is
   * bound.
   */
  override fun `get`(): PaidBuilderHdpViewModel = newInstance(
    hdpRepository.get(),
    mappableItemRepository.get(),
    paidBuilderHdpStateBuilder.get(),
    hdpCtaRepository.get(),
    hdpEventDebouncer.get(),
    paidBuilderHdpEventHandler.get(),
    galleryCtaMetadataUseCase.get(),
  )

  public companion object {
    // Static for Java callers, so the factory can be obtained without an instance of this class.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      mappableItemRepository: Provider<MappableItemRepository>,
      paidBuilderHdpStateBuilder: Provider<PaidBuilderHdpStateBuilder>,
      hdpCtaRepository: Provider<HdpCtaRepository>,
      hdpEventDebouncer: Provider<HdpEventDebouncer>,
      paidBuilderHdpEventHandler: Provider<PaidBuiderHdpEventHandler>,
      galleryCtaMetadataUseCase: Provider<GalleryCtaMetadataUseCase>,
    ): PaidBuilderHdpViewModel_Factory = PaidBuilderHdpViewModel_Factory(
      hdpRepository,
      mappableItemRepository,
      paidBuilderHdpStateBuilder,
      hdpCtaRepository,
      hdpEventDebouncer,
      paidBuilderHdpEventHandler,
      galleryCtaMetadataUseCase,
    )

    // Arguments go to the constructor by position, so their order here must match the
    // constructor's parameter order.
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      mappableItemRepository: MappableItemRepository,
      paidBuilderHdpStateBuilder: PaidBuilderHdpStateBuilder,
      hdpCtaRepository: HdpCtaRepository,
      hdpEventDebouncer: HdpEventDebouncer,
      paidBuilderHdpEventHandler: PaidBuiderHdpEventHandler,
      galleryCtaMetadataUseCase: GalleryCtaMetadataUseCase,
    ): PaidBuilderHdpViewModel = PaidBuilderHdpViewModel(
      hdpRepository,
      mappableItemRepository,
      paidBuilderHdpStateBuilder,
      hdpCtaRepository,
      hdpEventDebouncer,
      paidBuilderHdpEventHandler,
      galleryCtaMetadataUseCase,
    )
  }
}
