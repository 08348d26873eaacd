/*
 * Injects a LoginManagerInterface into a ConsentActivity field. injectMembers asks the stored
 * provider for an instance on every call and assigns it through the static
 * injectLoginManagerInterface. That setter can also be called directly when an instance is already
 * available.
 */
package com.galvedex.android.signin;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  public ConsentActivity_MembersInjector(
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    ReaperInternal.logMethodEntry(-4935748795867095680L);
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<LoginManagerInterface> loginManagerInterfaceProvider) {
    return new ConsentActivity_MembersInjector(loginManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    injectLoginManagerInterface(instance, loginManagerInterfaceProvider.get());
  }

  public static void injectLoginManagerInterface(ConsentActivity instance,
      LoginManagerInterface loginManagerInterface) {
    // Writes the field directly, so the field must be reachable from this package; any earlier
    // value is replaced.
    instance.loginManagerInterface = loginManagerInterface;
  }
}
