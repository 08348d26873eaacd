package com.galvedex.android.re.ui;

/**
 * Implemented by the Hilt component. Hilt_MainTabActivity casts its component to this type to
 * inject.
 */
public interface MainTabActivity_GeneratedInjector {
  /** Injects fields into MainTabActivity. */
  void injectMainTabActivity(MainTabActivity mainTabActivity);
}
