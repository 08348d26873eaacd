/*
 * Builds UFO screen states through UFOScreenStateBuilder. It uses real debug options stored in
 * Robolectric shared preferences and a people profile builder chain whose feature flags must never
 * be read. Each test wraps a Ufo in otherwise empty ImxData and checks the resulting splat state:
 * its URL, the camera restrictions taken from the view cone, and the initial and start navigation
 * camera positions. It also checks options copied from the debug settings.
 */
package com.galvedex.android.imx.statebuilder

import android.app.Application
import android.content.Context
import android.net.Uri
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.imx.ImxContactAgentFormLauncher
import com.galvedex.android.imx.ImxHomeData
import com.galvedex.android.imx.ImxInitialConfig
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.Zpid
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.experimentation.ContactAgentCtaFeatureFlag
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLineT
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.Heading
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UfoConeCameraPosition
import com.galvedex.android.imx.gaussiansplat.ui.CameraRestrictions
import com.galvedex.android.imx.gaussiansplat.ui.SplatBlendInDuration
import com.galvedex.android.imx.model.Cone
import com.galvedex.android.imx.model.ConePose
import com.galvedex.android.imx.model.ConePoses
import com.galvedex.android.imx.model.Coordinate
import com.galvedex.android.imx.model.Home
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.Rendering
import com.galvedex.android.imx.model.Scenes
import com.galvedex.android.imx.model.Ufo
import com.galvedex.android.imx.model.ViewExtent
import com.galvedex.android.imx.ui.state.Fov
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees
import com.galvedex.android.showcase.module.contactform.ContactFormLauncher
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The UFO tab's state: the splat's camera limits and poses from the scene's view cone, and the debug options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UFOScreenStateBuilderTest {

    /**
     * A test writes these options and the builder reads them, so the shared preferences file is
     * what links the two.
     */
    private val debugOptions = GaussianSplatDebugOptions(
        RuntimeEnvironment.getApplication().getSharedPreferences("ufo-test", Context.MODE_PRIVATE),
    )

    /**
     * Every call on this proxy throws, so a test passes only if building the state never reads a
     * feature flag. With no agent in the data, no flag is expected to be read.
     */
    private val unreadFeatureFlags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagManager::class.java)) { _, _, _ ->
        error("no feature flag is read without an agent")
    } as FeatureFlagManager

    /**
     * The contact form launcher gets a session with id 1 and mostly null or empty fields, and its
     * form launcher ignores every call.
     */
    private val builder = UFOScreenStateBuilder(
        PeopleProfileStateBuilder(
            AgentProfileStateBuilder(),
            TourPhotographerProfileStateBuilder(),
            ImxContactAgentFormLauncher(
                ImxSession(Zpid(1), false, ImxInitialConfig(null, null, true), null, ImxHomeData("", false, false), null, false, null),
                ContactAgentCtaFeatureFlag(unreadFeatureFlags),
                object : ContactFormLauncher {
                    override fun launchForm(entryData: com.galvedex.android.showcase.module.contactform.EntryData) = Unit
                },
            ),
        ),
        debugOptions,
    )

    /**
     * Every list here is empty and the agent and photographers are null, so only the ufo argument
     * differs between tests.
     */
    private fun data(ufo: Ufo?) = ImxData.Success(
        defaultStartingFloorId = null, isLms = false, isShowcaseListing = false, listingSqFt = null, homeStatus = null,
        agent = null, highResPhotographer = null, tourPhotographer = null, blueprintFloorPlanUrl = null,
        photos = emptyList(), floors = emptyList(), rooms = emptyList(), panos = emptyList(),
        localizedPhotos = emptyList(), localizedPanos = emptyList(), visualizations = emptyList(), ufo = ufo,
    )

    /**
     * The fourth argument is the splat URL, and the home passed in sits under the rendering's
     * scenes.
     */
    private fun ufo(home: Home?) = Ufo(null, "guid", "rev", "https://splats.example/home.splat", Rendering(Scenes(home)))

    @Test
    fun dataWithoutAUfoIsRefused() {
        // Data whose ufo is null makes build throw IllegalArgumentException instead of returning a
        // state.
        assertThrows(IllegalArgumentException::class.java) { builder.build(data(ufo = null)) }
    }

    @Test
    fun theViewConeLimitsTheCameraAndPlacesItsPosesAtTheConeCentre() {
        debugOptions.splatBlendIn = SplatBlendInDuration.Long
        debugOptions.fov = Fov.Wide
        // The cone is given as a centre coordinate plus bottom and top heights and radii, all as
        // doubles.
        val cone = Cone(Coordinate(1.0, 2.0, 3.0), bottomHeight = 0.5, bottomRadius = 4.0, topHeight = 2.5, topRadius = 1.0)
        val home = Home(ConePoses(initial = ConePose(90.0, 0.25), startAnimation = null), ViewExtent(cone))

        val state = builder.build(data(ufo(home)))

        assertEquals(Uri.parse("https://splats.example/home.splat"), state.splatState.splatUrl)
        // The cone's heights and radii become a float Cone restriction, in the order bottom
        // height, bottom radius, top height, top radius.
        assertEquals(CameraRestrictions.Cone(0.5f, 4f, 2.5f, 1f), state.splatState.cameraRestrictions)
        // The initial pose's 90.0 becomes a 90 degree heading and its 0.25 becomes a position
        // along the cone line, both anchored at the cone centre (1, 2, 3).
        assertEquals(
            UfoConeCameraPosition(Vec3.fromParts(1f, 2f, 3f), Heading(90.degrees), ConeLineT(0.25f)),
            state.splatState.initialCameraPosition,
        )
        // The home has no start animation pose, so there is no start navigation position.
        assertNull(state.splatState.startNavigationPosition)
        // The Long blend-in setting gives a blend-in duration of one second.
        assertEquals(1.seconds, state.splatState.glOptions.blendInDuration)
        assertEquals(Fov.Wide, state.debugOptions.fovOptions)
        // With no agent or photographer in the data, there is no people profile state.
        assertNull(state.peopleProfileState)
    }

    @Test
    fun withoutAViewConeTheCameraIsFreeAndHasNoPoses() {
        // Both poses are present, but without a view extent neither one becomes a camera position.
        val home = Home(ConePoses(initial = ConePose(90.0, 0.25), startAnimation = ConePose(0.0, 1.0)), viewExtent = null)

        val state = builder.build(data(ufo(home)))

        // Without a view cone the camera is not restricted at all.
        assertEquals(CameraRestrictions.None, state.splatState.cameraRestrictions)
        assertNull(state.splatState.initialCameraPosition)
        assertNull(state.splatState.startNavigationPosition)
    }
}
