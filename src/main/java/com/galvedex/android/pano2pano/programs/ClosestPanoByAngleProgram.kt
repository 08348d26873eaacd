/*
 * Binds the closest-pano-by-angle GL program for the current camera and a collection of colored
 * source cameras, keeping one ClosestPanoByAngleProgramOfSize per panorama count. Each use maps
 * object colors through a cache, puts the destination first and runs the sized program with the
 * block. Closing releases every sized program.
 */
package com.galvedex.android.pano2pano.programs

import android.graphics.Color
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.scene.ObjectColor

internal class ClosestPanoByAngleProgram : GlResource(), ClosestPanoProgram {

    /**
     * Keyed by the total panorama count, destination included; for example, three source cameras
     * reuse the program built for size 4.
     */
    private val programs = mutableMapOf<Int, ClosestPanoByAngleProgramOfSize>()

    // Caches the color mapped for each object color.
    private val colorCache = mutableMapOf<ObjectColor, Color>()

    override fun use(
        mvpMatrix: Matrix4x4,
        currentCamera: Vec3,
        cameras: Collection<Pair<ObjectColor, Vec3>>,
        block: (Program.ProgramInUse, aCameraColor: Attribute, aRefColor: Attribute) -> Unit
    ) {
        // Always have a color and vector for the destination pano. It's always black.
        val dst = listOf(mapColor(ObjectColor.black) to currentCamera)
        val sources = cameras.map { (c, v) -> mapColor(c) to v }

        // With an empty cameras collection the size is 1, so only the destination entry is passed.
        getProgramForSize(dst.size + sources.size).use(mvpMatrix, dst + sources, block)
    }

    override fun onClose() {
        programs.forEach { it.value.close() }
        programs.clear()
    }

    private fun getProgramForSize(panoramaCount: Int): ClosestPanoByAngleProgramOfSize {
        return programs.getOrPut(panoramaCount) { ClosestPanoByAngleProgramOfSize(panoramaCount) }
    }

    private fun mapColor(color: ObjectColor): Color {
        return colorCache.getOrPut(color) { color.value }
    }

}
