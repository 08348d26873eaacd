/*
 * Keys every report by the request data when that data is a String. Any other data type gives a
 * null key, which only onStart filters out; the other callbacks pass the null through to the
 * bufferer.
 */
package com.galvedex.android.image.loading.impl

import coil3.EventListener
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult

import javax.inject.Inject

/**
 * Feeds the timings, size and cache source of each URL image request of the loader into
 * [ImageTelemetryBufferer]: start, fetch start (issue), fetch end (size, cached) and completion.
 */
class CoilImageMetadataEventListener @Inject constructor(
    private val imageTelemetryBufferer: ImageTelemetryBufferer,
) : EventListener() {

    override fun onStart(request: ImageRequest) {
        request.url()?.let { imageTelemetryBufferer.recordInitialRequest(it) }
    }

    override fun fetchStart(request: ImageRequest, fetcher: Fetcher, options: Options) {
        imageTelemetryBufferer.recordIssueTime(request.url())
    }

    override fun fetchEnd(request: ImageRequest, fetcher: Fetcher, options: Options, result: FetchResult?) {
        // Only source-backed fetch results are measured; any other kind of result is skipped, so
        // no size is recorded for it.
        val source = (result as? SourceFetchResult) ?: return
        // The size is the file's byte length when the source is backed by a file with readable
        // metadata, and 0 otherwise.
        val size = source.source.fileOrNull()?.let { source.source.fileSystem.metadataOrNull(it)?.size } ?: 0L
        // Anything not from the network, such as a disk or memory source, counts as cached.
        imageTelemetryBufferer.recordSize(request.url(), size, source.dataSource != DataSource.NETWORK)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        imageTelemetryBufferer.recordCompletion(request.url(), true)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageTelemetryBufferer.recordCompletion(request.url(), false)
    }

    private fun ImageRequest.url(): String? = data as? String
}
