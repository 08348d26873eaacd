/*
 * Saves bitmaps as JPEG files in an app-private directory and deletes them, exposing the work as
 * RxJava Single and Completable. Each stored bitmap gets its own randomly numbered subdirectory.
 * It also gets a UUID-based .jpg name unless a name is given. The file URI is emitted only after
 * compression has run.
 */
package com.galvedex.zdocs.capture.service

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.UUID
import javax.inject.Inject

class LocalStorageService @Inject constructor(private val context: Context) : StorageService {
    /**
     * Resolved lazily, so the context is used only on first storage access.
     */
    private val directory: File by lazy { context.getDir("zDocs", Context.MODE_PRIVATE) }

    override fun storeBitmap(name: String?, bitmap: Bitmap): Single<Uri> {
        return Single.fromCallable { createFile(name) }
            .doOnSuccess { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
            .map(File::toUri)
    }

    private fun createFile(name: String?): File {
        val subLayerDir = File(directory, generateRandomSubDirectoryName())
        if (subLayerDir.exists().not()) {
            subLayerDir.mkdir()
        }
        return File(subLayerDir, createFileName(name))
    }

    override fun deleteFile(uri: Uri?): Completable {
        // A null uri throws through !! inside fromCallable, failing the Single, while a delete
        // that returns false becomes the Completable error below.
        return Single.fromCallable { uri?.toFile()?.delete()!! }
            .flatMapCompletable {
                    when (it) {
                        true -> Completable.complete()
                        else -> Completable.error(Throwable("Cannot delete the file for Uri: $uri"))
                    }
                }
    }

    override fun deleteAllFiles() {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Copies the content at [uri] into a new file named [name]; null when it cannot be read. */
    fun copyUriToNewFile(uri: Uri, name: String): Uri? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = createFile(name)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.toUri()
    }

    companion object {
        private fun createFileName(name: String?): String {
            return name ?: (UUID.randomUUID().toString() + ".jpg")
        }
        private fun generateRandomSubDirectoryName(): String {
            return Math.round(Math.random() * 1000000).toString()
        }
    }
}
