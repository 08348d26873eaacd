package com.galvedex.zdocs.common.utils

import android.net.Uri

/**
 * The name an upload item of these files goes by: the file's own name for one file, the names
 * joined for files merged into one document.
 */
fun Array<out Uri>.combinedFileNames(uriUtils: UriUtils): String =
    joinToString(separator = ", ") { uriUtils.getFileName(it) }
