// Stand-in for the splat viewer's GL piece that draws nothing: the debug camera's field-of-view
// model, a plain placeholder shape (a pyramid with its apex at the eye and a unit square base one
// unit down -z).
package com.galvedex.android.imx.gaussiansplat.debug

import com.galvedex.android.opengl.obj.Obj

object CameraObjGen {
    fun fovPyramid(): Obj {
        val vertices = listOf(
            0f, 0f, 0f, // 0 apex
            -0.5f, -0.5f, -1f, // 1
            0.5f, -0.5f, -1f, // 2
            0.5f, 0.5f, -1f, // 3
            -0.5f, 0.5f, -1f, // 4
        )
        val faces = listOf<Short>(
            0, 2, 1, 0, 3, 2, 0, 4, 3, 0, 1, 4,
            1, 2, 3, 1, 3, 4,
        )
        return Obj(
            verticesCombined = vertices,
            cordsPerVertex = 3,
            texCoordsIndex = null,
            normalsCoordsIndex = null,
            geometry = mapOf("" to Obj.Geometry(faces)),
            faceCull = null,
        )
    }
}
