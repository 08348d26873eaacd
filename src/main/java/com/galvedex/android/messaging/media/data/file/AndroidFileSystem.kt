/*
 * Keeps media temp files flat in the app's private files directory. createTempFile names and
 * creates a file from prefix, timestamp and extension, copyFile fills a file from a stream,
 * listTempFiles finds files by name prefix, and deleteFile removes one. Every call moves to the
 * provider's IO dispatcher and returns thrown exceptions as a failed Result instead of throwing.
 */
package com.galvedex.android.messaging.media.data.file

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Android implementation of [FileSystem] that keeps its files in the app's files directory.
 * All operations run on the IO dispatcher and report failures through [Result].
 */
@ContributesBinding(AppScope::class)
class AndroidFileSystem @Inject constructor(
    private val context: Application,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : FileSystem {

    override suspend fun createTempFile(prefix: String, timestamp: Long, extension: String): Result<File> = withContext(
        dispatcherProvider.io
    ) {
        // createNewFile's boolean is ignored, so an existing file with the same name is returned
        // as is; for example prefix "img", timestamp 42 and ".jpg" give img_42.jpg.
        runCatching {
            // Create a temporary file in the app's files directory
            File(context.filesDir, "${prefix}_$timestamp$extension")
                .apply { createNewFile() }
        }
    }

    override suspend fun copyFile(source: InputStream, destination: File): Result<Unit> = withContext(
        dispatcherProvider.io
    ) {
        runCatching<Unit> {
            // Both streams are closed by use, the caller's source included, even if copying fails;
            // the destination is overwritten, not appended to.
            source.use { input ->
                destination.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    override suspend fun deleteFile(file: File): Result<Unit> = withContext(dispatcherProvider.io) {
        runCatching {
            // File.delete reports failure by returning false, so that is turned into an
            // IOException to yield a failed Result.
            if (!file.delete()) {
                throw IOException("Failed to delete file: ${file.name}")
            }
        }
    }

    override suspend fun listTempFiles(prefix: String): Result<List<File>> = withContext(dispatcherProvider.io) {
        runCatching {
            // listFiles returns null when the directory cannot be read, which becomes an empty
            // list.
            context.filesDir.listFiles { _, name -> name.startsWith(prefix) }?.toList() ?: emptyList()
        }
    }

}
