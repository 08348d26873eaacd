package com.galvedex.android.zhl.doc.uploader

import java.io.InputStream

/** Opens a picked document's content for reading; the caller closes the stream. */
fun interface InputStreamProvider {
    fun openInputStream(document: LocalDocument): InputStream
}
