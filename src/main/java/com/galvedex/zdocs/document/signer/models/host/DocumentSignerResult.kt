package com.galvedex.zdocs.document.signer.models.host

import android.os.Parcelable
import com.galvedex.zdocs.document.signer.DocumentSignerStatus
import kotlinx.parcelize.Parcelize

/** What the document signer hands back to its host: how it ended, for which documents, and the error if one occurred. */
@Parcelize
data class DocumentSignerResult(
    val status: DocumentSignerStatus,
    val documentIds: List<String>,
    val error: Throwable? = null,
) : Parcelable
