/*
 * Adds the panorama debug switches to the app-wide set of ZettingGroups, and offers liveZettings
 * to build the same switches elsewhere. Each switch reads its value from
 * PanoramaDebugOptionsPreferences and writes it back there. A toggle therefore reaches the
 * collectors of changeFlow through the preference listener.
 */
package com.galvedex.android.pano2pano.di

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.imx.experimentation.PanoramaNavigationFeatureFlag
import com.galvedex.android.pano2pano.debug.PanoramaDebugOptionsPreferences
import com.galvedex.android.zettingz.BooleanZetting
import com.galvedex.android.zettingz.ZettingGroup
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import kotlinx.coroutines.runBlocking

/** The panorama debug options in the app's debug settings, titled with the navigation mode in use. */
@Module
@ContributesTo(AppScope::class)
class PanoramaDebugOptionsZettingsModule {
    /**
     * ElementsIntoSet adds each group in the returned set to the multibound Set of ZettingGroup,
     * rather than adding the set itself as one element.
     */
    @Provides
    @ElementsIntoSet
    fun bindZettings(
        panoramaNavigationFeatureFlag: PanoramaNavigationFeatureFlag,
        panoramaDebugOptions: PanoramaDebugOptionsPreferences,
    ): Set<ZettingGroup> {
        // runBlocking holds the calling thread until mode() returns. This happens once, when
        // Dagger runs this provider, so the title shows the mode at that moment and does not
        // follow later changes.
        val mode = runBlocking { panoramaNavigationFeatureFlag.mode() }
        // Only the zettingz of the group from liveZettings are kept. Its title is dropped in
        // favour of one that names the navigation mode.
        return setOf(ZettingGroup("IMX: Panorama (${mode.name})", liveZettings(panoramaDebugOptions).zettingz))
    }
}

/** The panorama debug options as switches that write straight to [preferences]. */
fun liveZettings(preferences: PanoramaDebugOptionsPreferences): ZettingGroup =
    ZettingGroup(
        title = "Panorama debug",
        zettingz = listOf(
            BooleanZetting(
                title = "On-screen options",
                summary = "A menu over the panorama to change these options",
                supplier = preferences::onScreenOptions,
                consumer = { preferences.onScreenOptions = it; true },
            ),
            BooleanZetting(
                title = "Panorama colours on map",
                summary = "Each panorama's dot in its own colour",
                supplier = preferences::debugPanoramaColorsOnMap,
                consumer = { preferences.debugPanoramaColorsOnMap = it; true },
            ),
            BooleanZetting(
                title = "Hit zones",
                supplier = preferences::debugHitZones,
                consumer = { preferences.debugHitZones = it; true },
            ),
            BooleanZetting(
                title = "Panorama locations",
                supplier = preferences::debugPanoLocations,
                consumer = { preferences.debugPanoLocations = it; true },
            ),
            BooleanZetting(
                title = "Allow class C destinations",
                supplier = preferences::allowClassC,
                consumer = { preferences.allowClassC = it; true },
            ),
        ),
    )
