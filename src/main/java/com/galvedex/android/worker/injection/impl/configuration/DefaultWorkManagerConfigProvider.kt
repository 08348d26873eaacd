/*
 * Builds the WorkManager Configuration and binds it in AppScope as the WorkManagerConfigProvider
 * implementation. Workers are created by the injected WorkerFactory.
 */
package com.galvedex.android.worker.injection.impl.configuration

import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkerFactory

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.Logger
import com.galvedex.android.worker.injection.configuration.WorkManagerConfigProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultWorkManagerConfigProvider @Inject constructor(
    private val workerFactory: WorkerFactory,
    private val logger: Logger,
) : WorkManagerConfigProvider {
    /**
     * Each call builds a new Configuration. Initialization and scheduling exceptions both go to
     * logger.error, and WorkManager logs messages at DEBUG and above.
     */
    override fun createConfig(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setInitializationExceptionHandler { exception ->
                logger.error(exception)
            }
            .setMinimumLoggingLevel(Log.DEBUG)
            .setSchedulingExceptionHandler { exception ->
                logger.error(exception)
            }
            .build()
}
