/*
 * Creates LaunchSavedHomesHdpNavigationCommand instances from stored providers of ActivityProvider
 * and AppShellLauncher. The constructor and create() only record the two providers. get() resolves
 * both on each call and passes them to newInstance(), which builds the command, so a fresh command
 * is made for every request.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchSavedHomesHdpNavigationCommand_Factory implements Factory<LaunchSavedHomesHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  /**
   * Calls ReaperInternal.logMethodEntry with a constant argument before storing the providers;
   * nulls are not rejected here.
   */
  public LaunchSavedHomesHdpNavigationCommand_Factory(
      Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {ReaperInternal.logMethodEntry(-5037501984139110938L);
    this.activityProvider = activityProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
  }

  @Override
  public LaunchSavedHomesHdpNavigationCommand get() {
    // The activity provider is resolved before the app shell launcher, in the parameter order of
    // newInstance().
    return newInstance(activityProvider.get(), appShellLauncherProvider.get());
  }

  public static LaunchSavedHomesHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider) {
    return new LaunchSavedHomesHdpNavigationCommand_Factory(activityProvider, appShellLauncherProvider);
  }

  /**
   * Builds the command from already-resolved objects without touching any provider.
   */
  public static LaunchSavedHomesHdpNavigationCommand newInstance(ActivityProvider activityProvider,
      AppShellLauncher appShellLauncher) {
    return new LaunchSavedHomesHdpNavigationCommand(activityProvider, appShellLauncher);
  }
}
