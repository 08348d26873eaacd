/*
 * Renders a cube around the viewer and colors it with a vertical gradient built from a
 * GradientDefinition. Stops become numbered uniforms, and a fragment shader is generated with one
 * uniform pair and one blending branch per stop, so the shader source depends on the stop count.
 * The program and cube mesh are created lazily on the first draw and freed only if they were
 * created.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo.backgrounds

import android.graphics.Color
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.GradientDefinition
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.closeIfInitialized
import com.galvedex.android.opengl.obj.FaceCull
import com.galvedex.android.opengl.obj.LazyVboCache
import com.galvedex.android.opengl.obj.ObjGen
import com.galvedex.android.opengl.obj.toLazyVboCache

/**
 * Draws a gradient on the skybox.
 *
 * Instead of trying to apply a gradient to any color, user can specify the specific colors, and their relative
 * position in the gradient.
 */
internal class GradientSkyBoxProgram(private val gradientDefinition: GradientDefinition) : GlResource() {
  private val program = lazy {
    require(gradientDefinition.stops.size >= 2) { "Need at least two stops on the gradient" }

    Program.compile(VERTEX_SOURCE, fragmentSource(gradientStops.size))
  }

  /**
   * Positions are scaled from 0–100 to 0–1 and numbered from 1, which matches the uColorN/uStopN
   * names the generated shader declares; a stop at 25 that sorts first becomes uStop1 = 0.25.
   */
  private val gradientStops = gradientDefinition.stopsFilteredAndSorted
    .filter { stop -> stop.second in 0f..100f }
    .sortedBy { it.second }
    .mapIndexed { index, (color, position) ->
      GradientStop(index + 1, (position / 100).coerceIn(0f, 1f), Color.valueOf(color))
    }

  private val skyBox: LazyVboCache = ObjGen.cube(1f, FaceCull.Front).toLazyVboCache()

  fun drawSkyBox(mvpMatrix: Matrix4x4) {
    program.value.use {
      // Set shader variables
      uniforms["uMVPMatrix"] = mvpMatrix
      gradientStops.forEach { it.setValues(uniforms) }

      // Bind buffers
      skyBox.value.bindVbi(attributes["aPosition"]) {
        drawElements()
      }
    }
  }

  override fun onClose() {
    skyBox.closeIfInitialized()
    program.closeIfInitialized()
  }

  private class GradientStop(i: Int, private val position: Float, private val color: Color) {
    /** Variables in the fragment shader for the stop color */
    private val uColorName = "uColor$i"
    /** Variables in the fragment shader for the stop position */
    private val uStopName = "uStop$i"

    fun setValues(uniforms: Program.Uniforms) {
      uniforms.set(uColorName, color)
      uniforms.set(uStopName, position)
    }

  }

  /**
   * The fragment shader maps each direction to an elevation in 0..1: atan of z over the horizontal
   * length spans -π/2..π/2, so dividing by π and adding 0.5 puts straight down at 0, the horizon
   * at 0.5 and straight up at 1.
   */
  companion object {
    private val VERTEX_SOURCE = """uniform mat4 uMVPMatrix;
attribute vec4 aPosition;

varying vec3 pos;
            
void main() {
  pos = aPosition.xyz;
  gl_Position = uMVPMatrix * aPosition;
}"""

    /**
     * Builds the fragment shader, with the gradient
     */
    private fun fragmentSource(stopCount: Int) = """
            precision mediump float;
            
            ${gradientStopVariables(stopCount)}
                        
            varying vec3 pos;
            
            ${gradientFunction(stopCount)}
            
            const float PI = 3.1415927;
            
            float elevation(vec3 d) {
                return atan(d.z, length(d.xy)) / PI + 0.5;
            }
            
            void main() {
                gl_FragColor = gradientColor(elevation(pos));
            }
            """.trimIndent()

    /**
     * The generated function returns the first color below the first stop, blends linearly between
     * neighbouring stops, and holds the last color above the last stop; with stops 0.2 and 0.8, i
     * = 0.5 gives mix(uColor1, uColor2, 0.5).
     */
    private fun gradientFunction(stopCount: Int) = buildString {
      append("vec4 gradientColor(float i) {")
      appendLine()
      append("if (i < uStop1) return uColor1;")
      appendLine()
      (1 until stopCount).forEach { index ->
        append("    if (i < uStop${index + 1})")
        append("    return mix(uColor$index, uColor${index + 1}, (i - uStop$index) / (uStop${index + 1} - uStop$index))")
        append(";")
        appendLine()
      }
      append("    return uColor$stopCount;")
      appendLine()
      append("}")
      appendLine()
    }

    private fun gradientStopVariables(stopCount: Int): String = buildString {
      (1..stopCount).forEach { i ->
        append("uniform vec4 uColor$i;")
        append("uniform float uStop$i;")
      }
    }
  }
}
