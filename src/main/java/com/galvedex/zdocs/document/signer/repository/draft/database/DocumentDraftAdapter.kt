/*
 * Converts between the draft database types and the client document models in both directions.
 * Reading turns each document row, with its pages and latest draft, into a MutableDocument. Its
 * pages are sorted by page number, and each page takes the draft fields that carry its page
 * number. Writing turns each Document into one draft entity plus a flat list of field entities
 * from every page, each tagged with the draft's id. Signatures are converted to and from their
 * embedded form.
 */
package com.galvedex.zdocs.document.signer.repository.draft.database

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentPage
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity

// DB entities to client models

internal fun List<DocumentDraftWithPagesAndFields>.asDocuments(): List<MutableDocument> {
    // Keeps the input order, and each relation maps to exactly one document on its own.
    return map { it.asDocument() }
}

/**
 * With no saved draft, revisionId falls back to an empty string, revisionNumber to 0, and every page
 * gets no fields.
 */
private fun DocumentDraftWithPagesAndFields.asDocument(): MutableDocument {
    // Pages are sorted by pageNumber after mapping, so entities stored for pages 3, 1 and 2 come
    // out as 1, 2 and 3, whatever order the relation returned them in.
    return MutableDocument(
        id = this.documentEntity.id,
        revisionId = this.latestDraftWithFields?.draftEntity?.id ?: "",
        revisionNumber = this.latestDraftWithFields?.draftEntity?.revisionNumber ?: 0,
        name = this.documentEntity.name,
        pages = this.pageEntities.map { it.asDocumentPage(this.latestDraftWithFields) }
            .sortedBy { it.pageNumber }
    )
}

private fun DocumentPageEntity.asDocumentPage(latestDraftWithFields: DocumentDraftWithFields?): MutableDocumentPage {
    // Fields are matched to this page by pageNumber alone, and the whole field list is scanned
    // once per page; a draft field whose pageNumber matches no page entity is left out of the
    // result.
    val documentFields =
        latestDraftWithFields?.let { draftWithFields ->
            draftWithFields.fieldEntities
                .filter { it.pageNumber == pageNumber }
                .map { it.asDocumentField(draftWithFields.draftEntity.documentId) }
        } ?: emptyList()
    return MutableDocumentPage(
        id = this.id,
        documentId = this.documentId,
        width = this.width,
        height = this.height,
        pageNumber = this.pageNumber,
        url = this.url,
        fields = documentFields
    )
}

/**
 * The caller passes the draft entity's documentId, so the fields take the draft's document id
 * rather than the page's.
 */
private fun DocumentDraftFieldEntity.asDocumentField(documentId: String): MutableDocumentField {
    return MutableDocumentField(
        id = this.id,
        documentId = documentId,
        x = this.x,
        y = this.y,
        height = this.height,
        width = this.width,
        textFont = this.textFont,
        pageNumber = this.pageNumber,
        fieldType = this.fieldType,
        fontSize = this.fontSize,
        verticalAlign = this.verticalAlign,
        horizontalAlign = this.horizontalAlign,
        isTransparent = this.isTransparent,
        isReadOnly = this.isReadOnly,
        isRequired = this.isRequired,
        textStyle = this.textStyle,
        textColor = this.textColor,
        value = this.value,
        signature = this.signature?.asSignature()
    )
}

/**
 * The embedded id becomes signatureId, and asFieldSignatureEmbedded below does the reverse, so the
 * id survives a save and reload.
 */
private fun FieldSignatureEmbedded.asSignature(): FieldSignature {
    return FieldSignature(
        signerName = this.signerName,
        signerInitials = this.signerInitials,
        userId = this.userId,
        signedDate = this.signedDate,
        signatureId = this.id
    )
}

// Client models to DB entities

internal fun List<Document>.asDocumentDraftsWithFields(): List<DocumentDraftWithFields> {
    return map { it.asDocumentDraftWithFields() }
}

private fun Document.asDocumentDraftWithFields(): DocumentDraftWithFields {
    // The draft entity is built first so that its id can be stamped on every field entity as
    // draftId.
    val documentDraftEntity = this.asDocumentDraftEntity()
    return DocumentDraftWithFields(
        draftEntity = documentDraftEntity,
        fieldEntities = this.asDocumentDraftFieldEntities(documentDraftEntity.id)
    )
}

/**
 * The draft entity is keyed by the document's id. When read back, this id becomes the document's
 * revisionId.
 */
internal fun Document.asDocumentDraftEntity(): DocumentDraftEntity {
    // Only id and revisionNumber are passed; the document's revisionId, name and pages are not
    // written into this entity.
    return DocumentDraftEntity(
        id = this.id,
        revisionNumber = this.revisionNumber
    )
}

private fun Document.asDocumentDraftFieldEntities(draftId: String): List<DocumentDraftFieldEntity> {
    // Flattening drops the page grouping, so each field's own pageNumber is what puts it back on
    // its page when read; two pages holding three fields and one field give four entities.
    return this.pages.flatMap { it.fields }
        .map {
            it.asDocumentDraftFieldEntity(draftId)
        }
}

private fun DocumentField.asDocumentDraftFieldEntity(draftId: String): DocumentDraftFieldEntity {
    // The field's documentId is not passed; the draftId links the entity to its draft instead.
    return DocumentDraftFieldEntity(
        id = this.id,
        draftId = draftId,
        x = this.x,
        y = this.y,
        height = this.height,
        width = this.width,
        pageNumber = this.pageNumber,
        fieldType = this.fieldType,
        value = this.value,
        fontSize = this.fontSize,
        textFont = this.textFont,
        textStyle = this.textStyle,
        textColor = this.textColor,
        verticalAlign = this.verticalAlign,
        horizontalAlign = this.horizontalAlign,
        isTransparent = this.isTransparent,
        isReadOnly = this.isReadOnly,
        isRequired = this.isRequired,
        signature = this.signature?.asFieldSignatureEmbedded()
    )
}

private fun FieldSignature.asFieldSignatureEmbedded(): FieldSignatureEmbedded {
    return FieldSignatureEmbedded(
        id = this.signatureId,
        signerName = this.signerName,
        signerInitials = this.signerInitials,
        userId = this.userId,
        signedDate = this.signedDate
    )
}
