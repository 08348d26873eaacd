package com.galvedex.zdocs.upload

/**
 * Gives the upload service's access token. [includeMerging] asks for a token that also allows
 * merging the uploaded files into one document.
 */
interface UploadTokenProvider {
    fun token(includeMerging: Boolean): String?
}
