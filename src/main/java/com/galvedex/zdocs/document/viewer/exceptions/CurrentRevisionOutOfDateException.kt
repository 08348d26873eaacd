package com.galvedex.zdocs.document.viewer.exceptions

import com.galvedex.zdocs.document.viewer.models.client.Document

/** The documents shown are not the latest revision any more; [newestRevisionDocuments] are the newer ones, when known. */
class CurrentRevisionOutOfDateException(val newestRevisionDocuments: List<Document>) : Exception("A newer revision of the documents exists")
