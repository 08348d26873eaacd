/*
 * Provides the set of ZettingGroup entries by delegating to PanoramaDebugOptionsZettingsModule
 * with the navigation feature flag and the debug option preferences. A null result is rejected by
 * Preconditions.checkNotNull, which throws with the message about non-nullable provider methods.
 */
package com.galvedex.android.pano2pano.di

import com.galvedex.android.imx.experimentation.PanoramaNavigationFeatureFlag
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptionsPreferences
import com.galvedex.android.zettingz.ZettingGroup
import dagger.internal.Factory
import dagger.internal.Preconditions

public abstract class PanoramaDebugOptionsZettingsModule_BindZettingsFactory : Factory<Set<ZettingGroup>> {
  public companion object {
    /**
     * Static, so Java callers need no companion instance.
     */
    @JvmStatic
    public fun bindZettings(module: PanoramaDebugOptionsZettingsModule,
        panoramaNavigationFeatureFlag: PanoramaNavigationFeatureFlag,
        panoramaDebugOptions: PanoramaDebugOptionsPreferences): Set<ZettingGroup> =
        Preconditions.checkNotNull(module.bindZettings(panoramaNavigationFeatureFlag,
            panoramaDebugOptions), "Cannot return null from a non-@Nullable @Provides method")
  }
}
