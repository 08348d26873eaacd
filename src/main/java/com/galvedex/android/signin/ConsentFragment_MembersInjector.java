/*
 * Injects the login manager, the analytics interface and a Retrofit instance into a
 * ConsentFragment. The constructor and create only store the three providers. injectMembers takes
 * one value from each provider per call and assigns it through the matching static setter, in a
 * fixed order. Each setter writes one field directly and can be used alone when the value is
 * already at hand.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ConsentFragment_MembersInjector(
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<Retrofit> retrofitProvider) {
    ReaperInternal.logMethodEntry(-3130649473513390096L);
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ConsentFragment_MembersInjector(loginManagerInterfaceProvider, zillowAnalyticsInterfaceProvider, retrofitProvider);
  }

  /**
   * Providers are queried at injection time, not at construction. Order is login manager, then
   * analytics, then Retrofit, so if one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ConsentFragment instance) {
    injectLoginManagerInterface(instance, loginManagerInterfaceProvider.get());
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterfaceProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectLoginManagerInterface(ConsentFragment instance,
      LoginManagerInterface loginManagerInterface) {
    instance.loginManagerInterface = loginManagerInterface;
  }

  public static void injectZillowAnalyticsInterface(ConsentFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  /**
   * Replaces any Retrofit the fragment already holds; there is no null check.
   */
  public static void injectRetrofit(ConsentFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
