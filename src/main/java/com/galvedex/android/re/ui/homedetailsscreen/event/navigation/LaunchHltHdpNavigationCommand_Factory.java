/*
 * Produces LaunchHltHdpNavigationCommand instances from three stored providers: ActivityProvider,
 * AppShellLauncher and RefiLinkPreApprovalClickedUseCase. The constructor and create() only record
 * the providers, so none of them is resolved at setup time. Each get() resolves all three in a
 * fixed order and passes them to newInstance(), which calls the command's constructor with the
 * same arguments in the same order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchHltHdpNavigationCommand_Factory implements Factory<LaunchHltHdpNavigationCommand> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider;

  /**
   * ReaperInternal.logMethodEntry runs with a constant argument before the three fields are
   * assigned; the providers are not checked for null.
   */
  public LaunchHltHdpNavigationCommand_Factory(Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider) {ReaperInternal.logMethodEntry(-6737811604977754382L);
    this.activityProvider = activityProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.refiLinkPreApprovalClickedUseCaseProvider = refiLinkPreApprovalClickedUseCaseProvider;
  }

  @Override
  public LaunchHltHdpNavigationCommand get() {
    // The three resolves run left to right: activity, app shell launcher, then use case. A
    // provider that throws stops the build before the later providers are consulted.
    return newInstance(activityProvider.get(), appShellLauncherProvider.get(), refiLinkPreApprovalClickedUseCaseProvider.get());
  }

  public static LaunchHltHdpNavigationCommand_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<RefiLinkPreApprovalClickedUseCase> refiLinkPreApprovalClickedUseCaseProvider) {
    return new LaunchHltHdpNavigationCommand_Factory(activityProvider, appShellLauncherProvider, refiLinkPreApprovalClickedUseCaseProvider);
  }

  /**
   * Gives callers holding resolved dependencies a way to build the command without providers; each
   * call returns a new object.
   */
  public static LaunchHltHdpNavigationCommand newInstance(ActivityProvider activityProvider,
      AppShellLauncher appShellLauncher,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase) {
    return new LaunchHltHdpNavigationCommand(activityProvider, appShellLauncher, refiLinkPreApprovalClickedUseCase);
  }
}
