/*
 * Builds the debug settings entries for the splat viewer and hands them to Dagger's set
 * multibinding. bindZettings checks a suspending feature flag by blocking. If the flag is on, it
 * returns one group whose ten entries come from the private helpers below; otherwise it returns an
 * empty set. Every entry reads its current value straight from GaussianSplatDebugOptions or
 * GaussianSplatNetworkOptions and writes changes back to that same object. The options objects
 * therefore hold the chosen values, and no entry keeps its own copy.
 */
package com.galvedex.android.imx.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.gaussiansplat.network.debug.GaussianSplatNetworkOptions
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.imx.gaussiansplat.ui.EntryAnimation
import com.galvedex.android.imx.gaussiansplat.ui.SplatBlendInDuration
import com.galvedex.android.imx.ui.state.Fov
import com.galvedex.android.opengl.ZGLSurfaceView.RenderMode
import com.galvedex.android.zettingz.BooleanZetting
import com.galvedex.android.zettingz.SingleOptionZetting
import com.galvedex.android.zettingz.ZettingGroup
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlinx.coroutines.runBlocking

@Module
@ContributesTo(AppScope::class)
class GaussianSplatDebugOptionsZettingsModule {

    @Provides
    @IntoSet
    fun bindZettings(gaussianSplatDebugOptions: GaussianSplatDebugOptions, gaussianSplatNetworkOptions: GaussianSplatNetworkOptions, ufoFeatureFlag: UfoFeatureFlag): Set<ZettingGroup> =
        // The flag lookup suspends, so the caller blocks until it is known.
        if (runBlocking { ufoFeatureFlag.isEnabled() }) {
            // Entries appear in this list order, and with the flag on the result is exactly one
            // group.
            setOf(
                ZettingGroup(
                    title = "IMX: UFO",
                    zettingz = listOf(
                        coneCenterDebugZetting(gaussianSplatDebugOptions),
                        entryAnimationZetting(gaussianSplatDebugOptions),
                        externalViewZetting(gaussianSplatDebugOptions),
                        fovDebugZetting(gaussianSplatDebugOptions),
                        fovZetting(gaussianSplatDebugOptions),
                        httpCacheZetting(gaussianSplatNetworkOptions),
                        jvmTextureZetting(gaussianSplatDebugOptions),
                        renderModeZetting(gaussianSplatDebugOptions),
                        showRenderingStatsZetting(gaussianSplatDebugOptions),
                        splatBlendInDurationZetting(gaussianSplatDebugOptions),
                    ),
                ),
            )
        } else {
            // With the flag off the screen gets no UFO group and none of the helpers below runs.
            setOf()
        }
}

/**
 * Boolean entries share one pattern: the supplier reads the property by reference, and the
 * consumer stores the new value and returns true for every input.
 */
private fun showRenderingStatsZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions) =
    BooleanZetting(
        title = "Show Rendering Stats",
        supplier = gaussianSplatDebugOptions::showStats,
        consumer = {
            gaussianSplatDebugOptions.showStats = it
            true
        }
    )

private fun externalViewZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions) =
    BooleanZetting(
        title = "External View",
        summary = "For debugging camera paths",
        supplier = gaussianSplatDebugOptions::externalView,
        consumer = {
            gaussianSplatDebugOptions.externalView = it
            true
        }
    )

/**
 * Options follow the enum's declaration order from values(), and the label and summary both use
 * the enum's own displayString.
 */
private fun entryAnimationZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions): SingleOptionZetting<EntryAnimation> =
    object : SingleOptionZetting<EntryAnimation> {
        override val title = "Entry animation"
        override fun displayString(value: EntryAnimation) = value.displayString
        override fun summary(value: EntryAnimation) = value.displayString
        override val options = EntryAnimation.values().toList()
        // Reads the stored value at call time, while summary(value) formats whatever value it is
        // given.
        val summary: String get() = gaussianSplatDebugOptions.entryAnimation.displayString
        override fun onChange(newValue: EntryAnimation): Boolean {
            gaussianSplatDebugOptions.entryAnimation = newValue
            return true
        }
        override val value: EntryAnimation
            get() = gaussianSplatDebugOptions.entryAnimation
    }

/**
 * The summary wraps the label, so a Fov whose displayString is X gives "Field Of View: X", while
 * the option label stays plain X.
 */
