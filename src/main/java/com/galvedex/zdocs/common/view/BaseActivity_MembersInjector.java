/*
 * Fills BaseActivity's injected fields from Dagger providers; injectMembers reads both providers
 * on each call, and the public static setters let either field be set alone.
 */
package com.galvedex.zdocs.common.view;

import com.galvedex.zdocs.common.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the activity view model factory and theme id.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Integer> themeIdProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Integer> themeIdProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeIdProvider = themeIdProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Integer> themeIdProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, themeIdProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // themeId is a boxed Integer, so the provider may give null; BaseActivity then applies no
    // theme, just as it does for 0.
    injectThemeId(instance, themeIdProvider.get());
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectThemeId(BaseActivity instance, Integer themeId) {
    instance.themeId = themeId;
  }
}
