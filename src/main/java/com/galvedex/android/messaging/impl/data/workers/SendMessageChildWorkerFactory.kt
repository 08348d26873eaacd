/*
 * Connects WorkManager to dependency injection for SendMessageWorker. The multibinding under
 * WorkerKey lets the app's worker factory look this factory up by worker class. Each create call
 * then builds a worker from the injected Providers.
 */
package com.galvedex.android.messaging.impl.data.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.messaging.impl.data.cache.send.MessageStorage
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.media.core.MediaUploader
import com.galvedex.android.worker.injection.ChildWorkerFactory
import com.galvedex.android.worker.injection.WorkerKey
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds [SendMessageWorker] for the app's WorkerFactory: WorkManager supplies the context and
 * parameters of each run, the graph the worker's other dependencies.
 */
@ContributesMultibinding(AppScope::class, boundType = ChildWorkerFactory::class)
@WorkerKey(SendMessageWorker::class)
class SendMessageChildWorkerFactory @Inject constructor(
    storage: Provider<MessageStorage>,
    service: Provider<SendMessageService>,
    mediaUploader: Provider<MediaUploader>,
    monitor: Provider<MessageMonitor>,
    dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : ChildWorkerFactory {
    /**
     * Built once per factory instance. Because only Providers are passed in, none of the worker's
     * dependencies are resolved while this factory is constructed.
     */
    private val factory = SendMessageWorker_Factory.create(storage, service, mediaUploader, monitor, dispatcherProvider)

    /**
     * Called for each worker WorkManager needs, with that run's context and parameters.
     */
    override fun create(context: Context, params: WorkerParameters): ListenableWorker = factory.get(context, params)
}
