/*
 * Groups the panorama programs, the solid, texture and closest-panorama programs, the models, the
 * floor geometry cache and the VBO LRU cache into one GlResource. All are created when the
 * instance is constructed, and the two panorama programs are built from the given Resources. They
 * are released together when the instance is closed.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.programs.SolidProgram
import com.galvedex.android.opengl.programs.TextureProgram
import com.galvedex.android.pano2pano.cache.FloorGeometryLruCache
import com.galvedex.android.pano2pano.debug.CameraOnTripodModel
import com.galvedex.android.pano2pano.debug.GeometryOccluder
import com.galvedex.android.pano2pano.debug.LineDebug
import com.galvedex.android.pano2pano.programs.ClosestPanoByAngleProgram
import com.galvedex.android.pano2pano.programs.ClosestPanoByDistanceProgram
import com.galvedex.android.pano2pano.scene.ArrowModel
import com.galvedex.android.pano2pano.cache.VboLruCache
import com.galvedex.android.pano2pano.programs.SmoothPanoTransitionProgram
import com.galvedex.android.pano2pano.programs.SphericalCuboidPanoramaProgram

/**
 * Holds references to the GL programs and caches used to render the panorama viewer.
 */
@StabilityInferred(parameters = 0)
internal class PanoramaGlProgramCache(resources: Resources) : GlResource() {
    val sphericalCuboidPanoramaProgram = SphericalCuboidPanoramaProgram(resources)
    val moveTransitionProgram = SmoothPanoTransitionProgram(resources)
    val vboLruCache = VboLruCache()
    val solidProgram = SolidProgram()
    val textureProgram = TextureProgram()
    val closestPanosByDistanceProgram = ClosestPanoByDistanceProgram()
    val closestPanosByAngleProgram = ClosestPanoByAngleProgram()
    val floorGeometryCache = FloorGeometryLruCache()
    val lineDebug = LineDebug()
    val geometryOccluder = GeometryOccluder()
    val arrowModel = ArrowModel()
    val cameraOnTripodModel = CameraOnTripodModel()

    /**
     * Closes the programs first, then the floor geometry, and the VBO cache last.
     */
    override fun onClose() {
        sphericalCuboidPanoramaProgram.close()
        moveTransitionProgram.close()
        solidProgram.close()
        textureProgram.close()
        closestPanosByDistanceProgram.close()
        closestPanosByAngleProgram.close()
        floorGeometryCache.close()
        vboLruCache.close()
    }
}
