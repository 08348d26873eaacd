// Stand-in for the GL renderer's coroutine scopes (the GL thread's dispatchers are not rebuilt):
// one scope for work off the GL thread and one for work queued to it.
package com.galvedex.android.opengl

import kotlinx.coroutines.CoroutineScope

class GlCoroutineScopes(
    val background: CoroutineScope,
    val eventual: ZGLSurfaceView.OpenGlCoroutineScope,
)
