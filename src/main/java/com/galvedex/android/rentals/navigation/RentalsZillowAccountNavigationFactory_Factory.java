/*
 * Connects screen-navigation providers to the account navigation factory in three steps: create
 * stores the providers, get resolves them, and newInstance passes the resolved objects to the
 * constructor in a fixed order. No module method or null check lies on this path, so whatever each
 * provider returns reaches the constructor as is. The static newInstance also lets code that
 * already holds all ten objects build the factory without any provider.
 */
package com.galvedex.android.rentals.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.appsettings.EmailEditLoginGateScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation;
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation;
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation;
import com.galvedex.android.passkey.auth.PasskeyGateScreenNavigation;
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies RentalsZillowAccountNavigationFactory with its ten screen-navigation dependencies. The
 * factory holds only providers. No dependency is resolved until get(), and nothing is cached
 * between calls, so every get() yields a new object built from whatever the providers return at
 * that moment.
 */
public final class RentalsZillowAccountNavigationFactory_Factory implements Factory<RentalsZillowAccountNavigationFactory> {
  /**
   * Asked first by get, so a failure here stops every later dependency from being resolved.
   */
  private final Provider<AccountScreenNavigation> accountScreenNavigationProvider;

  private final Provider<ProfileSettingScreenNavigation> profileSettingScreenNavigationProvider;

  /**
   * The profile name and profile password screens are separate dependencies with separate
   * providers, both taken from the app settings package.
   */
  private final Provider<AppSettingsProfileNameScreenNavigation> appSettingsProfileNameScreenNavigationProvider;

  private final Provider<AppSettingsProfilePasswordScreenNavigation> appSettingsProfilePasswordScreenNavigationProvider;

  /**
   * The field name drops the Email prefix of its type EmailEditLoginGateScreenNavigation, so match
   * it by type when wiring or renaming.
   */
  private final Provider<EmailEditLoginGateScreenNavigation> editLoginGateScreenNavigationProvider;

  /**
   * This one and the location services navigation in the last field both come from the
   * notification settings package, yet they sit apart in the argument order.
   */
  private final Provider<NotificationSettingsScreenNavigation> notificationSettingsScreenNavigationProvider;

  private final Provider<UserSettingsScreenNavigation> userSettingsScreenNavigationProvider;

  private final Provider<HelpFeedbackScreenNavigation> helpFeedbackScreenNavigationProvider;

  /**
   * Ninth in every parameter list, after help and feedback and before notification location
   * services.
   */
  private final Provider<PasskeyGateScreenNavigation> passkeyGateScreenNavigationProvider;

  /**
   * Last in every parameter list, so a dependency added after it must be appended in the same
   * final position everywhere.
   */
  private final Provider<NotificationLocationServicesScreenNavigation> notificationLocationServicesScreenNavigationProvider;

  /**
   * The parameters follow the same order as the fields and as the
   * RentalsZillowAccountNavigationFactory constructor. All ten types differ, so a swapped
   * argument fails to compile. A reordering must still be mirrored in create, get and newInstance.
   */
  private RentalsZillowAccountNavigationFactory_Factory(
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<ProfileSettingScreenNavigation> profileSettingScreenNavigationProvider,
      Provider<AppSettingsProfileNameScreenNavigation> appSettingsProfileNameScreenNavigationProvider,
      Provider<AppSettingsProfilePasswordScreenNavigation> appSettingsProfilePasswordScreenNavigationProvider,
      Provider<EmailEditLoginGateScreenNavigation> editLoginGateScreenNavigationProvider,
      Provider<NotificationSettingsScreenNavigation> notificationSettingsScreenNavigationProvider,
      Provider<UserSettingsScreenNavigation> userSettingsScreenNavigationProvider,
      Provider<HelpFeedbackScreenNavigation> helpFeedbackScreenNavigationProvider,
      Provider<PasskeyGateScreenNavigation> passkeyGateScreenNavigationProvider,
      Provider<NotificationLocationServicesScreenNavigation> notificationLocationServicesScreenNavigationProvider) {
    // Reports entry to ReaperInternal before any provider is stored; the long is passed as is.
    ReaperInternal.logMethodEntry(-9200458727309400226L);
    // Each provider is stored without a check, so a null provider only shows up as a
    // NullPointerException when get() first calls it.
    this.accountScreenNavigationProvider = accountScreenNavigationProvider;
    this.profileSettingScreenNavigationProvider = profileSettingScreenNavigationProvider;
    this.appSettingsProfileNameScreenNavigationProvider = appSettingsProfileNameScreenNavigationProvider;
    this.appSettingsProfilePasswordScreenNavigationProvider = appSettingsProfilePasswordScreenNavigationProvider;
    this.editLoginGateScreenNavigationProvider = editLoginGateScreenNavigationProvider;
    this.notificationSettingsScreenNavigationProvider = notificationSettingsScreenNavigationProvider;
    this.userSettingsScreenNavigationProvider = userSettingsScreenNavigationProvider;
    this.helpFeedbackScreenNavigationProvider = helpFeedbackScreenNavigationProvider;
    this.passkeyGateScreenNavigationProvider = passkeyGateScreenNavigationProvider;
    this.notificationLocationServicesScreenNavigationProvider = notificationLocationServicesScreenNavigationProvider;
  }

