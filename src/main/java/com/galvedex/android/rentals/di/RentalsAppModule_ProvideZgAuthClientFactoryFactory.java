/*
 * Turns a ZgAndroidAuthFactory into a ZgAuthClientFactory for injection. get() resolves the
 * dependency and forwards it to the RentalsAppModule singleton through provideZgAuthClientFactory.
 */
package com.galvedex.android.rentals.di;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.auth.ZgAndroidAuthFactory;
import com.zg.android.auth.android.pub.ZgAuthClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RentalsAppModule_ProvideZgAuthClientFactoryFactory implements Factory<ZgAuthClientFactory> {
  private final Provider<ZgAndroidAuthFactory> zgAndroidAuthFactoryProvider;

  /**
   * The constructor is private, so create() is the only way to build this factory. The provider is
   * stored unresolved and looked up again on each get().
   */
  private RentalsAppModule_ProvideZgAuthClientFactoryFactory(
      Provider<ZgAndroidAuthFactory> zgAndroidAuthFactoryProvider) {
    ReaperInternal.logMethodEntry(-3994581032053650281L);
 this.zgAndroidAuthFactoryProvider = zgAndroidAuthFactoryProvider;
  }

  @Override
  public ZgAuthClientFactory get() {
    return provideZgAuthClientFactory(zgAndroidAuthFactoryProvider.get());
  }

  public static RentalsAppModule_ProvideZgAuthClientFactoryFactory create(
      Provider<ZgAndroidAuthFactory> zgAndroidAuthFactoryProvider) {
    return new RentalsAppModule_ProvideZgAuthClientFactoryFactory(zgAndroidAuthFactoryProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException here, instead of reaching
   * the code that injects the client factory.
   */
  public static ZgAuthClientFactory provideZgAuthClientFactory(
      ZgAndroidAuthFactory zgAndroidAuthFactory) {
    return Preconditions.checkNotNullFromProvides(RentalsAppModule.INSTANCE.provideZgAuthClientFactory(zgAndroidAuthFactory));
  }
}
