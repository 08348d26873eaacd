/*
 * Builds RentalsMainTabSetup objects for Dagger from five injected providers. create wraps the
 * providers in a new factory without calling them. Each later get call pulls one value from every
 * provider and passes them to newInstance in the constructor's parameter order. newInstance can
 * also be called directly with ready-made dependencies, which bypasses the providers.
 */
package com.galvedex.android.rentals.setup;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.appshell.notifications.NotificationsModel;
import com.galvedex.android.rentals.messaging.ingress.RentalMessagesIngressRepository;
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RentalsMainTabSetup_Factory implements Factory<RentalsMainTabSetup> {
  /**
   * Each provider field is read only inside get, so dependencies are resolved at each
   * construction, not when the factory is made.
   */
  private final Provider<NotificationsModel> notificationsModelProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<SavedSearchesNotificationsModel> savedSearchesNotificationsModelProvider;

  private final Provider<RentalMessagesIngressRepository> rentalMessagesIngressRepositoryProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Private so that instances come from create; after logging entry through ReaperInternal it only
   * stores the five providers.
   */
  private RentalsMainTabSetup_Factory(Provider<NotificationsModel> notificationsModelProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SavedSearchesNotificationsModel> savedSearchesNotificationsModelProvider,
      Provider<RentalMessagesIngressRepository> rentalMessagesIngressRepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    ReaperInternal.logMethodEntry(6589599006309594182L);
    this.notificationsModelProvider = notificationsModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchesNotificationsModelProvider = savedSearchesNotificationsModelProvider;
    this.rentalMessagesIngressRepositoryProvider = rentalMessagesIngressRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public RentalsMainTabSetup get() {
    // The providers are called left to right in this argument list. Whether each one returns a new
    // or a shared object depends on that provider's binding, not on this factory.
    return newInstance(notificationsModelProvider.get(), loginManagerProvider.get(), savedSearchesNotificationsModelProvider.get(), rentalMessagesIngressRepositoryProvider.get(), appCoroutineScopeProvider.get());
  }

  public static RentalsMainTabSetup_Factory create(
      Provider<NotificationsModel> notificationsModelProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<SavedSearchesNotificationsModel> savedSearchesNotificationsModelProvider,
      Provider<RentalMessagesIngressRepository> rentalMessagesIngressRepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new RentalsMainTabSetup_Factory(notificationsModelProvider, loginManagerProvider, savedSearchesNotificationsModelProvider, rentalMessagesIngressRepositoryProvider, appCoroutineScopeProvider);
  }

  public static RentalsMainTabSetup newInstance(NotificationsModel notificationsModel,
      LoginManagerInterface loginManager,
      SavedSearchesNotificationsModel savedSearchesNotificationsModel,
      RentalMessagesIngressRepository rentalMessagesIngressRepository,
      CoroutineScope appCoroutineScope) {
    // All five values are passed by position, so this order must match the RentalsMainTabSetup
    // constructor's parameters.
    return new RentalsMainTabSetup(notificationsModel, loginManager, savedSearchesNotificationsModel, rentalMessagesIngressRepository, appCoroutineScope);
  }
}
