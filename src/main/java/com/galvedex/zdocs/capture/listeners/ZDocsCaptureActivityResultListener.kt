package com.galvedex.zdocs.capture.listeners

import android.net.Uri

/**
 * Told the outcome of a document scan handed to ZDocsCapture.handleActivityResult.
 */
interface ZDocsCaptureActivityResultListener {

    /** The scan succeeded: the PDF (PDF format only) and the first page's image copied to local storage. */
    fun onResultSuccess(pdfUri: Uri?, thumbnailImageUri: Uri?)

    fun onResultFailed()

    fun onResultCanceled()
}
