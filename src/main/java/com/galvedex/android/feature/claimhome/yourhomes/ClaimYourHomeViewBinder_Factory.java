/*
 * Assisted-injection factory for ClaimYourHomeViewBinder. Four dependencies come from Dagger
 * providers held in fields, while the communicator view model, the claim view model and the
 * activity are passed to get at runtime. get merges both sets into the seven-argument constructor
 * call in newInstance. The class implements no Dagger interface;
 * ClaimYourHomeViewBinder_Factory_Impl adapts it to the binder's Factory type.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Provider;

public final class ClaimYourHomeViewBinder_Factory {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public ClaimYourHomeViewBinder_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    ReaperInternal.logMethodEntry(5599719087320291006L);
    this.loginManagerProvider = loginManagerProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Each provider is resolved at call time, so every call gets whatever instance that provider
   * hands out then; the three runtime arguments go into positions two to four, between the login
   * manager and the navigation dependencies.
   */
  public ClaimYourHomeViewBinder get(ClaimHomeNavigationViewModel communicatorViewModel,
      ClaimYourHomeViewModel claimHomeViewModel, FragmentActivity activity) {
    return newInstance(loginManagerProvider.get(), communicatorViewModel, claimHomeViewModel, activity, accountScreenNavigationProvider.get(), navigationManagerProvider.get(), buildInfoProvider.get());
  }

  public static ClaimYourHomeViewBinder_Factory create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new ClaimYourHomeViewBinder_Factory(loginManagerProvider, accountScreenNavigationProvider, navigationManagerProvider, buildInfoProvider);
  }

  /**
   * Calls the constructor with the seven values exactly as given and touches no provider; the
   * argument order must match the ClaimYourHomeViewBinder constructor.
   */
  public static ClaimYourHomeViewBinder newInstance(LoginManagerInterface loginManagerInterface,
      ClaimHomeNavigationViewModel communicatorViewModel, ClaimYourHomeViewModel claimHomeViewModel,
      FragmentActivity activity, AccountScreenNavigation accountScreenNavigation,
      NavigationManager navigationManager, BuildInfo buildInfo) {
    return new ClaimYourHomeViewBinder(loginManagerInterface, communicatorViewModel, claimHomeViewModel, activity, accountScreenNavigation, navigationManager, buildInfo);
  }
}
