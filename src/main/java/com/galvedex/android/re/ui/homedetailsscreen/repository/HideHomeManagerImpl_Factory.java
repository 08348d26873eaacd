/*
 * Builds HideHomeManagerImpl objects from five injected providers through Dagger's Factory
 * contract. The constructor, or the static create, stores the providers. get() then pulls one
 * value from each provider and passes them to newInstance, which calls the HideHomeManagerImpl
 * constructor. The factory holds no other state and never caches, so every get() yields a new
 * manager. Whether the five dependencies are shared between managers is decided by the providers
 * themselves.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hiddenhomes.HiddenHomeRepository;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCaseFactory;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideHomeManagerImpl_Factory implements Factory<HideHomeManagerImpl> {
  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<MappableItemRepository> mappableItemRepositoryProvider;

  private final Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider;

  private final Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider;

  private final Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider;

  public HideHomeManagerImpl_Factory(Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider,
      Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider,
      Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider) {
    // Reports entry into this constructor through ReaperInternal before any provider is stored, so
    // it runs once per factory instance, not once per manager built.
    ReaperInternal.logMethodEntry(847923804211486006L);
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.mappableItemRepositoryProvider = mappableItemRepositoryProvider;
    this.hiddenHomeRepositoryProvider = hiddenHomeRepositoryProvider;
    this.onHideHomeUseCaseFactoryProvider = onHideHomeUseCaseFactoryProvider;
    this.onUnhideHomeUseCaseFactoryProvider = onUnhideHomeUseCaseFactoryProvider;
  }

  @Override
  public HideHomeManagerImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in declared
    // order; if one get() throws, the later providers are never queried and no manager is built.
    return newInstance(hdpRepositoryProvider.get(), mappableItemRepositoryProvider.get(), hiddenHomeRepositoryProvider.get(), onHideHomeUseCaseFactoryProvider.get(), onUnhideHomeUseCaseFactoryProvider.get());
  }

  public static HideHomeManagerImpl_Factory create(
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<MappableItemRepository> mappableItemRepositoryProvider,
      Provider<HiddenHomeRepository> hiddenHomeRepositoryProvider,
      Provider<OnHideHomeUseCaseFactory> onHideHomeUseCaseFactoryProvider,
      Provider<OnUnhideHomeUseCaseFactory> onUnhideHomeUseCaseFactoryProvider) {
    return new HideHomeManagerImpl_Factory(hdpRepositoryProvider, mappableItemRepositoryProvider, hiddenHomeRepositoryProvider, onHideHomeUseCaseFactoryProvider, onUnhideHomeUseCaseFactoryProvider);
  }

  /**
   * Takes ready dependencies instead of providers and passes them straight to the constructor
   * without null checks, so callers that already hold the five values can use it directly.
   */
  public static HideHomeManagerImpl newInstance(HdpRepository hdpRepository,
      MappableItemRepository mappableItemRepository, HiddenHomeRepository hiddenHomeRepository,
      OnHideHomeUseCaseFactory onHideHomeUseCaseFactory,
      OnUnhideHomeUseCaseFactory onUnhideHomeUseCaseFactory) {
    return new HideHomeManagerImpl(hdpRepository, mappableItemRepository, hiddenHomeRepository, onHideHomeUseCaseFactory, onUnhideHomeUseCaseFactory);
  }
}
