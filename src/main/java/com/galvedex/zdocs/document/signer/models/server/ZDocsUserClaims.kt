package com.galvedex.zdocs.document.signer.models.server

/**
 * The claims of a signing token: the subject ("user/<id>"), the issuer (the address of the
 * documents service that issued it) and the signer's details with the documents the token grants
 * and the signer groups of each. The claim names beside `sub` and `iss` are the property names.
 */
data class ZDocsUserClaims(
    val sub: String,
    val details: Details,
    val iss: String? = null,
) {
    data class Details(
        val name: String? = null,
        val signer: Signer? = null,
        val documents: List<Document> = emptyList(),
    )

    data class Signer(
        val name: String? = null,
        val initials: String? = null,
        val emailAddress: String? = null,
    )

    data class Document(
        val id: String,
        val groups: List<Group> = emptyList(),
    )

    data class Group(
        val id: String,
        val index: Int,
    )
}
