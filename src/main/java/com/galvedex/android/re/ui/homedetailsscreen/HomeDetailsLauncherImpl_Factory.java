/*
 * Builds HomeDetailsLauncherImpl objects for Dagger from four providers, one for each constructor
 * argument. create stores the providers, and each get call pulls one value from every provider and
 * passes them to newInstance, which calls the constructor. Whether those values are fresh or
 * shared depends on the providers passed in; the factory itself caches nothing.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider;
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardRedirectionUseCase;
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get call returns a new HomeDetailsLauncherImpl, since nothing here holds on to an earlier
 * result.
 */
public final class HomeDetailsLauncherImpl_Factory implements Factory<HomeDetailsLauncherImpl> {
  private final Provider<OwnerDashboardRedirectionUseCase> ownerDashboardRedirectionUseCaseProvider;

  private final Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider;

  private final Provider<HdpComposeActivityIntentProvider> intentProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Private, so instances come only from create; it only stores the four providers after logging
   * entry under a fixed id.
   */
  private HomeDetailsLauncherImpl_Factory(
      Provider<OwnerDashboardRedirectionUseCase> ownerDashboardRedirectionUseCaseProvider,
      Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider,
      Provider<HdpComposeActivityIntentProvider> intentProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(1732344381617130244L);
    this.ownerDashboardRedirectionUseCaseProvider = ownerDashboardRedirectionUseCaseProvider;
    this.ownerDashboardNavigationUseCaseProvider = ownerDashboardNavigationUseCaseProvider;
    this.intentProvider = intentProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public HomeDetailsLauncherImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // redirection use case, navigation use case, intent provider, coroutine scope. If any of them
    // throws, the providers after it are not asked.
    return newInstance(ownerDashboardRedirectionUseCaseProvider.get(), ownerDashboardNavigationUseCaseProvider.get(), intentProvider.get(), appCoroutineScopeProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static HomeDetailsLauncherImpl_Factory create(
      Provider<OwnerDashboardRedirectionUseCase> ownerDashboardRedirectionUseCaseProvider,
      Provider<OwnerDashboardNavigationUseCase> ownerDashboardNavigationUseCaseProvider,
      Provider<HdpComposeActivityIntentProvider> intentProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new HomeDetailsLauncherImpl_Factory(ownerDashboardRedirectionUseCaseProvider, ownerDashboardNavigationUseCaseProvider, intentProvider, appCoroutineScopeProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the launcher directly, skipping the
   * providers; get uses it too.
   */
  public static HomeDetailsLauncherImpl newInstance(
      OwnerDashboardRedirectionUseCase ownerDashboardRedirectionUseCase,
      OwnerDashboardNavigationUseCase ownerDashboardNavigationUseCase,
      HdpComposeActivityIntentProvider intentProvider, CoroutineScope appCoroutineScope) {
    return new HomeDetailsLauncherImpl(ownerDashboardRedirectionUseCase, ownerDashboardNavigationUseCase, intentProvider, appCoroutineScope);
  }
}
