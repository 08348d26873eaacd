/*
 * Dagger Factory that builds LaunchVirtualStagingShowcaseActionHandler from three Providers, one
 * per constructor dependency. get resolves each Provider and hands the results to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.showcase.module.eventing.impl.actions

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import dagger.internal.Factory
import javax.inject.Provider

internal class LaunchVirtualStagingShowcaseActionHandler_Factory(
                private val hdpRepository: Provider<HdpRepository>,
                private val activityProvider: Provider<ActivityProvider>,
                private val virtualStagingLauncher: Provider<VirtualStagingLauncher>,
) : Factory<LaunchVirtualStagingShowcaseActionHandler> {
  /**
   * Each call builds a new handler, because nothing is cached here. Whether the dependencies are
   * shared depends on what each Provider returns.
   */
  public override fun `get`(): LaunchVirtualStagingShowcaseActionHandler =
      newInstance(hdpRepository.get(),activityProvider.get(),virtualStagingLauncher.get())

  public companion object {
    // Stores the Providers without resolving them, so no dependency is looked up until get runs.
    // JvmStatic lets Java callers use this as a static method.
    @JvmStatic
        public fun create(hdpRepository: Provider<HdpRepository>,
            activityProvider: Provider<ActivityProvider>,
            virtualStagingLauncher: Provider<VirtualStagingLauncher>):
        LaunchVirtualStagingShowcaseActionHandler_Factory =
        LaunchVirtualStagingShowcaseActionHandler_Factory(hdpRepository,
        activityProvider, virtualStagingLauncher)

        // Calls the constructor directly with dependencies that are already resolved, and does no
        // Provider lookup.
        @JvmStatic
        public fun newInstance(hdpRepository: HdpRepository, activityProvider: ActivityProvider,
            virtualStagingLauncher: VirtualStagingLauncher):
        LaunchVirtualStagingShowcaseActionHandler = LaunchVirtualStagingShowcaseActionHandler(
        hdpRepository,
        activityProvider, virtualStagingLauncher)
  }
}
