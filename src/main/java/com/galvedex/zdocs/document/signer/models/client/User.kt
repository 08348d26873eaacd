package com.galvedex.zdocs.document.signer.models.client

/** The signer a signing token names, and the signer groups the token gives them per document id. */
data class User(
    val signerId: String,
    val displayName: String,
    val signerName: String?,
    val signerInitials: String?,
    val signerSignatureUrl: String?,
    val userGroupMap: Map<String, List<UserGroup>>,
)
