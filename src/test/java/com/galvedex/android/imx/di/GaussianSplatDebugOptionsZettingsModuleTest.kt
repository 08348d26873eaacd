/*
 * Checks the debug settings module using real shared preferences under Robolectric and a feature
 * flag that a reflection proxy answers. The debug options and the network options share one
 * preferences file, so a change made through a setting can be read back from the option objects.
 */
package com.galvedex.android.imx.di

import android.app.Application
import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.gaussiansplat.network.debug.GaussianSplatNetworkOptions
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.imx.ui.state.Fov
import com.galvedex.android.zettingz.BooleanZetting
import com.galvedex.android.zettingz.SingleOptionZetting
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The UFO group of the debug settings: offered only while the UFO flag is on, and its settings write the viewer's options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GaussianSplatDebugOptionsZettingsModuleTest {

    /**
     * Both option objects below read and write this one preferences file.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ufo-zettings", Context.MODE_PRIVATE)
    private val debugOptions = GaussianSplatDebugOptions(preferences)
    private val networkOptions = GaussianSplatNetworkOptions(preferences)

    private fun ufoFlag(enabled: Boolean): UfoFeatureFlag {
        // The dynamic proxy answers getFeatureFlag with the given value and throws on any other
        // method. A pass therefore also shows that the flag calls nothing else on the manager.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagManager::class.java)) { _, method, _ ->
            if (method.name == "getFeatureFlag") enabled else error("unexpected ${method.name}")
        } as FeatureFlagManager
        // Unconfined dispatchers start any work the flag launches on the calling thread.
        val dispatchers = object : CoroutineDispatcherProvider {
            override val main: CoroutineDispatcher = Dispatchers.Unconfined
            override val io: CoroutineDispatcher = Dispatchers.Unconfined
            override val default: CoroutineDispatcher = Dispatchers.Unconfined
        }
        return UfoFeatureFlag(flags, dispatchers)
    }

    @Test
    fun withTheUfoFlagOffNoGroupIsOffered() {
        val groups = GaussianSplatDebugOptionsZettingsModule().bindZettings(debugOptions, networkOptions, ufoFlag(false))

        assertTrue(groups.isEmpty())
    }

    @Test
    fun withTheUfoFlagOnItsSettingsWriteTheViewerOptions() {
        val group = GaussianSplatDebugOptionsZettingsModule().bindZettings(debugOptions, networkOptions, ufoFlag(true)).single()
        assertEquals("IMX: UFO", group.title)
        // The single group holds ten settings, and the lookups below find three of them by title.
        assertEquals(10, group.zettingz.size)

        val stats = group.zettingz.single { it.title == "Show Rendering Stats" } as BooleanZetting
        stats.onChange(true)
        // The cast to SingleOptionZetting<Fov> is unchecked because the type argument is erased at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        val fov = group.zettingz.single { it.title == "FOV mode" } as SingleOptionZetting<Fov>
        fov.onChange(Fov.Wide)
        val cache = group.zettingz.single { it.title == "HTTP Cache" } as BooleanZetting
        cache.onChange(false)

        assertTrue(debugOptions.showStats)
        // The setting reads back the Wide option, and its summary puts "Field Of View: " in front
        // of the option's label.
        assertEquals(Fov.Wide, fov.value)
        assertEquals("Field Of View: Wide", fov.summary(fov.value))
        // Turning the HTTP Cache setting off is written to the network options, not the debug
        // options.
        assertEquals(false, networkOptions.httpCache)
    }
}
