/*
 * Supplies BdpSaveUseCase instances from a login manager, a BdpTelemetryUseCase and a
 * favorite-home manager. Construction only stores the three providers. get() resolves all three at
 * call time and passes them through newInstance to the use case constructor, so no dependency is
 * fetched until a use case is actually requested.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.telemetry.BdpTelemetryUseCase;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BdpSaveUseCase_Factory implements Factory<BdpSaveUseCase> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  public BdpSaveUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(-7719855098799364583L);
    this.loginManagerProvider = loginManagerProvider;
    this.bdpTelemetryUseCaseProvider = bdpTelemetryUseCaseProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
  }

  @Override
  public BdpSaveUseCase get() {
    // Each call yields a distinct BdpSaveUseCase. If a provider throws, no use case is created,
    // the providers after it are not asked, and the exception reaches the caller.
    return newInstance(loginManagerProvider.get(), bdpTelemetryUseCaseProvider.get(), favoriteHomeManagerInterfaceProvider.get());
  }

  public static BdpSaveUseCase_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider) {
    return new BdpSaveUseCase_Factory(loginManagerProvider, bdpTelemetryUseCaseProvider, favoriteHomeManagerInterfaceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a use case without any providers.
   * The arguments go to the constructor unchanged and in the same order.
   */
  public static BdpSaveUseCase newInstance(LoginManagerInterface loginManager,
      BdpTelemetryUseCase bdpTelemetryUseCase,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    return new BdpSaveUseCase(loginManager, bdpTelemetryUseCase, favoriteHomeManagerInterface);
  }
}
