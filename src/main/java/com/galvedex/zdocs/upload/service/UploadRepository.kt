package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UploadRepository {
    /** Uploads each file; emits one result per file, in the order the uploads finish. */
    fun uploadFiles(fileUris: List<Uri>, listener: UploadProgressListener?): Flowable<UploadResult>

    /** Uploads the files and merges them into one document. */
    fun uploadAndMerge(fileUris: List<Uri>, listener: MergeProgressListener?): Single<MergeResult>
}
