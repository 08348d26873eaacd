package com.galvedex.android.worker.injection.impl.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.worker.injection.ChildWorkerFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * The WorkerFactory handed to WorkManager. A worker whose class has a [ChildWorkerFactory] in the
 * map is built by it with its dependencies; for any other class this returns null, so WorkManager
 * falls back to building the worker by reflection from (Context, WorkerParameters).
 */
@ContributesBinding(AppScope::class, boundType = WorkerFactory::class)
class InjectingWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val factory = workerFactories.entries
            .firstOrNull { it.key.name == workerClassName }
            ?.value
            ?: return null
        return factory.get().create(appContext, workerParameters)
    }
}
