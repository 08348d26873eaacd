/*
 * Dagger factory that supplies the default QueryParams for auth, built from an analytics
 * interface. create() captures one provider, and get() resolves it and passes the value to the
 * static provideZgAuthDefaultQueryParams. That method calls the module's singleton INSTANCE and
 * rejects a null result.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.auth.pub.QueryParams;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory implements Factory<QueryParams> {
  private final Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider;

  /**
   * Private; create() is the only public route to an instance, and each create() call makes a new
   * factory.
   */
  private REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory(
      Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider) {
    ReaperInternal.logMethodEntry(6445364485431781262L);
    this.reUIAnalyticsInterfaceProvider = reUIAnalyticsInterfaceProvider;
  }

  @Override
  public QueryParams get() {
    // The analytics provider is asked on every call and the QueryParams are rebuilt, not cached,
    // by this factory.
    return provideZgAuthDefaultQueryParams(reUIAnalyticsInterfaceProvider.get());
  }

  public static REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory create(
      Provider<REUIAnalyticsInterface> reUIAnalyticsInterfaceProvider) {
    return new REUILibraryApplicationModule_ProvideZgAuthDefaultQueryParamsFactory(reUIAnalyticsInterfaceProvider);
  }

  public static QueryParams provideZgAuthDefaultQueryParams(
      REUIAnalyticsInterface reUIAnalyticsInterface) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.provideZgAuthDefaultQueryParams(reUIAnalyticsInterface));
  }
}
