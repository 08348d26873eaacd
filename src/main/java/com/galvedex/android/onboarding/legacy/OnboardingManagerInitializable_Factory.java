/*
 * Creates OnboardingManagerInitializable objects for Dagger from five Providers. create only
 * stores the Providers. Each get calls every Provider once, in field order, and forwards the
 * values to newInstance, which passes them to the constructor in the same order. The factory
 * caches nothing, so every get yields a new object, and the Application and managers it receives
 * are whatever the Providers return.
 */
package com.galvedex.android.onboarding.legacy;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingManagerInitializable_Factory implements Factory<OnboardingManagerInitializable> {
  private final Provider<Application> applicationProvider;

  private final Provider<SaveSearchManagerInterface> savedSearchManagerProvider;

  private final Provider<AutocompleteV3Api> autocompleteV3ApiProvider;

  private final Provider<HomeUpdateManagerInterface> homeUpdateManagerInterfaceProvider;

  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  /**
   * The constructor is private, so instances come only through create. The Providers are held
   * unresolved, so building the factory resolves no dependency.
   */
  private OnboardingManagerInitializable_Factory(Provider<Application> applicationProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<AutocompleteV3Api> autocompleteV3ApiProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerInterfaceProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    ReaperInternal.logMethodEntry(-7805368250794364270L);
    this.applicationProvider = applicationProvider;
    this.savedSearchManagerProvider = savedSearchManagerProvider;
    this.autocompleteV3ApiProvider = autocompleteV3ApiProvider;
    this.homeUpdateManagerInterfaceProvider = homeUpdateManagerInterfaceProvider;
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public OnboardingManagerInitializable get() {
    // Arguments are evaluated left to right. If an earlier Provider throws, the later ones are
    // never called and the exception leaves get.
    return newInstance(applicationProvider.get(), savedSearchManagerProvider.get(), autocompleteV3ApiProvider.get(), homeUpdateManagerInterfaceProvider.get(), searchFilterManagerProvider.get());
  }

  /**
   * Does no checks on its arguments, so a null Provider is only noticed when get calls it.
   */
  public static OnboardingManagerInitializable_Factory create(
      Provider<Application> applicationProvider,
      Provider<SaveSearchManagerInterface> savedSearchManagerProvider,
      Provider<AutocompleteV3Api> autocompleteV3ApiProvider,
      Provider<HomeUpdateManagerInterface> homeUpdateManagerInterfaceProvider,
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    return new OnboardingManagerInitializable_Factory(applicationProvider, savedSearchManagerProvider, autocompleteV3ApiProvider, homeUpdateManagerInterfaceProvider, searchFilterManagerProvider);
  }

  /**
   * Builds the object straight from resolved values without any Providers. get delegates here, so
   * both paths pass arguments in the same order.
   */
  public static OnboardingManagerInitializable newInstance(Application application,
      SaveSearchManagerInterface savedSearchManager, AutocompleteV3Api autocompleteV3Api,
      HomeUpdateManagerInterface homeUpdateManagerInterface,
      SearchFilterManagerInterface searchFilterManager) {
    return new OnboardingManagerInitializable(application, savedSearchManager, autocompleteV3Api, homeUpdateManagerInterface, searchFilterManager);
  }
}
