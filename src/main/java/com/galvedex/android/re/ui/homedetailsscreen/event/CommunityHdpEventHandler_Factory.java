/*
 * Supplies CommunityHdpEventHandler instances from four providers: a DefaultHdpEventHandler, an
 * HdpRepository, a LegacyCommunityHomeInfoBuilder and an HdpViewModelEventUseCase. The constructor
 * only stores the providers, and get resolves them and forwards the four values to newInstance in
 * that fixed order. Callers that already hold the four dependencies can call newInstance and skip
 * the providers.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community.LegacyCommunityHomeInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityHdpEventHandler_Factory implements Factory<CommunityHdpEventHandler> {
  private final Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider;

  private final Provider<HdpRepository> hdpRepositoryProvider;

  private final Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider;

  private final Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider;

  public CommunityHdpEventHandler_Factory(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider) {
    // Logs entry through ReaperInternal with a fixed identifier. The providers are stored without
    // any check, so a null provider only fails with a NullPointerException later, when get calls
    // it.
    ReaperInternal.logMethodEntry(-1652241867114365546L);
    this.defaultHdpEventHandlerProvider = defaultHdpEventHandlerProvider;
    this.hdpRepositoryProvider = hdpRepositoryProvider;
    this.homeInfoBuilderProvider = homeInfoBuilderProvider;
    this.hdpViewModelEventUseCaseProvider = hdpViewModelEventUseCaseProvider;
  }

  @Override
  public CommunityHdpEventHandler get() {
    // Queries the four providers from left to right on every call and always builds a fresh
    // handler, while each provider's own binding decides whether its value is shared. If one
    // provider throws, the providers after it are not queried and no handler is built.
    return newInstance(defaultHdpEventHandlerProvider.get(), hdpRepositoryProvider.get(), homeInfoBuilderProvider.get(), hdpViewModelEventUseCaseProvider.get());
  }

  public static CommunityHdpEventHandler_Factory create(
      Provider<DefaultHdpEventHandler> defaultHdpEventHandlerProvider,
      Provider<HdpRepository> hdpRepositoryProvider,
      Provider<LegacyCommunityHomeInfoBuilder> homeInfoBuilderProvider,
      Provider<HdpViewModelEventUseCase> hdpViewModelEventUseCaseProvider) {
    // Gives the same result as calling the constructor, so the ReaperInternal entry log runs here
    // as well.
    return new CommunityHdpEventHandler_Factory(defaultHdpEventHandlerProvider, hdpRepositoryProvider, homeInfoBuilderProvider, hdpViewModelEventUseCaseProvider);
  }

  public static CommunityHdpEventHandler newInstance(
      DefaultHdpEventHandler defaultHdpEventHandler, HdpRepository hdpRepository,
      LegacyCommunityHomeInfoBuilder homeInfoBuilder,
      HdpViewModelEventUseCase hdpViewModelEventUseCase) {
    // Passes the arguments straight through, so whatever the caller supplies, null included,
    // reaches the CommunityHdpEventHandler constructor unchanged.
    return new CommunityHdpEventHandler(defaultHdpEventHandler, hdpRepository, homeInfoBuilder, hdpViewModelEventUseCase);
  }
}
