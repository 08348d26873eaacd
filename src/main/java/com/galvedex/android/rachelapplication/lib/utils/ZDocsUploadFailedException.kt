package com.galvedex.android.rachelapplication.lib.utils

/**
 * Reported to the error listener when an income document could not be uploaded to ZDocs.
 * Unchecked, like the other report exceptions here.
 */
class ZDocsUploadFailedException(s: String) : RuntimeException(s)
