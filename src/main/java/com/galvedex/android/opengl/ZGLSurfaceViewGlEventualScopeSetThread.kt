package com.galvedex.android.opengl

import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

// Records the thread on which the scope's coroutines run.
internal fun ZGLSurfaceView.OpenGlCoroutineScope.captureEventualGlThread() {
    // Set only once this coroutine is dispatched; the weak reference does not keep the thread
    // reachable.
    launch {
        glThread = WeakReference(Thread.currentThread())
    }
}
