package com.galvedex.android.opengl.obj

/** Which faces OpenGL culls when drawing. */
enum class FaceCull {
    Back,
    Front,
    Disable,
}
