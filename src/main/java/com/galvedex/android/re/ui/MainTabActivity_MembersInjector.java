/*
 * Static setters that each write one value straight into a MainTabActivity field, the application
 * or the password manager, without any checks.
 */
package com.galvedex.android.re.ui;

import com.galvedex.android.signin.SmartLockPasswordManager;

public final class MainTabActivity_MembersInjector {
public static void injectMZillowApp(MainTabActivity injectInstance, REUILibraryApplication mZillowApp) {
    injectInstance.mZillowApp = mZillowApp;
  }

public static void injectMSmartLockManager(MainTabActivity injectInstance, SmartLockPasswordManager mSmartLockManager) {
    injectInstance.mSmartLockManager = mSmartLockManager;
  }
}
