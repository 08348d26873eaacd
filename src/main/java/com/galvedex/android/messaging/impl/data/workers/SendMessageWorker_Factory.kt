/*
 * Builds SendMessageWorker objects by combining the per-run Context and WorkerParameters with
 * dependencies taken from Provider instances. The providers are captured once, through create or
 * the constructor. A new worker dependency must be added to the constructor, create, get and
 * newInstance in the same order, because newInstance is the one place that calls the worker
 * constructor.
 */
package com.galvedex.android.messaging.impl.data.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.messaging.impl.data.cache.send.MessageStorage
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.media.core.MediaUploader
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import javax.inject.Provider

/**
 * Factory for creating [SendMessageWorker] instances with injected dependencies.
 *
 * [Context] and [WorkerParameters] are supplied at creation time, while all other
 * dependencies come from the given providers.
 *
 * @see SendMessageWorker for the worker this factory creates
 */
public class SendMessageWorker_Factory(
  private val storage: Provider<MessageStorage>,
  private val service: Provider<SendMessageService>,
  private val mediaUploader: Provider<MediaUploader>,
  private val monitor: Provider<MessageMonitor>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) {
  /**
   * Each provider is called on every invocation rather than once at construction, so every worker
   * receives whatever the providers return at that moment.
   */
  public fun `get`(context: Context, params: WorkerParameters): SendMessageWorker =
      newInstance(context, params, storage.get(), service.get(), mediaUploader.get(), monitor.get(),
      dispatcherProvider.get())

  /**
   * create only forwards its providers to the constructor.
   */
  public companion object {
    @JvmStatic
    public fun create(
      storage: Provider<MessageStorage>,
      service: Provider<SendMessageService>,
      mediaUploader: Provider<MediaUploader>,
      monitor: Provider<MessageMonitor>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>
    ): SendMessageWorker_Factory = SendMessageWorker_Factory(storage, service, mediaUploader,
        monitor, dispatcherProvider)

    // Takes already-resolved dependencies, so a caller holding concrete instances can build a
    // worker without any providers.
    @JvmStatic
    public fun newInstance(
      context: Context,
      params: WorkerParameters,
      storage: MessageStorage,
      service: SendMessageService,
      mediaUploader: MediaUploader,
      monitor: MessageMonitor,
      dispatcherProvider: CoroutineDispatcherProvider
    ): SendMessageWorker = SendMessageWorker(context, params, storage, service, mediaUploader,
        monitor, dispatcherProvider)
  }
}
