/*
 * Dagger Factory that builds HdpToolbarBackPressedUseCaseImpl from Providers of its two
 * dependencies, and resolves both of them on every get call.
 */
package com.galvedex.android.off.market.hdp.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class HdpToolbarBackPressedUseCaseImpl_Factory(
    private val activityProvider: Provider<ActivityProvider>,
    private val appCoroutineScope: Provider<CoroutineScope>,
) : Factory<HdpToolbarBackPressedUseCaseImpl> {
  /**
   * Each call builds a fresh instance, because nothing here caches the result.
   */
  public override fun `get`(): HdpToolbarBackPressedUseCaseImpl =
      newInstance(activityProvider.get(), appCoroutineScope.get())

  public companion object {
    // Stores the two Providers without resolving them; values are only pulled later, in get.
    @JvmStatic
    public fun create(activityProvider: Provider<ActivityProvider>,
        appCoroutineScope: Provider<CoroutineScope>): HdpToolbarBackPressedUseCaseImpl_Factory =
        HdpToolbarBackPressedUseCaseImpl_Factory(activityProvider, appCoroutineScope)

    // Calls the constructor directly with values the caller supplies, so the Providers are
    // bypassed.
    @JvmStatic
    public fun newInstance(activityProvider: ActivityProvider,
        appCoroutineScope: CoroutineScope): HdpToolbarBackPressedUseCaseImpl =
        HdpToolbarBackPressedUseCaseImpl(activityProvider, appCoroutineScope)
  }
}
