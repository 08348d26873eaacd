/*
 * Builds LaunchPropertyTagsSheetHdpNavigationCommand instances from stored providers of
 * SaveHomesLauncher, PropertyTagManagerInterface and ActivityProvider. The constructor and
 * create() keep the providers untouched. get() resolves them and hands them to newInstance(),
 * which constructs the command. The order is save-homes launcher, tag manager, then activity, and
 * it must stay aligned with the command's constructor.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchPropertyTagsSheetHdpNavigationCommand_Factory implements Factory<LaunchPropertyTagsSheetHdpNavigationCommand> {
  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<ActivityProvider> activityProvider;

  /**
   * Calls ReaperInternal.logMethodEntry with a constant argument, then stores the providers; a
   * null provider is accepted here and only fails when get() uses it.
   */
  public LaunchPropertyTagsSheetHdpNavigationCommand_Factory(
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ActivityProvider> activityProvider) {ReaperInternal.logMethodEntry(8263544922898230326L);
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LaunchPropertyTagsSheetHdpNavigationCommand get() {
    // Resolves the save-homes launcher, then the tag manager, then the activity provider, matching
    // newInstance()'s parameters; each call yields a new command.
    return newInstance(saveHomesLauncherProvider.get(), propertyTagManagerProvider.get(), activityProvider.get());
  }

  public static LaunchPropertyTagsSheetHdpNavigationCommand_Factory create(
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    return new LaunchPropertyTagsSheetHdpNavigationCommand_Factory(saveHomesLauncherProvider, propertyTagManagerProvider, activityProvider);
  }

  /**
   * The tag manager is taken through its interface type, so any PropertyTagManagerInterface
   * implementation the caller holds can be passed directly.
   */
  public static LaunchPropertyTagsSheetHdpNavigationCommand newInstance(
      SaveHomesLauncher saveHomesLauncher, PropertyTagManagerInterface propertyTagManager,
      ActivityProvider activityProvider) {
    return new LaunchPropertyTagsSheetHdpNavigationCommand(saveHomesLauncher, propertyTagManager, activityProvider);
  }
}
