/*
 * Builds AddToCalendarHdpNavigationCommand objects on demand from a stored Provider of
 * ActivityProvider. The constructor and create() only keep the provider, get() resolves it on each
 * call, and newInstance() builds a command from an already-resolved ActivityProvider.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddToCalendarHdpNavigationCommand_Factory implements Factory<AddToCalendarHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  public AddToCalendarHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider) {ReaperInternal.logMethodEntry(-2372848485188705702L);
    this.activityProvider = activityProvider;
  }

  @Override
  public AddToCalendarHdpNavigationCommand get() {
    // The provider is resolved again on every call, so each get() returns a new command; a null
    // provider given at construction only fails here, with a NullPointerException.
    return newInstance(activityProvider.get());
  }

  public static AddToCalendarHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AddToCalendarHdpNavigationCommand_Factory(activityProvider);
  }

  public static AddToCalendarHdpNavigationCommand newInstance(ActivityProvider activityProvider) {
    return new AddToCalendarHdpNavigationCommand(activityProvider);
  }
}
