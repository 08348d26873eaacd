package com.galvedex.zdocs.common

/**
 * A part of the document SDK (capture, upload, signer) registered with [ZDocs] under its [name].
 */
interface ZDocsFeature {
    val name: String
}
