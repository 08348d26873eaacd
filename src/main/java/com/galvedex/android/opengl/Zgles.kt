/*
 * Groups GLES20 helpers that set the clear color, the face culling mode and constant-alpha
 * blending, and each call changes global GL state that stays until it is changed again.
 */
package com.galvedex.android.opengl

import android.graphics.Color
import android.opengl.GLES20

import com.galvedex.android.opengl.obj.FaceCull

object Zgles {
    /**
     * Converts a packed ARGB int into floats from 0 to 1, so alpha 255 becomes 1f and 128 becomes
     * about 0.5f.
     */
    fun clearColor(color: Int) = GLES20.glClearColor(
        Color.red(color) / 255f,
        Color.green(color) / 255f,
        Color.blue(color) / 255f,
        Color.alpha(color) / 255f
    )

    fun applyFaceCulling(faceCull: FaceCull) {
        when (faceCull) {
            FaceCull.Back -> {
                GLES20.glEnable(GLES20.GL_CULL_FACE)
                GLES20.glCullFace(GLES20.GL_BACK)
            }

            FaceCull.Front -> {
                GLES20.glEnable(GLES20.GL_CULL_FACE)
                GLES20.glCullFace(GLES20.GL_FRONT)
            }

            FaceCull.Disable -> {
                GLES20.glDisable(GLES20.GL_CULL_FACE)
            }
        }
    }

    /**
     * Enables blending with a constant alpha, clamped to [0, 1].
     */
    /** Blends by the source alpha, the usual way. */
    fun blendWithDefaultFunc() {
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glEnable(GLES20.GL_BLEND)
    }

    fun blendOff() = GLES20.glDisable(GLES20.GL_BLEND)

    fun blendConstantAlpha(alpha: Float) {
        // The blend function reads only the constant alpha, so the RGB parts are left at zero.
        GLES20.glBlendColor(0f, 0f, 0f, alpha.coerceIn(0f, 1f))
        GLES20.glBlendFunc(
            GLES20.GL_CONSTANT_ALPHA,
            GLES20.GL_ONE_MINUS_CONSTANT_ALPHA
        )
        GLES20.glEnable(GLES20.GL_BLEND)
    }
}
