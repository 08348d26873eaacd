/*
 * Builds LaunchHltHdpNavigationCommand instances for Dagger from three providers. get() resolves
 * the activity provider, the app shell launcher and the pre-approval click use case, then passes
 * them to newInstance, which calls the constructor directly. create only wraps the providers in a
 * new factory and resolves none of them until get() is called.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.hdp.refiestimate.ui.RefiLinkPreApprovalClickedUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class LaunchHltHdpNavigationCommand_Factory(
  private val activityProvider: Provider<ActivityProvider>,
  private val appShellLauncher: Provider<AppShellLauncher>,
  private val refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
) : Factory<LaunchHltHdpNavigationCommand> {
  /**
   * Each call resolves all three providers again and builds a new command. Nothing is cached here,
   * so any sharing depends on how those providers were bound.
   */
  public override fun `get`(): LaunchHltHdpNavigationCommand =
      newInstance(activityProvider.get(), appShellLauncher.get(), refiLinkPreApprovalClickedUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      appShellLauncher: Provider<AppShellLauncher>,
      refiLinkPreApprovalClickedUseCase: Provider<RefiLinkPreApprovalClickedUseCase>,
    ): LaunchHltHdpNavigationCommand_Factory =
        LaunchHltHdpNavigationCommand_Factory(activityProvider, appShellLauncher,
        refiLinkPreApprovalClickedUseCase)

    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider, appShellLauncher: AppShellLauncher,
        refiLinkPreApprovalClickedUseCase: RefiLinkPreApprovalClickedUseCase):
        LaunchHltHdpNavigationCommand = LaunchHltHdpNavigationCommand(activityProvider,
        appShellLauncher, refiLinkPreApprovalClickedUseCase)
  }
}
