/*
 * Binds the closest-pano-by-distance GL program. Each use resolves every source camera's color
 * through a cache, prepends the destination camera, and passes the combined list to a
 * ClosestPanoProgramOfSize cached for that list's size. Closing closes and drops every cached
 * program, so a later use would build a new one.
 */
package com.galvedex.android.pano2pano.programs

import android.graphics.Color
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.scene.ObjectColor

internal class ClosestPanoByDistanceProgram : GlResource(), ClosestPanoProgram {

    private val programs = mutableMapOf<Int, ClosestPanoProgramOfSize>()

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

        // Two sources give a size of 3, which is the key used to look up or create the program.
        getProgramForSize(dst.size + sources.size).use(mvpMatrix, dst + sources, block)
    }

    override fun onClose() {
        programs.forEach { it.value.close() }
        programs.clear()
    }

    private fun getProgramForSize(panoramaCount: Int): ClosestPanoProgramOfSize {
        return programs.getOrPut(panoramaCount) { ClosestPanoProgramOfSize(panoramaCount) }
    }

    private fun mapColor(color: ObjectColor): Color {
        return colorCache.getOrPut(color) { color.value }
    }

}
