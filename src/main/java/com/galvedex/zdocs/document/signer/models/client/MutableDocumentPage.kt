/*
 * Wraps a document page in a parcelable form whose fields are MutableDocumentField: each field is
 * converted when built from an immutable page, and copied again in deepCopy.
 */
package com.galvedex.zdocs.document.signer.models.client

import android.os.Parcelable
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutableDocumentPage(
    override val id: String,
    override val documentId: String,
    override val width: Int,
    override val height: Int,
    override val pageNumber: Int,
    override val url: String,
    override val fields: List<MutableDocumentField>,
) : DocumentPage(id, documentId, width, height, pageNumber, url, fields), Parcelable {

    constructor(immutablePage: DocumentPage) : this(
        id = immutablePage.id,
        documentId = immutablePage.documentId,
        width = immutablePage.width,
        height = immutablePage.height,
        pageNumber = immutablePage.pageNumber,
        url = immutablePage.url,
        fields = immutablePage.fields.map { MutableDocumentField(it) }
    )

    /**
     * The data class copy alone would keep the same field objects, so each field is passed through
     * its own deepCopy and the new list replaces them in the copy.
     */
    fun deepCopy(): MutableDocumentPage {
        return this.copy(fields = fields.map { it.deepCopy() })
    }
}
