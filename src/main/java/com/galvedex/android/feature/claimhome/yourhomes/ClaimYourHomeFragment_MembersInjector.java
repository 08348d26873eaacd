/*
 * Fills the five dependency fields of a ClaimYourHomeFragment that already exists, following
 * Dagger's MembersInjector contract. create stores one Provider per dependency. injectMembers
 * calls get on each provider in a fixed order and passes each result to a matching static setter,
 * which writes straight into the fragment's field. The setters can also be called on their own to
 * set a single field. Because get runs again on every injectMembers call, whether fragments share
 * an instance or each get a fresh one depends on how each provider is scoped.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.helpers.LocalNameStorageHelper;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClaimYourHomeFragment_MembersInjector implements MembersInjector<ClaimYourHomeFragment> {
  /**
   * The Provider fields hold providers that are not yet resolved; no dependency is fetched until
   * injectMembers runs.
   */
  private final Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<LocalNameStorageHelper> localNameStorageHelperProvider;

  private ClaimYourHomeFragment_MembersInjector(
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LocalNameStorageHelper> localNameStorageHelperProvider) {
    // The ReaperInternal call takes a fixed constant and runs before any field is assigned; none
    // of the providers is passed to it.
    ReaperInternal.logMethodEntry(-230510264713293553L);
    this.homeUpdateManagerProvider = homeUpdateManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localNameStorageHelperProvider = localNameStorageHelperProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain this injector.
   */
  public static MembersInjector<ClaimYourHomeFragment> create(
      Provider<HomeUpdateManagerInterface> homeUpdateManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<LocalNameStorageHelper> localNameStorageHelperProvider) {
    return new ClaimYourHomeFragment_MembersInjector(homeUpdateManagerProvider, loginManagerProvider, buildInfoProvider, dispatcherProvider, localNameStorageHelperProvider);
  }

  /**
   * The fragment fields are assigned directly, so they must be visible to this package. If a
   * provider throws partway through, the fields already written stay set and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(ClaimYourHomeFragment instance) {
    injectHomeUpdateManager(instance, homeUpdateManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectLocalNameStorageHelper(instance, localNameStorageHelperProvider.get());
  }

  /**
   * No null check is made here; a null argument is stored as null in the fragment.
   */
  public static void injectHomeUpdateManager(ClaimYourHomeFragment instance,
      HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }

  public static void injectLoginManager(ClaimYourHomeFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectBuildInfo(ClaimYourHomeFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectDispatcherProvider(ClaimYourHomeFragment instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectLocalNameStorageHelper(ClaimYourHomeFragment instance,
      LocalNameStorageHelper localNameStorageHelper) {
    instance.localNameStorageHelper = localNameStorageHelper;
  }
}
