/*
 * Describes a download whose progress is watched through a StateFlow and whose bytes are read
 * through a FileChannel, with close releasing the underlying resources.
 */
package com.galvedex.android.gaussiansplat.network

import java.nio.channels.FileChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

interface FileMonitor : AutoCloseable {
    val progress: StateFlow<FileProgress>

    fun withInputStream(block: (FileChannel) -> Unit)

    /**
     * The progress each time more of the file has arrived, and when the download ends or fails.
     */
    fun collectBytesAvailable(): Flow<FileProgress> = progress

    /**
     * Reads only the current snapshot, so it stays false until a Failed state has been published.
     */
    fun failure() = progress.value.isFailure

    /**
     * Because of distinctUntilChanged, InProgress followed by Complete emits a single true.
     */
    fun available(): Flow<Boolean> {
        return progress
            .map {
                when (it) {
                    is FileProgress.Complete -> true
                    // A failed download still counts as available once 90% of it has arrived
                    is FileProgress.Failed -> it.downloadedAtLeast(0.9f)
                    is FileProgress.InProgress -> true
                    is FileProgress.NotStarted -> false
                }
            }
            .distinctUntilChanged()
    }
}
