/*
 * Supplies the Moshi binding: each get() has the held module instance build a new Moshi with the
 * Kotlin reflection adapter, and a null result throws NullPointerException.
 */
package com.galvedex.zdocs.common.di.module;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the base Moshi.
 */
public final class ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory implements Factory<Moshi> {
  /**
   * Needed because provideBaseMoshi is an instance method of ZDocsCoreNetworkModule.
   */
  private final ZDocsCoreNetworkModule module;

  public ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory(ZDocsCoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideBaseMoshi$zdocs_common_release(module);
  }

  public static ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory create(ZDocsCoreNetworkModule module) {
    return new ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory(module);
  }

  public static Moshi provideBaseMoshi$zdocs_common_release(ZDocsCoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseMoshi());
  }
}
