/*
 * Creates FshdpCtaNavigationUseCase objects from a CtaProviderUrlUseCase and a
 * CtaProviderExternalRouteProvider. create stores both providers once. Each get() then asks them
 * for instances and passes those to newInstance, which invokes the constructor with the arguments
 * in the same order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase;
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FshdpCtaNavigationUseCase_Factory implements Factory<FshdpCtaNavigationUseCase> {
  private final Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider;

  /**
   * Unlike the other field, this name has no extra Provider suffix. In the static newInstance the
   * same name refers to the plain dependency, not to this Provider.
   */
  private final Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider;

  public FshdpCtaNavigationUseCase_Factory(Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider) {
    ReaperInternal.logMethodEntry(2906596528290995029L);
    this.ctaProviderUrlUseCaseProvider = ctaProviderUrlUseCaseProvider;
    this.ctaProviderExternalRouteProvider = ctaProviderExternalRouteProvider;
  }

  @Override
  public FshdpCtaNavigationUseCase get() {
    // Every call builds a distinct use case, and nothing is cached here.
    return newInstance(ctaProviderUrlUseCaseProvider.get(), ctaProviderExternalRouteProvider.get());
  }

  public static FshdpCtaNavigationUseCase_Factory create(
      Provider<CtaProviderUrlUseCase> ctaProviderUrlUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> ctaProviderExternalRouteProvider) {
    return new FshdpCtaNavigationUseCase_Factory(ctaProviderUrlUseCaseProvider, ctaProviderExternalRouteProvider);
  }

  public static FshdpCtaNavigationUseCase newInstance(CtaProviderUrlUseCase ctaProviderUrlUseCase,
      CtaProviderExternalRouteProvider ctaProviderExternalRouteProvider) {
    return new FshdpCtaNavigationUseCase(ctaProviderUrlUseCase, ctaProviderExternalRouteProvider);
  }
}
