package com.galvedex.zdocs.document.signer.models.client

/** A signer group of a document and its place in the signing order. */
data class UserGroup(
    val id: String,
    val index: Int,
)
