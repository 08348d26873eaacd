/*
 * Turns loaded IMX data that carries UFO data into the UFO screen state. That state holds a splat
 * rendering setup, a people profile section that includes the photographer, and a copy of the
 * Gaussian splat debug flags. Camera restrictions, the cone center and both starting camera poses
 * all come from the home scene. A missing home scene or cone therefore leaves them at their
 * fallbacks.
 */
package com.galvedex.android.imx.statebuilder

import android.net.Uri
import com.galvedex.android.imx.debug.GaussianSplatDebugOptions
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.ui.CameraRestrictions
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.model.toCameraRestrictions
import com.galvedex.android.imx.ui.state.DebugOptions
import com.galvedex.android.imx.ui.state.SplatState
import com.galvedex.android.imx.ui.state.UFOScreenState

public class UFOScreenStateBuilder(
    private val peopleProfileStateBuilder: PeopleProfileStateBuilder,
    private val debugOptions: GaussianSplatDebugOptions,
) {
    public fun build(imxData: ImxData.Success): UFOScreenState {
        val ufo = imxData.ufo
        // Throws IllegalArgumentException when imxData has no UFO data, so callers must only reach
        // this builder once ufo is present. After this check ufo is smart-cast to non-null.
        requireNotNull(ufo) {
            "Programming error, UFOScreenStateBuilder " +
                "requires UFO data but we don't have it"
        }

        // Any missing link from the home scene down to its cone falls back to
        // CameraRestrictions.None.
        val cameraRestrictions =
            ufo.rendering.scenes.home?.viewExtent?.cone?.let {
                it.toCameraRestrictions()
            } ?: CameraRestrictions.None

        // Null when the cone or its position is absent; the same value is passed to both
        // toPosition calls below.
        val coneCenter =
            ufo.rendering.scenes.home?.viewExtent?.cone?.position?.let {
                it.toVec3()
            }

        // Only blendInDuration is overridden on the default GL program options, so every other
        // option keeps its default.
        return UFOScreenState(
            splatState =
                SplatState(
                    splatUrl = Uri.parse(ufo.splatUrl),
                    initialCameraPosition = ufo.rendering.scenes.home?.conePoses?.initial.toPosition(coneCenter),
                    startNavigationPosition = ufo.rendering.scenes.home?.conePoses?.startAnimation.toPosition(coneCenter),
                    glOptions =
                        GaussianProgram.Options.Default.copy(
                            blendInDuration = debugOptions.splatBlendIn.duration,
                        ),
                    cameraRestrictions = cameraRestrictions,
                ),
            peopleProfileState = peopleProfileStateBuilder.build(imxData, includePhotographer = true),
            debugOptions =
                DebugOptions(
                    showStats = debugOptions.showStats,
                    externalView = debugOptions.externalView,
                    jvmTexture = debugOptions.jvmTexture,
                    fovOptions = debugOptions.fov,
                    fovDebug = debugOptions.fovDebug,
                    coneCenterDebug = debugOptions.coneCenterDebug,
                    entryAnimation = debugOptions.entryAnimation,
                    renderMode = debugOptions.renderMode,
                ),
        )
    }
}
