package com.galvedex.android.opengl

/** Accepts work to run later on the GL thread. */
interface QueueEvent {
    fun queue(event: Runnable)
}
