/*
 * Supplies RentersInsuranceNavigationUseCase objects to Dagger from three dependencies: an
 * ActivityProvider, a WebViewActivityLauncher and a YourRentalLauncher. The instance factory keeps
 * one provider per dependency. On get() it resolves them in constructor order and hands the
 * results to newInstance, which is the single place the use case is actually constructed.
 */
package com.galvedex.android.renters.insurance.impl.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.your.rental.YourRentalLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentersInsuranceNavigationUseCase_Factory implements Factory<RentersInsuranceNavigationUseCase> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<YourRentalLauncher> yourRentalLauncherProvider;

  public RentersInsuranceNavigationUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<YourRentalLauncher> yourRentalLauncherProvider) {
    ReaperInternal.logMethodEntry(2823176080145013817L);
    this.activityProvider = activityProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.yourRentalLauncherProvider = yourRentalLauncherProvider;
  }

  @Override
  public RentersInsuranceNavigationUseCase get() {
    // The providers are resolved left to right, starting with the activity provider, so a provider
    // that throws stops the call before the later ones run. A new use case is built on every call.
    return newInstance(activityProvider.get(), webViewActivityLauncherProvider.get(), yourRentalLauncherProvider.get());
  }

  public static RentersInsuranceNavigationUseCase_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<YourRentalLauncher> yourRentalLauncherProvider) {
    return new RentersInsuranceNavigationUseCase_Factory(activityProvider, webViewActivityLauncherProvider, yourRentalLauncherProvider);
  }

  /**
   * Static so that a caller holding ready instances can build the use case without going through
   * providers. The argument order must match the constructor.
   */
  public static RentersInsuranceNavigationUseCase newInstance(ActivityProvider activityProvider,
      WebViewActivityLauncher webViewActivityLauncher, YourRentalLauncher yourRentalLauncher) {
    return new RentersInsuranceNavigationUseCase(activityProvider, webViewActivityLauncher, yourRentalLauncher);
  }
}
