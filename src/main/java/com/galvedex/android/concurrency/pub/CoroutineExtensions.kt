package com.galvedex.android.concurrency.pub

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

/**
 * Resumes with [value] only while the continuation still waits, so a late or repeated callback
 * neither throws nor resumes a cancelled caller.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}

/**
 * Cancels the job when there is one and it is still active.
 */
fun Job?.cancelIfActive() {
    if (this?.isActive == true) {
        cancel()
    }
}

/**
 * Cancels [job] when there is one and it is still active.
 */
@JvmName("cancelJobIfActive")
fun cancelIfActive(job: Job?) {
    job.cancelIfActive()
}
