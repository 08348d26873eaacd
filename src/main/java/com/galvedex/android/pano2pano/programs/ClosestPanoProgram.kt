package com.galvedex.android.pano2pano.programs

import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Program
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.scene.ObjectColor

/**
 * Draws geometry coloured by the panorama each point belongs to: the current camera's
 * panorama and the other [cameras], each with its colour. [block] draws with the program in use
 * and its camera-colour and reference-colour attributes.
 */
interface ClosestPanoProgram : AutoCloseable {
    fun use(
        mvpMatrix: Matrix4x4,
        currentCamera: Vec3,
        cameras: Collection<Pair<ObjectColor, Vec3>>,
        block: (Program.ProgramInUse, aCameraColor: Attribute, aRefColor: Attribute) -> Unit,
    )
}
