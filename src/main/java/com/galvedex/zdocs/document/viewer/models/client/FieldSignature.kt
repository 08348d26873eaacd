package com.galvedex.zdocs.document.viewer.models.client

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Who signed or initialled a field and when. A cleared signature stands for one the signer has
 * removed, which is sent to the server as an explicit null.
 */
@Parcelize
data class FieldSignature(
    val signerName: String?,
    val signerInitials: String?,
    val userId: String?,
    val signedDate: Date?,
    val signatureId: String?,
    val isCleared: Boolean = false,
) : Parcelable