private fun fovZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions): SingleOptionZetting<Fov> =
    object : SingleOptionZetting<Fov> {
        override val title = "FOV mode"
        override fun displayString(value: Fov) = value.displayString
        override fun summary(value: Fov) = "Field Of View: ${value.displayString}"
        override val options = Fov.values().toList()
        val summary: String get() = "Field Of View: ${gaussianSplatDebugOptions.fov.displayString}"
        override fun onChange(newValue: Fov): Boolean {
            gaussianSplatDebugOptions.fov = newValue
            return true
        }
        override val value: Fov
            get() = gaussianSplatDebugOptions.fov
    }

/**
 * Both when blocks are expressions over the enum, so a new RenderMode constant fails to compile
 * until each block gets a branch; label and summary text are identical here.
 */
private fun renderModeZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions): SingleOptionZetting<RenderMode> =
    object : SingleOptionZetting<RenderMode> {
        override val title = "Render mode"
        override fun displayString(value: RenderMode) = when(value) {
            RenderMode.WhenDirty -> "Render only when necessary (default)"
            RenderMode.Continuous -> "Render continuously"
        }
        override fun summary(value: RenderMode) = when(value) {
            RenderMode.WhenDirty -> "Render only when necessary (default)"
            RenderMode.Continuous -> "Render continuously"
        }
        override val options = RenderMode.values().toList()
        val summary: String get() = when(gaussianSplatDebugOptions.renderMode) {
            RenderMode.WhenDirty -> "Render only when necessary (default)"
            RenderMode.Continuous -> "Render continuously"
        }
        override fun onChange(newValue: RenderMode): Boolean {
            gaussianSplatDebugOptions.renderMode = newValue
            return true
        }
        override val value: RenderMode
            get() = gaussianSplatDebugOptions.renderMode
    }

/**
 * Label and summary both come from toString() rather than a displayString property, so the text
 * shown is whatever SplatBlendInDuration's toString returns.
 */
private fun splatBlendInDurationZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions): SingleOptionZetting<SplatBlendInDuration> =
    object : SingleOptionZetting<SplatBlendInDuration> {
        override val title = "Splat blend in duration"
        override fun displayString(value: SplatBlendInDuration) = value.toString()
        val summary: String get() = gaussianSplatDebugOptions.splatBlendIn.toString()
        override fun summary(value: SplatBlendInDuration) = value.toString()
        override val options = SplatBlendInDuration.values().toList()
        override fun onChange(newValue: SplatBlendInDuration): Boolean {
            gaussianSplatDebugOptions.splatBlendIn = newValue
            return true
        }
        override val value: SplatBlendInDuration
            get() = gaussianSplatDebugOptions.splatBlendIn
    }

private fun jvmTextureZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions) =
    BooleanZetting(
        title = "JVM Texture",
        summary = "Native texture code loads and sorts the splats, this JVM version can be used to diagnose any issues",
        supplier = gaussianSplatDebugOptions::jvmTexture,
        consumer = {
            gaussianSplatDebugOptions.jvmTexture = it
            true
        }
    )

/**
 * Only this entry writes to GaussianSplatNetworkOptions, and its summary tells users the change
 * takes effect after an app restart.
 */
private fun httpCacheZetting(gaussianSplatNetworkOptions: GaussianSplatNetworkOptions) =
    BooleanZetting(
        title = "HTTP Cache",
        summary = "App restart required",
        supplier = gaussianSplatNetworkOptions::httpCache,
        consumer = {
            gaussianSplatNetworkOptions.httpCache = it
            true
        }
    )

private fun fovDebugZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions) =
    BooleanZetting(
        title = "FOV debug",
        summary = "View and change Field Of View",
        supplier = gaussianSplatDebugOptions::fovDebug,
        consumer = {
            gaussianSplatDebugOptions.fovDebug = it
            true
        }
    )

/**
 * Each helper is private and called once from bindZettings, so every call of bindZettings builds
 * fresh entry objects over the same options instances.
 */
private fun coneCenterDebugZetting(gaussianSplatDebugOptions: GaussianSplatDebugOptions) =
    BooleanZetting(
        title = "Cone center debug",
        summary = "View and change cone center",
        supplier = gaussianSplatDebugOptions::coneCenterDebug,
        consumer = {
            gaussianSplatDebugOptions.coneCenterDebug = it
            true
        }
    )
