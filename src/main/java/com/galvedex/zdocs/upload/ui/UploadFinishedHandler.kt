package com.galvedex.zdocs.upload.ui

/** The host of the upload screens, told when the user is done uploading. */
interface UploadFinishedHandler {
    fun uploadFinished()
}
