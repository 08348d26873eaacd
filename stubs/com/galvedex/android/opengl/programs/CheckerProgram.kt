// Stand-in for the renderer's debug checker program (the GL program itself is not rebuilt): a plain
// shader that fills the screen with a checkerboard of [color1] and [color2], [gridSize] cells across
// and down.
package com.galvedex.android.opengl.programs

import android.graphics.Color
import android.util.Size
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.closeIfInitialized
import com.galvedex.android.opengl.obj.ObjGen
import com.galvedex.android.opengl.obj.toLazyVboCache

class CheckerProgram(
    private val color1: Color,
    private val color2: Color,
    var gridSize: Size,
) : GlResource() {
    private val program = Program.lazyCompile(VERT, FRAG)
    private val fullScreenRectangle = ObjGen.screenSizeTexturedRectangle().toLazyVboCache()

    fun drawFullScreen() {
        program.value.use {
            uniforms["uColor1"] = color1
            uniforms["uColor2"] = color2
            uniforms["uGrid"] = floatArrayOf(gridSize.width.toFloat(), gridSize.height.toFloat())
            val position = attributes["aPosition"]
            val uv = attributes["aTexCoords"]
            this@CheckerProgram.fullScreenRectangle.value.bindVbi(position) {
                bindVbTextureCoordinates(uv)
                drawElements()
            }
        }
    }

    override fun onClose() {
        program.closeIfInitialized()
        fullScreenRectangle.closeIfInitialized()
    }

    private companion object {
        const val VERT = """attribute vec4 aPosition;
attribute vec2 aTexCoords;
varying vec2 uv;
void main() {
    uv = aTexCoords;
    gl_Position = aPosition;
}"""

        const val FRAG = """precision mediump float;
uniform vec4 uColor1;
uniform vec4 uColor2;
uniform vec2 uGrid;
varying vec2 uv;
void main() {
    vec2 cell = floor(uv * uGrid);
    gl_FragColor = mod(cell.x + cell.y, 2.0) < 1.0 ? uColor1 : uColor2;
}"""
    }
}
