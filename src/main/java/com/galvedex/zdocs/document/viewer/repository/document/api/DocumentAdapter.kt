/*
 * Converts server-side ZDocs document models into the client Document, DocumentPage, DocumentField
 * and FieldSignature models. For each document, the id, revision id and revision number come from
 * latestRevision(), and that same revision supplies the field data and access rules for every
 * page. Each page collects the revision's fields whose pageNumber matches its own, and the pages
 * are then sorted. Read-only and required flags are read from the revision's field ACL. Page
 * images convert to RefreshedDocumentPage through a separate path.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocumentPage
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldData
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataAcl
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataRevisions
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldSignature
import com.galvedex.zdocs.document.viewer.models.server.ZDocsPageImage
import com.galvedex.zdocs.document.viewer.utils.isReadOnly
import com.galvedex.zdocs.document.viewer.utils.isRequired

/**
 * Converts a list of ZDocsDocuments into a list of Documents
 */
internal fun List<ZDocsDocument>.asDocuments(): List<Document> {
  return this.map(ZDocsDocument::asDocument)
}

/**
 * Keeps list order, so index i of the array is the id of document i.
 */
internal fun List<ZDocsDocument>.asDocumentIds(): Array<String> {
  return this.map(ZDocsDocument::id).toTypedArray()
}

/**
 * The id!! checks throw NullPointerException if a document or its latest revision lacks an id,
 * which fails the whole asDocuments call. Pages end up in ascending pageNumber order whatever
 * order pages() returns, e.g. 3,1,2 becomes 1,2,3.
 */
private fun ZDocsDocument.asDocument(): Document {
  return Document(
    id = id!!,
    revisionId = latestRevision().id!!,
    name = name,
    revisionNumber = latestRevision().revision,
    pages = pages().map { it.asDocumentPage(latestRevision()) }.sortedBy { it.pageNumber }
  )
}

/**
 * Fields are matched to this page only by pageNumber. If the revision holds fields on pages 1, 1
 * and 2, page 1 gets two fields, and a field whose number matches no page appears nowhere. Field
 * documentId comes from the revision, not from the page.
 */
private fun ZDocsDocumentPage.asDocumentPage(revisionData: ZDocsFieldDataRevisions): DocumentPage {
  val fields = revisionData.fieldData.asSequence()
    .filter { it.pageNumber == this.pageNumber }
    .map { it.asField(revisionData.documentId, revisionData.fieldDataAcl()) }
    .toList()

  return DocumentPage(
    id = id,
    documentId = this.documentId,
    width = width,
    height = height,
    pageNumber = pageNumber,
    url = this.pageImage().url,
    fields = fields
  )
}

/**
 * isRequired parses with a Moshi instance built anew for each field.
 */
private fun ZDocsFieldData.asField(documentId: String, fieldDataAcl: ZDocsFieldDataAcl): DocumentField {
  return DocumentField(
    id = fieldId,
    documentId = documentId,
    x = x,
    y = y,
    height = height,
    width = width,
    textFont = textFont,
    pageNumber = pageNumber,
    fieldType = fieldType,
    fontSize = fontSize,
    value = value,
    verticalAlign = verticalAlign,
    horizontalAlign = horizontalAlign,
    isTransparent = isTransparent,
    isReadOnly = fieldDataAcl.isReadOnly(fieldId),
    isRequired = fieldDataAcl.isRequired(moshi(), fieldId),
    signature = signature?.asSignature(),
    textStyle = textStyle,
    textColor = textColor,
  )
}

private fun ZDocsFieldSignature.asSignature(): FieldSignature {
  return FieldSignature(
    signerName = signerName,
    signerInitials = signerInitials,
    userId = userId,
    signedDate = signedDate,
    signatureId = signatureId
  )
}

/**
 * Maps a page image alone, keeping expiresAt, without any field data.
 */
internal fun ZDocsPageImage.asRefreshedDocumentPage(): RefreshedDocumentPage {
  return RefreshedDocumentPage(
    id = id,
    pageNumber = pageNumber,
    url = url,
    expiresAt = expiresAt
  )
}

/**
 * Builds a new Moshi with NullPatchableFactory registered on every call, with no caching.
 */
private fun moshi(): Moshi {
  return Moshi.Builder()
    .add(NullPatchableFactory)
    .build()
}
