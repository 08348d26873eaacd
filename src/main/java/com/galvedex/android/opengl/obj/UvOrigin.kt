package com.galvedex.android.opengl.obj

/** Which corner of a texture its (0, 0) coordinate stands for. */
enum class UvOrigin {
    LeftBottom,
    LeftTop,
}
