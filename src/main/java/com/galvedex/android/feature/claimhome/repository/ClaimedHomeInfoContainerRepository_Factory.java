/*
 * Builds ClaimedHomeInfoContainerRepository instances for Dagger from six providers. The
 * constructor stores the providers. get() resolves each one and passes the results to newInstance,
 * which calls the repository constructor with the same argument order. There is no null check on
 * the result, because a constructor call cannot return null.
 */
package com.galvedex.android.feature.claimhome.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() constructs a new repository, and the factory keeps no instance of its own.
 */
public final class ClaimedHomeInfoContainerRepository_Factory implements Factory<ClaimedHomeInfoContainerRepository> {
  private final Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider;

  private final Provider<HomeLookupApi> homeLookupApiProvider;

  /**
   * Resolved again on every get(), and whichever scope the graph binds is passed to the repository
   * unchanged.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public ClaimedHomeInfoContainerRepository_Factory(
      Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<HomeLookupApi> homeLookupApiProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    // Called before the fields are assigned and given only a constant, so it cannot observe the
    // providers.
    ReaperInternal.logMethodEntry(-842489150082918663L);
    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
    this.homeLookupApiProvider = homeLookupApiProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ClaimedHomeInfoContainerRepository get() {
    // All six dependencies are fetched before construction starts, so a failure in any provider
    // aborts the call without creating a partial repository.
    return newInstance(claimedHomesApiDataRepositoryProvider.get(), homeLookupApiProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), errorReporterProvider.get(), loginManagerProvider.get());
  }

  /**
   * Behaves like the constructor with no validation, so null providers only show up as a
   * NullPointerException on the first get().
   */
  public static ClaimedHomeInfoContainerRepository_Factory create(
      Provider<ClaimedHomesApiDataRepository> claimedHomesApiDataRepositoryProvider,
      Provider<HomeLookupApi> homeLookupApiProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new ClaimedHomeInfoContainerRepository_Factory(claimedHomesApiDataRepositoryProvider, homeLookupApiProvider, appCoroutineScopeProvider, dispatcherProvider, errorReporterProvider, loginManagerProvider);
  }

  /**
   * Builds the repository from ready instances without going through providers, with the arguments
   * in the repository constructor's order.
   */
  public static ClaimedHomeInfoContainerRepository newInstance(
      ClaimedHomesApiDataRepository claimedHomesApiDataRepository, HomeLookupApi homeLookupApi,
      CoroutineScope appCoroutineScope, CoroutineDispatcherProvider dispatcher,
      ErrorReporter errorReporter, LoginManagerInterface loginManager) {
    return new ClaimedHomeInfoContainerRepository(claimedHomesApiDataRepository, homeLookupApi, appCoroutineScope, dispatcher, errorReporter, loginManager);
  }
}
