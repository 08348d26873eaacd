@file:JvmName("FixedPerspectiveProjectionMatrixKt")

package com.galvedex.android.opengl

// Writes the focal lengths derived from the projection matrix into the first two slots.
fun FloatArray.calcFocalVec2(matrix4x4: Matrix4x4, width: Float, height: Float) {
    // Scale term times half the size, so a term of 2 and width 640 give 640.
    this[0] = matrix4x4[1, 1] * width / 2.0f
    this[1] = matrix4x4[2, 2] * height / 2.0f
}
