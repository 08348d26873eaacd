/*
 * Supplies the LoginManagerInterface binding by holding one LoginManagerModule and asking it for a
 * fresh result on every get call. create builds the factory, and the static helper does the actual
 * provision so it can also be called without a factory instance.
 */
package com.galvedex.android.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginManagerModule_ProvidesLoginManagerInterfaceFactory implements Factory<LoginManagerInterface> {
  private final LoginManagerModule module;

  public LoginManagerModule_ProvidesLoginManagerInterfaceFactory(LoginManagerModule module) {
    ReaperInternal.logMethodEntry(5944080385931728295L);
    this.module = module;
  }

  @Override
  public LoginManagerInterface get() {
    return providesLoginManagerInterface(module);
  }

  public static LoginManagerModule_ProvidesLoginManagerInterfaceFactory create(
      LoginManagerModule module) {
    return new LoginManagerModule_ProvidesLoginManagerInterfaceFactory(module);
  }

  public static LoginManagerInterface providesLoginManagerInterface(LoginManagerModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginManagerInterface());
  }
}
