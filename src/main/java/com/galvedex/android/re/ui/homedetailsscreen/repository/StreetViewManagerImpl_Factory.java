/*
 * Supplies StreetViewManagerImpl objects to Dagger from providers of an HDP repository, a
 * street-view availability use case and a mappable-item repository. get() resolves the three
 * providers and forwards the results to newInstance, which invokes the manager constructor. create
 * is a static path to the same factory constructor. Each get() builds a new manager, since the
 * factory keeps only the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetViewManagerImpl_Factory implements Factory<StreetViewManagerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  public StreetViewManagerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    // Called before the providers are stored, once for each factory created, whether through
    // create or directly.
    ReaperInternal.logMethodEntry(4117788092486712114L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.streetViewAvailabilityUseCaseProvider = streetViewAvailabilityUseCaseProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
  }

  @Override
  public StreetViewManagerImpl get() {
    // The three providers are queried in field order, and an exception from any of them stops
    // construction before the manager exists.
    return newInstance(hdpRepositoryProvider.get(), streetViewAvailabilityUseCaseProvider.get(), mappableItemRepositoryProvider.get());
  }

  public static StreetViewManagerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCaseProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider) {
    return new StreetViewManagerImpl_Factory(hdpRepositoryProvider, streetViewAvailabilityUseCaseProvider, mappableItemRepositoryProvider);
  }

  public static StreetViewManagerImpl newInstance(HdpRepository hdpRepository,
      StreetViewAvailabilityUseCase streetViewAvailabilityUseCase,
      MappableItemRepository mappableItemRepository) {
    // Forwards the values unchanged; no null or state checks happen anywhere in this factory.
    return new StreetViewManagerImpl(hdpRepository, streetViewAvailabilityUseCase, mappableItemRepository);
  }
}
