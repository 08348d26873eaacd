/*
 * Builds ShowPushOptInPromptNavigationCommand instances from stored providers of PushOptInManager
 * and ActivityProvider. The constructor and create() keep the providers unresolved. get() resolves
 * the manager, then the activity provider, and passes both to newInstance(), which calls the
 * command's constructor. Because resolution happens on every call, each command is built from the
 * providers' current results.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.pushoptin.PushOptInManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowPushOptInPromptNavigationCommand_Factory implements Factory<ShowPushOptInPromptNavigationCommand> {
  private final Provider<PushOptInManager> pushOptInManagerProvider;

  private final Provider<ActivityProvider> activityProvider;

  /**
   * ReaperInternal.logMethodEntry runs with a constant argument first; the providers are stored
   * without null checks.
   */
  public ShowPushOptInPromptNavigationCommand_Factory(
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<ActivityProvider> activityProvider) {ReaperInternal.logMethodEntry(559809996163102049L);
    this.pushOptInManagerProvider = pushOptInManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShowPushOptInPromptNavigationCommand get() {
    // Throws a NullPointerException here if either stored provider is null, since this is the
    // first place the fields are used.
    return newInstance(pushOptInManagerProvider.get(), activityProvider.get());
  }

  public static ShowPushOptInPromptNavigationCommand_Factory create(
      Provider<PushOptInManager> pushOptInManagerProvider,
      Provider<ActivityProvider> activityProvider) {
    return new ShowPushOptInPromptNavigationCommand_Factory(pushOptInManagerProvider, activityProvider);
  }

  /**
   * Constructs the command directly from resolved dependencies; get() delegates to it.
   */
  public static ShowPushOptInPromptNavigationCommand newInstance(
      PushOptInManager pushOptInManager, ActivityProvider activityProvider) {
    return new ShowPushOptInPromptNavigationCommand(pushOptInManager, activityProvider);
  }
}
