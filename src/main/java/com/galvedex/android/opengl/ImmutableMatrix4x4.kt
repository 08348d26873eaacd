/*
 * Read-only matrix. perspective builds the projection in a temporary mutable matrix and wraps that
 * matrix's array directly; stack capacity 0 suffices because no stack frames are used.
 */
package com.galvedex.android.opengl

class ImmutableMatrix4x4 constructor(content: FloatArray) : Matrix4x4(content) {
    override fun toString(): String = contentToString(content, false)

    companion object {
        fun perspective(
            fovy: Degrees,
            aspect: Float,
            zNear: Float,
            zFar: Float,
        ): ImmutableMatrix4x4 {
            val matrix = MutableMatrix4x4.empty(0)
            matrix.setPerspective(fovy, aspect, zNear, zFar)
            return ImmutableMatrix4x4(matrix.content)
        }
    }
}
