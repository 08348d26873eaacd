package com.galvedex.android.opengl.obj

/** Where vertex normals come from: the file's own, or computed from each face. */
enum class NormalSource {
    File,
    GeneratedFromSurfaces,
}
