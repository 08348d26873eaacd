/*
 * Streams a splat file into a texture while the file is still arriving. Each progress update from
 * the monitor triggers a read of the newly available bytes. Those bytes are mapped in blocks and
 * handed to background GL work that appends them at the matching row. The byte offset and row
 * counter persist between reads, so each update resumes where the last stopped.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import com.galvedex.android.gaussiansplat.network.FileMonitor
import com.galvedex.android.gaussiansplat.network.FileProgress
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.opengl.GLLog
import com.galvedex.android.opengl.GlCoroutineScopes
import com.galvedex.android.opengl.TaggedLog
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads splat file in row order and adds to texture.
 */
internal class SplatTextureFileLoader(
    val splatTexture: SplatTexture,
    fileMonitor: FileMonitor,
    ioCoroutineScope: CoroutineScope,
    glCoroutineScopes: GlCoroutineScopes,
) {
    internal val log: TaggedLog = GLLog.withTag(SplatTextureFileLoader::class.java.simpleName, "GL:")
    /**
     * Shared by successive reads; each read resumes here.
     */
    private var pointer = 0L
    private var row = 0
    init {
        ioCoroutineScope.launch {
            fileMonitor.collectBytesAvailable().collectLatest { progress ->
                log.verbose(progress)
                when (progress) {
                    is FileProgress.Failed -> fileMonitor.close()
                    FileProgress.NotStarted -> {
                        // wait for complete
                    }
                    is FileProgress.InProgress, is FileProgress.Complete -> {
                        val isComplete = progress is FileProgress.Complete
                        fileMonitor.withInputStream { channel ->
                            read(glCoroutineScopes, channel, progress.available, isComplete)
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized so pointer and row are never advanced by two reads at once.
     */
    @Synchronized
    internal fun read(glCoroutineScopes: GlCoroutineScopes, channel: FileChannel, limit: Long, lastRead: Boolean) {
        channel.position(pointer)
        // Before completion only whole 32768-byte rows are read; e.g. 100000 available bytes gives
        // 98304, three rows, leaving the rest for a later update.
        val toConsume = if (lastRead) {
            limit
        } else {
            limit.rowAlign()
        }
        while (pointer < toConsume) {
            // read block - limit of 20 rows
            val want = (toConsume - pointer).toInt().coerceAtMost(655360)
            val buffer = channel.map(FileChannel.MapMode.READ_ONLY, pointer, want.toLong())
            require(buffer.limit() == want) {
                "Size failure expect $want, got ${buffer.limit()}"
            }

            // Copied before the launch, since row changes before the background append runs.
            val atRow = row
            glCoroutineScopes.background.launch {
                splatTexture.appendSplatRows(atRow, buffer, lastRead)
            }
            pointer += want
            row += (want / 32768)
        }
    }

    companion object {
        // Rounds down to a whole number of rows.
        private fun Long.rowAlign(): Long {
            return (this / 32768) * 32768
        }
    }
}

/**
 * A loader streaming the monitored file into a texture made by [splatTextureFactory] for the
 * whole file's size in bytes.
 */
internal fun toSplatTextureLoader(
    fileMonitor: FileMonitor,
    splatTextureFactory: (GlCoroutineScopes, Int) -> SplatTexture,
    ioCoroutineScope: CoroutineScope,
    glCoroutineScopes: GlCoroutineScopes,
): SplatTextureFileLoader {
    val fileSize = fileMonitor.progress.value.total.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    return SplatTextureFileLoader(splatTextureFactory(glCoroutineScopes, fileSize), fileMonitor, ioCoroutineScope, glCoroutineScopes)
}
