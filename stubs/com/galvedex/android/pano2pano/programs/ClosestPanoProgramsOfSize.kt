// Stand-ins for the panorama renderer's closest-panorama programs of a fixed panorama count (the
// per-fragment search for the nearest panorama, by distance or by angle, is not rebuilt): a plain
// program with the attributes the scenes bind, drawing each vertex in its camera colour.
package com.galvedex.android.pano2pano.programs

import android.graphics.Color
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.closeIfInitialized

internal open class ClosestPanoProgramOfSize(val panoramaCount: Int) : GlResource() {
    private val program = Program.lazyCompile(VERT, FRAG)

    fun use(
        mvpMatrix: Matrix4x4,
        panoramas: List<Pair<Color, Vec3>>,
        block: (Program.ProgramInUse, aCameraColor: Attribute, aRefColor: Attribute) -> Unit,
    ) {
        require(panoramas.size == panoramaCount) { "Program for $panoramaCount panoramas got ${panoramas.size}" }
        program.value.use {
            uniforms["uMVPMatrix"] = mvpMatrix
            block(this, attributes["aCameraColor"], attributes["aRefColor"])
        }
    }

    override fun onClose() {
        program.closeIfInitialized()
    }

    private companion object {
        const val VERT = """uniform mat4 uMVPMatrix;
attribute vec4 aPosition;
attribute vec4 aCameraColor;
attribute vec4 aRefColor;
varying vec4 vColor;
void main() {
    vColor = aCameraColor + 0.0 * aRefColor;
    gl_Position = uMVPMatrix * aPosition;
}"""

        const val FRAG = """precision mediump float;
varying vec4 vColor;
void main() {
    gl_FragColor = vColor;
}"""
    }
}

internal class ClosestPanoByAngleProgramOfSize(panoramaCount: Int) : ClosestPanoProgramOfSize(panoramaCount)
