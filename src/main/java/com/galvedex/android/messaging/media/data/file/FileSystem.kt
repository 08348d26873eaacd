package com.galvedex.android.messaging.media.data.file

import java.io.File
import java.io.InputStream

/**
 * The file operations media handling needs; failures come back as a failed [Result].
 */
interface FileSystem {
    suspend fun createTempFile(prefix: String, timestamp: Long, extension: String): Result<File>

    suspend fun copyFile(source: InputStream, destination: File): Result<Unit>

    suspend fun deleteFile(file: File): Result<Unit>

    suspend fun listTempFiles(prefix: String): Result<List<File>>
}
