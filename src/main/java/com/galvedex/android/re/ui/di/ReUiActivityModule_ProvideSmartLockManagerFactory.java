/*
 * Supplies the password manager from the module's INSTANCE on each get; it takes no inputs, and a
 * null from the module fails the not-null check instead of being returned.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.signin.SmartLockPasswordManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiActivityModule_ProvideSmartLockManagerFactory implements Provider<SmartLockPasswordManager> {
  @Override
  public SmartLockPasswordManager get() {
    return provideSmartLockManager();
  }

  public static SmartLockPasswordManager provideSmartLockManager() {
    return Preconditions.checkNotNullFromProvides(ReUiActivityModule.INSTANCE.provideSmartLockManager());
  }
}
