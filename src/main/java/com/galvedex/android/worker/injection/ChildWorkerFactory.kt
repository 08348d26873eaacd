package com.galvedex.android.worker.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its injected dependencies. Bound into a map keyed by the worker's
 * class with [WorkerKey]; the application's WorkerFactory picks the entry by the requested class name.
 */
interface ChildWorkerFactory {
    fun create(context: Context, params: WorkerParameters): ListenableWorker
}
