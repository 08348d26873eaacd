package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage

// Get the document that a page index belongs to
internal fun List<Document>.getDocumentAtPageIndex(pageIndex: Int): Document? {
    // Walks the documents, subtracting each page count; with 3 and 2 pages, index 4 becomes 1 in
    // the second document. An index past the total gives null, and a negative one gives the first
    // document.
    var currentNum = pageIndex
    this.forEach { document ->
        if (document.pages.size > currentNum) return document
        currentNum -= document.pages.size
    }
    return null
}

// Gets a page from a list of documents by the page index
internal fun List<Document>.getPageAtIndex(pageIndex: Int): DocumentPage {
    // Throws IndexOutOfBoundsException when pageIndex is outside the combined pages.
    val pages: MutableList<DocumentPage> = mutableListOf()
    this.forEach { pages.addAll(it.pages) }
    return pages[pageIndex]
}

// Maps all fields for a list of pages into a map of field unique id to the index of the page it belongs to.
internal fun List<DocumentPage>.toFieldPageIndexMap(): Map<String, Int> {
    val fieldPageIndexList: MutableList<List<Pair<String, Int>>> = mutableListOf()
    // Indices follow the order of this list, starting at 0.
    var pageCount = 0
    this.forEach { page ->
        val fieldIndexPair: MutableList<Pair<String, Int>> = mutableListOf()
        page.fields.forEach { field -> fieldIndexPair.add(Pair(field.uniqueId, pageCount)) }
        fieldPageIndexList.add(fieldIndexPair)
        pageCount += 1
    }
    // A uniqueId found on several pages maps to the last of them.
    return fieldPageIndexList.flatten().toMap()
}

// The document is read only if all of its fields are read only
internal val Document.isReadOnly: Boolean
    get() {
        val isReadOnlyFields: MutableList<Boolean> = mutableListOf()
        this.pages.forEach { page ->
            isReadOnlyFields.addAll(page.fields.map { it.isReadOnly })
        }

        // A document without fields counts as read-only, e.g. fields true, false gives false.
        return isReadOnlyFields
            .reduceOrNull { acc, bool -> acc && bool } ?: true
    }

// A preview field is used for the layout preview
internal fun DocumentField.Companion.layoutPreviewField(): DocumentField = DocumentField(
    id = "",
    documentId = "",
    x = 0f,
    y = 0f,
    width = 0f,
    height = 0f,
    pageNumber = 0,
    fieldType = FieldType.TEXT,
)
