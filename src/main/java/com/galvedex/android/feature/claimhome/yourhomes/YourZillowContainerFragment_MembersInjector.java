/*
 * Fills the container fragment's dependency fields from five providers captured by create.
 * injectMembers draws one value from each provider and routes it through a matching public static
 * setter, which writes the field directly. The setters can also be called alone to set a single
 * field. The fragment's fields must stay reachable from this package, since the setters assign
 * them without accessors.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel;
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardLauncher;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YourZillowContainerFragment_MembersInjector implements MembersInjector<YourZillowContainerFragment> {
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<ZGGraphYourRentalsQuery> zgGraphYourRentalsQueryProvider;

  private final Provider<YourHomesModel.Factory> yourHomesModelFactoryProvider;

  private final Provider<OwnerDashboardLauncher> ownerDashboardLauncherProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Private, so instances come only through create. It stores the providers without calling them,
   * so no dependency is built until injectMembers runs.
   */
  private YourZillowContainerFragment_MembersInjector(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZGGraphYourRentalsQuery> zgGraphYourRentalsQueryProvider,
      Provider<YourHomesModel.Factory> yourHomesModelFactoryProvider,
      Provider<OwnerDashboardLauncher> ownerDashboardLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    ReaperInternal.logMethodEntry(1591711617513494696L);
    this.loginManagerProvider = loginManagerProvider;
    this.zgGraphYourRentalsQueryProvider = zgGraphYourRentalsQueryProvider;
    this.yourHomesModelFactoryProvider = yourHomesModelFactoryProvider;
    this.ownerDashboardLauncherProvider = ownerDashboardLauncherProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Returns a new injector on every call, each holding the five providers given; nothing is cached
   * here.
   */
  public static MembersInjector<YourZillowContainerFragment> create(
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<ZGGraphYourRentalsQuery> zgGraphYourRentalsQueryProvider,
      Provider<YourHomesModel.Factory> yourHomesModelFactoryProvider,
      Provider<OwnerDashboardLauncher> ownerDashboardLauncherProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new YourZillowContainerFragment_MembersInjector(loginManagerProvider, zgGraphYourRentalsQueryProvider, yourHomesModelFactoryProvider, ownerDashboardLauncherProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(YourZillowContainerFragment instance) {
    // Fields are set in this fixed order, with one get() per provider per call. If any provider
    // throws, the fields after it stay as they were.
    injectLoginManager(instance, loginManagerProvider.get());
    injectZgGraphYourRentalsQuery(instance, zgGraphYourRentalsQueryProvider.get());
    injectYourHomesModelFactory(instance, yourHomesModelFactoryProvider.get());
    injectOwnerDashboardLauncher(instance, ownerDashboardLauncherProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null manager passed here is stored as is.
   * The four setters below follow the same pattern for their own fields.
   */
  public static void injectLoginManager(YourZillowContainerFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectZgGraphYourRentalsQuery(YourZillowContainerFragment instance,
      ZGGraphYourRentalsQuery zgGraphYourRentalsQuery) {
    instance.zgGraphYourRentalsQuery = zgGraphYourRentalsQuery;
  }

  public static void injectYourHomesModelFactory(YourZillowContainerFragment instance,
      YourHomesModel.Factory yourHomesModelFactory) {
    instance.yourHomesModelFactory = yourHomesModelFactory;
  }

  public static void injectOwnerDashboardLauncher(YourZillowContainerFragment instance,
      OwnerDashboardLauncher ownerDashboardLauncher) {
    instance.ownerDashboardLauncher = ownerDashboardLauncher;
  }

  /**
   * Last in injectMembers, so when it runs the other four fields have already been assigned.
   */
  public static void injectFeatureFlagManager(YourZillowContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}