  @Override
  public RentalsZillowAccountNavigationFactory get() {
        // All ten providers are resolved on every call, left to right. If one throws, the ones
        // after it are not asked and no instance is built. Each dependency is resolved even if the
        // screen it serves is never opened.
        return newInstance(accountScreenNavigationProvider.get(), profileSettingScreenNavigationProvider.get(), appSettingsProfileNameScreenNavigationProvider.get(), appSettingsProfilePasswordScreenNavigationProvider.get(), editLoginGateScreenNavigationProvider.get(), notificationSettingsScreenNavigationProvider.get(), userSettingsScreenNavigationProvider.get(), helpFeedbackScreenNavigationProvider.get(), passkeyGateScreenNavigationProvider.get(), notificationLocationServicesScreenNavigationProvider.get());
    }

  /**
   * The only public way to obtain this factory, since the constructor is private; it forwards the
   * providers and adds no logic.
   */
  public static RentalsZillowAccountNavigationFactory_Factory create(
      Provider<AccountScreenNavigation> accountScreenNavigationProvider,
      Provider<ProfileSettingScreenNavigation> profileSettingScreenNavigationProvider,
      Provider<AppSettingsProfileNameScreenNavigation> appSettingsProfileNameScreenNavigationProvider,
      Provider<AppSettingsProfilePasswordScreenNavigation> appSettingsProfilePasswordScreenNavigationProvider,
      Provider<EmailEditLoginGateScreenNavigation> editLoginGateScreenNavigationProvider,
      Provider<NotificationSettingsScreenNavigation> notificationSettingsScreenNavigationProvider,
      Provider<UserSettingsScreenNavigation> userSettingsScreenNavigationProvider,
      Provider<HelpFeedbackScreenNavigation> helpFeedbackScreenNavigationProvider,
      Provider<PasskeyGateScreenNavigation> passkeyGateScreenNavigationProvider,
      Provider<NotificationLocationServicesScreenNavigation> notificationLocationServicesScreenNavigationProvider) {
        // No provider is called here, so creating the factory resolves no dependency and cannot
        // fail on one.
        return new RentalsZillowAccountNavigationFactory_Factory(accountScreenNavigationProvider, profileSettingScreenNavigationProvider, appSettingsProfileNameScreenNavigationProvider, appSettingsProfilePasswordScreenNavigationProvider, editLoginGateScreenNavigationProvider, notificationSettingsScreenNavigationProvider, userSettingsScreenNavigationProvider, helpFeedbackScreenNavigationProvider, passkeyGateScreenNavigationProvider, notificationLocationServicesScreenNavigationProvider);
    }

  /**
   * Skips providers entirely: the ten arguments go straight to the constructor in the same order
   * as the fields, with no null check on any of them.
   */
  public static RentalsZillowAccountNavigationFactory newInstance(
      AccountScreenNavigation accountScreenNavigation,
      ProfileSettingScreenNavigation profileSettingScreenNavigation,
      AppSettingsProfileNameScreenNavigation appSettingsProfileNameScreenNavigation,
      AppSettingsProfilePasswordScreenNavigation appSettingsProfilePasswordScreenNavigation,
      EmailEditLoginGateScreenNavigation editLoginGateScreenNavigation,
      NotificationSettingsScreenNavigation notificationSettingsScreenNavigation,
      UserSettingsScreenNavigation userSettingsScreenNavigation,
      HelpFeedbackScreenNavigation helpFeedbackScreenNavigation,
      PasskeyGateScreenNavigation passkeyGateScreenNavigation,
      NotificationLocationServicesScreenNavigation notificationLocationServicesScreenNavigation) {
        // The result is returned without a null check, since a new expression cannot yield null.
        return new RentalsZillowAccountNavigationFactory(accountScreenNavigation, profileSettingScreenNavigation, appSettingsProfileNameScreenNavigation, appSettingsProfilePasswordScreenNavigation, editLoginGateScreenNavigation, notificationSettingsScreenNavigation, userSettingsScreenNavigation, helpFeedbackScreenNavigation, passkeyGateScreenNavigation, notificationLocationServicesScreenNavigation);
    }
}
