/*
 * Converts document data both ways: server models into database bundles for storage, and stored
 * bundles into client models for the viewer. On the way in, a ZDocsDocument becomes its entity,
 * its page entities sorted by page number, and a single revision built from its latest revision,
 * with each field's read-only and required flags taken from that revision's field ACL. On the way
 * out, the bundle's latestRevisionWithFields supplies the revision id, the revision number and the
 * fields, and each page receives only the fields whose page number matches its own. No state is
 * kept between calls.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.utils.moshi.adapters.NullPatchableFactory
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.database.DocumentRevisionWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocumentPage
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldData
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataRevisions
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldSignature
import com.galvedex.zdocs.document.viewer.utils.isReadOnly
import com.galvedex.zdocs.document.viewer.utils.isRequired

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
internal fun List<DocumentWithPagesAndFields>.asDocuments() : List<Document> = map { it.asDocument() }

internal fun DocumentWithPagesAndFields.asDocument(): Document {
    val documentId = this.documentEntity.id
    val documentName = this.documentEntity.name

    // there may be no latest revision, so fall back to defaults
    val documentRevisionId = this.latestRevisionWithFields?.revisionEntity?.id ?: ""
    // With no latest revision, the pages are still built, but asDocumentPage receives null and
    // gives every page an empty field list.
    val documentRevisionPage = this.latestRevisionWithFields?.revisionEntity?.revision ?: 0

    // sort pages by page number
    val documentPages = this.pageEntities.map { it.asDocumentPage(this.latestRevisionWithFields) }.sortedBy { it.pageNumber }

    return Document(
        id = documentId,
        revisionId = documentRevisionId, // only the latest revision's revision id and revision page number
        revisionNumber = documentRevisionPage,
        name = documentName,
        pages = documentPages
    )
}

/**
 * Fields are matched to pages by page number, not by page id, and a field whose page number
 * matches no page is dropped. For example, fields on pages 1, 1 and 2 give page 1 two fields, page
 * 2 one field and page 3 none. The documentId for each field comes from the revision entity.
 */
private fun DocumentPageEntity.asDocumentPage(revisionWithFields: DocumentRevisionWithFields?): DocumentPage {
    return DocumentPage(
        id = this.id,
        documentId = this.documentId,
        width = this.width,
        height = this.height,
        pageNumber = this.pageNumber,
        url = this.url,
        fields = revisionWithFields?.fieldEntities?.asSequence()
        // filter so we only grab the fields for this page
            ?.filter { it.pageNumber == this.pageNumber }
            // map it into our UI model
            ?.map { it.asDocumentField(revisionWithFields.revisionEntity.documentId) }
            // then return them all in a list
            ?.toList()
            // otherwise, empty list for no fields of the page
            ?: emptyList()
    )
}

/**
 * Copies the stored field one to one, except that the documentId is supplied by the caller and the
 * entity's revision id is not carried over. A null signature stays null.
 */
private fun DocumentFieldEntity.asDocumentField(documentId: String): DocumentField {
    return DocumentField(
        id = id,
        x = x,
        y = y,
        height = height,
        width = width,
        textFont = textFont,
        pageNumber = pageNumber,
        fieldType = fieldType,
        fontSize = fontSize,
        documentId = documentId,
        verticalAlign = this.verticalAlign,
        horizontalAlign = this.horizontalAlign,
        isTransparent = this.isTransparent,
        isReadOnly = this.isReadOnly,
        isRequired = this.isRequired,
        textStyle = this.textStyle,
        textColor = this.textColor,
        value = value,
        signature = this.signature?.let { it.asSignature() }
    )
}

/**
 * Arguments are positional, so their order must follow the FieldSignature constructor. Here the id
 * goes last, while FieldSignatureEmbedded takes it first, so reordering either constructor can
 * swap values without a compile error where the types match.
 */
private fun FieldSignatureEmbedded.asSignature(): FieldSignature {
    return FieldSignature(
        signerName,
        signerInitials,
        userId,
        signedDate,
        id
    )
}

