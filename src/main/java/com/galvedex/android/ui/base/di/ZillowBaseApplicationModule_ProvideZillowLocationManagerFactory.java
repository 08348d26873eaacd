/*
 * Supplies ZillowLocationManager from the ZillowBaseApplicationModule singleton, and get delegates
 * to the static provider method.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZillowBaseApplicationModule_ProvideZillowLocationManagerFactory implements Provider {
  @Override
  public ZillowLocationManager get() {
    return provideZillowLocationManager();
  }

  public static ZillowLocationManager provideZillowLocationManager() {
    // checkNotNullFromProvides throws when the module returns null, so no null manager is handed
    // out.
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.provideZillowLocationManager());
  }
}
