/*
 * Builds ClaimedHomesApiDataRepository instances for Dagger from six providers, including an
 * Apollo GraphQL client and a claim-home manager. Construction is deferred. The constructor only
 * stores the providers, get() resolves them and routes through newInstance, and newInstance calls
 * the repository constructor directly.
 */
package com.galvedex.android.feature.claimhome.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No result check is needed, since newInstance returns the constructor's result directly and that
 * can never be null.
 */
public final class ClaimedHomesApiDataRepository_Factory implements Factory<ClaimedHomesApiDataRepository> {
  private final Provider<ZillowApolloClient> apolloClientProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  /**
   * Resolved on every get() along with the other providers, so if the graph binds the manager as a
   * scoped instance, every repository built here receives that same manager.
   */
  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  public ClaimedHomesApiDataRepository_Factory(Provider<ZillowApolloClient> apolloClientProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider) {
    // Runs before the providers are stored and receives only a constant id.
    ReaperInternal.logMethodEntry(1779831381026969219L);
    this.apolloClientProvider = apolloClientProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
  }

  @Override
  public ClaimedHomesApiDataRepository get() {
    // Arguments follow newInstance's parameter order: client, error reporter, scope, dispatcher,
    // login manager, then claim-home manager.
    return newInstance(apolloClientProvider.get(), errorReporterProvider.get(), appCoroutineScopeProvider.get(), dispatcherProvider.get(), loginManagerProvider.get(), claimHomeManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, and because it performs no null checks, a missing
   * provider fails only when get() dereferences it.
   */
  public static ClaimedHomesApiDataRepository_Factory create(
      Provider<ZillowApolloClient> apolloClientProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider) {
    return new ClaimedHomesApiDataRepository_Factory(apolloClientProvider, errorReporterProvider, appCoroutineScopeProvider, dispatcherProvider, loginManagerProvider, claimHomeManagerProvider);
  }

  /**
   * Lets callers construct the repository from concrete instances, for example when providers are
   * not at hand.
   */
  public static ClaimedHomesApiDataRepository newInstance(ZillowApolloClient apolloClient,
      ErrorReporter errorReporter, CoroutineScope appCoroutineScope,
      CoroutineDispatcherProvider dispatcher, LoginManagerInterface loginManager,
      ClaimHomeManagerInterface claimHomeManager) {
    return new ClaimedHomesApiDataRepository(apolloClient, errorReporter, appCoroutineScope, dispatcher, loginManager, claimHomeManager);
  }
}
