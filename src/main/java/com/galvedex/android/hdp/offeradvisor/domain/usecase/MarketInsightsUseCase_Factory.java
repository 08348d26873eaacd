/*
 * Dagger factory for MarketInsightsUseCase, which needs a MarketBalanceUseCase and a
 * DaysOnMarketUseCase. Both providers are kept from construction, and each get call resolves them
 * and passes them to newInstance, so every call yields a new MarketInsightsUseCase.
 */
package com.galvedex.android.hdp.offeradvisor.domain.usecase;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketInsightsUseCase_Factory implements Factory<MarketInsightsUseCase> {
  private final Provider<MarketBalanceUseCase> marketBalanceUseCaseProvider;

  private final Provider<DaysOnMarketUseCase> daysOnMarketUseCaseProvider;

  public MarketInsightsUseCase_Factory(
      Provider<MarketBalanceUseCase> marketBalanceUseCaseProvider,
      Provider<DaysOnMarketUseCase> daysOnMarketUseCaseProvider) {
    ReaperInternal.logMethodEntry(7664964656309170309L);
    this.marketBalanceUseCaseProvider = marketBalanceUseCaseProvider;
    this.daysOnMarketUseCaseProvider = daysOnMarketUseCaseProvider;
  }

  @Override
  public MarketInsightsUseCase get() {
    // Reads the providers in argument order, market balance first and then days on market, and
    // reads both again on every call.
    return newInstance(marketBalanceUseCaseProvider.get(), daysOnMarketUseCaseProvider.get());
  }

  public static MarketInsightsUseCase_Factory create(
      Provider<MarketBalanceUseCase> marketBalanceUseCaseProvider,
      Provider<DaysOnMarketUseCase> daysOnMarketUseCaseProvider) {
    return new MarketInsightsUseCase_Factory(marketBalanceUseCaseProvider, daysOnMarketUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: balance use case first, then the days-on-market
   * use case.
   */
  public static MarketInsightsUseCase newInstance(MarketBalanceUseCase marketBalanceUseCase,
      DaysOnMarketUseCase daysOnMarketUseCase) {
    return new MarketInsightsUseCase(marketBalanceUseCase, daysOnMarketUseCase);
  }
}
