package com.galvedex.zdocs.capture.service

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Where captured pages are kept until they are handed back. */
interface StorageService {
    fun storeBitmap(name: String?, bitmap: Bitmap): Single<Uri>

    fun deleteFile(uri: Uri?): Completable

    fun deleteAllFiles()
}
