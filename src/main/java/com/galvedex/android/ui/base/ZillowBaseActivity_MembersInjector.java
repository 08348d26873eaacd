/*
 * Static helper that writes the given application object directly into the activity's field, with
 * no null or type checks.
 */
package com.galvedex.android.ui.base;

public final class ZillowBaseActivity_MembersInjector {
  public static void injectZillowBaseApplication(
      ZillowBaseActivity instance, ZillowBaseApplication zillowBaseApplication) {
    instance.zillowBaseApplication = zillowBaseApplication;
  }
}
