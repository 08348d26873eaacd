/*
 * Names the String and Int types used to identify documents, revisions and document names.
 */
package com.galvedex.zdocs.document.signer.models.client

typealias DocumentId = String
typealias RevisionId = String
typealias RevisionNumber = Int
typealias DocumentName = String
