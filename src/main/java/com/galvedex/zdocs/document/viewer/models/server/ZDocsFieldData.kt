package com.galvedex.zdocs.document.viewer.models.server

import com.galvedex.zdocs.document.viewer.models.FieldType

/** A field of a revision as the service sends it. */
data class ZDocsFieldData(
    val fieldId: String,
    val pageNumber: Int,
    val fieldType: FieldType,
    val x: Float,
    val y: Float,
    val height: Float,
    val width: Float,
    val value: String? = null,
    val fontSize: Float? = null,
    val textFont: String? = null,
    val textStyle: String? = null,
    val textColor: String? = null,
    val verticalAlign: String? = null,
    val horizontalAlign: String? = null,
    val isTransparent: Boolean = false,
    val signature: ZDocsFieldSignature? = null,
)
