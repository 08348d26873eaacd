package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.database.FieldSignatureEmbedded

/** A cached field of one revision of a document; a field id is stored once per revision. */
@Entity(tableName = "fields", primaryKeys = ["id", "revision_id"])
data class DocumentFieldEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "revision_id")
    val revisionId: String,
    @ColumnInfo(name = "x")
    val x: Float,
    @ColumnInfo(name = "y")
    val y: Float,
    @ColumnInfo(name = "height")
    val height: Float,
    @ColumnInfo(name = "width")
    val width: Float,
    @ColumnInfo(name = "page_number")
    val pageNumber: Int,
    @ColumnInfo(name = "field_type")
    val fieldType: FieldType,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "font_size")
    val fontSize: Float?,
    @ColumnInfo(name = "text_font")
    val textFont: String?,
    @ColumnInfo(name = "text_style")
    val textStyle: String?,
    @ColumnInfo(name = "text_color")
    val textColor: String?,
    @ColumnInfo(name = "vertical_align")
    val verticalAlign: String?,
    @ColumnInfo(name = "horizontal_align")
    val horizontalAlign: String?,
    @ColumnInfo(name = "is_transparent")
    val isTransparent: Boolean,
    @ColumnInfo(name = "is_read_only")
    val isReadOnly: Boolean,
    @ColumnInfo(name = "is_required")
    val isRequired: Boolean,
    @Embedded(prefix = "signature_")
    val signature: FieldSignatureEmbedded?,
)

/** The field's key: its id within its revision. */
fun DocumentFieldEntity.uniqueId(): String = "$id:$revisionId"
