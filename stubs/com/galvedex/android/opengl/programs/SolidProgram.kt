// Stand-in for the renderer's GL piece that draws nothing: the solid-colour program (its shaders
// are not rebuilt). use() runs no GL and draws nothing.
package com.galvedex.android.opengl.programs

import android.graphics.Color
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4

class SolidProgram : GlResource() {

    /** The program while in use: the colour the next draw takes. */
    interface SolidProgramInUse {
        fun setColor(color: Color)
    }

    @Suppress("UNUSED_PARAMETER")
    fun use(
        mvpMatrix: Matrix4x4,
        color: Color? = null,
        block: SolidProgramInUse.(position: Attribute) -> Unit,
    ) {
    }

    override fun onClose() {
    }
}