internal fun List<ZDocsDocument>.asDocumentsWithPagesAndFields() : List<DocumentWithPagesAndFields> = this.map { it.asDocumentWithPagesAndFields() }

/**
 * The resulting bundle always holds exactly one revision, so older revisions from the server are
 * not stored.
 */
private fun ZDocsDocument.asDocumentWithPagesAndFields(): DocumentWithPagesAndFields {
    // id and name only
    val documentEntity = this.asDocumentEntity()
    // sort pages by page number
    val pageEntities = this.pages().map { it.asDocumentPageEntity() }.sortedBy { it.pageNumber }

    // only the latest revision and its fields
    val revisionWithFields: DocumentRevisionWithFields = this.asDocumentRevisionWithFields()
    // Wrapped in a list because the bundle holds revisions as a list, even though only one is kept
    // here.
    val revisionWithFieldsList = listOf(revisionWithFields)

    return DocumentWithPagesAndFields(
        documentEntity = documentEntity,
        revisionsWithFields = revisionWithFieldsList,
        pageEntities = pageEntities
    )
}

/**
 * Only the id and name are stored for the document itself.
 */
internal fun ZDocsDocument.asDocumentEntity(): DocumentEntity {
    return DocumentEntity(
        id = id,
        name = name
    )
}

/**
 * The page image is read twice, once for its URL and once for its expiry time, and both are stored
 * on the page entity.
 */
internal fun ZDocsDocumentPage.asDocumentPageEntity(): DocumentPageEntity {
    return DocumentPageEntity(
        id = id,
        documentId = documentId,
        width = width,
        height = height,
        pageNumber = pageNumber,
        url = this.pageImage().url,
        expiresAt = this.pageImage().expiresAt
    )
}

/**
 * Every fieldData entry of the latest revision becomes a field entity that carries that revision's
 * id.
 */
private fun ZDocsDocument.asDocumentRevisionWithFields(): DocumentRevisionWithFields {
    val revisions = this.latestRevision()
    val entity = revisions.asDocumentRevisionEntity()
    val fields = revisions.fieldData.map { it.asDocumentFieldEntity(revisions) }

    return DocumentRevisionWithFields(
        revisionEntity = entity,
        fieldEntities = fields
    )
}

private fun ZDocsFieldDataRevisions.asDocumentRevisionEntity(): DocumentRevisionEntity {
    return DocumentRevisionEntity(
        id = id,
        documentId = documentId,
        revision = revision
    )
}

/**
 * Field ACL lookups run separately for each field. The required check also takes a Moshi instance
 * from moshi(), so converting a document with n fields builds n Moshi instances.
 */
private fun ZDocsFieldData.asDocumentFieldEntity(revision: ZDocsFieldDataRevisions): DocumentFieldEntity {
    return DocumentFieldEntity(
        id = fieldId,
        x = x,
        y = y,
        height = height,
        width = width,
        pageNumber = pageNumber,
        fieldType = fieldType,
        value = value,
        fontSize = fontSize,
        textFont = textFont,
        textStyle = textStyle,
        textColor = textColor,
        verticalAlign = verticalAlign,
        horizontalAlign = horizontalAlign,
        isTransparent = isTransparent,
        // read-only and required flags come from the revision's field ACL
        isReadOnly = revision.fieldDataAcl().isReadOnly(fieldId),
        isRequired = revision.fieldDataAcl().isRequired(moshi(), fieldId),
        signature = signature?.asFieldSignatureEmbedded(),
        revisionId = revision.id
    )
}

// extensions mapping signatures
private fun ZDocsFieldSignature.asFieldSignatureEmbedded(): FieldSignatureEmbedded =
    FieldSignatureEmbedded(
        signatureId,
        signerName,
        signerInitials,
        userId,
        signedDate
    )

/**
 * Builds a new Moshi with NullPatchableFactory on each call, and nothing is cached between calls.
 */
private fun moshi(): Moshi = Moshi.Builder().add(NullPatchableFactory).build()
