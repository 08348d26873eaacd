/*
 * Supplies MortgageDataUseCaseImpl from three providers: a mortgage DataStore, a mortgage state
 * manager interface and a CurrencyFormatter. create stores them. Each get resolves them in that
 * order and builds a new use case through newInstance. No state is kept between calls, so whether
 * the store or state manager is shared between instances depends on how each provider is bound.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-factory class for MortgageDataUseCaseImpl to build instances using Dagger.
 */
public final class MortgageDataUseCaseImpl_Factory implements Factory<MortgageDataUseCaseImpl> {
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Typed by the MortgageStateManagerInterface interface, so any binding of that interface is
   * accepted.
   */
  private final Provider<MortgageStateManagerInterface> mortgageStateManagerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Private and reached only through create. Providers are stored unresolved.
   */
  private MortgageDataUseCaseImpl_Factory(Provider<DataStore> dataStoreProvider,
      Provider<MortgageStateManagerInterface> mortgageStateManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {ReaperInternal.logMethodEntry(6353964174972734336L);
    this.dataStoreProvider = dataStoreProvider;
    this.mortgageStateManagerProvider = mortgageStateManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  /**
   * Resolves the data store, then the state manager, then the formatter, and builds a fresh use
   * case each call.
   */
  @Override
  public MortgageDataUseCaseImpl get() {
    return newInstance(dataStoreProvider.get(), mortgageStateManagerProvider.get(), currencyFormatterProvider.get());
  }

  public static MortgageDataUseCaseImpl_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<MortgageStateManagerInterface> mortgageStateManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new MortgageDataUseCaseImpl_Factory(dataStoreProvider, mortgageStateManagerProvider, currencyFormatterProvider);
  }

  /**
   * Constructs the use case from ready dependencies in the same three-argument order.
   */
  public static MortgageDataUseCaseImpl newInstance(DataStore dataStore,
      MortgageStateManagerInterface mortgageStateManager, CurrencyFormatter currencyFormatter) {
    return new MortgageDataUseCaseImpl(dataStore, mortgageStateManager, currencyFormatter);
  }
}
