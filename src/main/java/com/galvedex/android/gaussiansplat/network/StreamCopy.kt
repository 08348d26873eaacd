package com.galvedex.android.gaussiansplat.network

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

private const val CHUNK_SIZE = 64 * 1024

/**
 * Copies this stream to the end of [channel] chunk by chunk, reporting the bytes written so far and
 * [totalSize] after each chunk. Returns the number of bytes copied.
 */
internal fun InputStream.readIntoStream(
    channel: FileChannel,
    totalSize: Long,
    onProgress: (Long, Long) -> Unit,
): Long {
    val chunk = ByteArray(CHUNK_SIZE)
    var written = 0L
    while (true) {
        val read = read(chunk)
        if (read < 0) break
        val buffer = ByteBuffer.wrap(chunk, 0, read)
        while (buffer.hasRemaining()) {
            channel.write(buffer)
        }
        written += read
        onProgress(written, totalSize)
    }
    return written
}
