package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.ColumnInfo
import java.util.Date

/** A field's signature as stored with the field. */
data class FieldSignatureEmbedded(
    @ColumnInfo(name = "id")
    val id: String?,
    @ColumnInfo(name = "signer_name")
    val signerName: String?,
    @ColumnInfo(name = "signer_initials")
    val signerInitials: String?,
    @ColumnInfo(name = "user_id")
    val userId: String?,
    @ColumnInfo(name = "signed_date")
    val signedDate: Date?,
)
