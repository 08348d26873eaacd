/*
 * Builds MortgageStateManager objects for Dagger: create wraps a Context provider and a
 * GetRateSummaryApi provider, and each get() pulls a value from both and passes them to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.ui;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MortgageStateManager_Factory implements Factory<MortgageStateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GetRateSummaryApi> getRateSummaryApiProvider;

  /**
   * Private, so instances come only from create.
   */
  private MortgageStateManager_Factory(
      Provider<Context> contextProvider,
      Provider<GetRateSummaryApi> getRateSummaryApiProvider) {
    ReaperInternal.logMethodEntry(8984079476890198943L);
    this.contextProvider = contextProvider;
    this.getRateSummaryApiProvider = getRateSummaryApiProvider;
  }

  @Override
  public MortgageStateManager get() {
    // Both providers are asked again on every call, so how they are scoped decides whether the
    // Context and API objects are shared.
    return newInstance(contextProvider.get(), getRateSummaryApiProvider.get());
  }

  public static MortgageStateManager_Factory create(Provider<Context> contextProvider,
      Provider<GetRateSummaryApi> getRateSummaryApiProvider) {
    return new MortgageStateManager_Factory(contextProvider, getRateSummaryApiProvider);
  }

  public static MortgageStateManager newInstance(Context context, GetRateSummaryApi getRateSummaryApi) {
    return new MortgageStateManager(context, getRateSummaryApi);
  }
}
