/*
 * Fills the dependency fields of a ContactedRentalsContainerFragment from six Dagger providers.
 * The providers are captured once, through create or the constructor. Each injectMembers call then
 * pulls one value from every provider and hands it to a matching static setter that writes the
 * fragment's field directly. Because the setters assign those fields from outside the fragment
 * class, the fields cannot be private and must be reachable from this package. Nothing is cached
 * between calls, so injecting the same fragment twice fetches every dependency again.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContactedRentalsContainerFragment_MembersInjector implements MembersInjector<ContactedRentalsContainerFragment> {
  /**
   * Providers rather than values are held, so no dependency is resolved until injectMembers runs.
   */
  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ContactedRentalsContainer> contactedRentalsContainerProvider;

  /**
   * Takes the six providers in the same order injectMembers later uses them. None is checked for
   * null here, so a null provider fails only when injection calls get on it.
   */
  public ContactedRentalsContainerFragment_MembersInjector(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ContactedRentalsContainer> contactedRentalsContainerProvider) {
    // Reports entry into this constructor to ReaperInternal before any field is assigned; the long
    // argument is a fixed id passed through unchanged.
    ReaperInternal.logMethodEntry(-5213505570897635625L);
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.contactedRentalsContainerProvider = contactedRentalsContainerProvider;
  }

  /**
   * Only forwards to the constructor, but returns the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<ContactedRentalsContainerFragment> create(
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ContactedRentalsContainer> contactedRentalsContainerProvider) {
    return new ContactedRentalsContainerFragment_MembersInjector(reUiAnalyticsProvider, navigationManagerProvider, accountScreenNavigationProvider, loginManagerProvider, featureFlagManagerProvider, contactedRentalsContainerProvider);
  }

  @Override
  public void injectMembers(ContactedRentalsContainerFragment instance) {
    // Resolves and assigns in a fixed order, analytics first and the rentals container last. If
    // one provider's get throws, the fields set before it stay written and the rest stay unset.
    injectReUiAnalytics(instance, reUiAnalyticsProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAccountScreenNavigation(instance, accountScreenNavigationProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectContactedRentalsContainer(instance, contactedRentalsContainerProvider.get());
  }

  /**
   * Static so one field can be set without building an injector; the value is stored as given,
   * null included.
   */
  public static void injectReUiAnalytics(ContactedRentalsContainerFragment instance,
      REUIAnalyticsInterface reUiAnalytics) {
    instance.reUiAnalytics = reUiAnalytics;
  }

  public static void injectNavigationManager(ContactedRentalsContainerFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAccountScreenNavigation(ContactedRentalsContainerFragment instance,
      AccountScreenNavigation accountScreenNavigation) {
    instance.accountScreenNavigation = accountScreenNavigation;
  }

  public static void injectLoginManager(ContactedRentalsContainerFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFeatureFlagManager(ContactedRentalsContainerFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectContactedRentalsContainer(ContactedRentalsContainerFragment instance,
      ContactedRentalsContainer contactedRentalsContainer) {
    instance.contactedRentalsContainer = contactedRentalsContainer;
  }
}
