package com.galvedex.zdocs.document.viewer.models.client

import com.galvedex.zdocs.document.viewer.models.FieldType

/**
 * A field laid on a document page, in the page's coordinates, with its value or signature and
 * its text style.
 */
open class DocumentField(
    open val id: String,
    open val documentId: String = "",
    open val x: Float,
    open val y: Float,
    open val height: Float,
    open val width: Float,
    open val textFont: String? = null,
    open val pageNumber: Int,
    open val fieldType: FieldType,
    open val fontSize: Float? = null,
    open val verticalAlign: String? = null,
    open val horizontalAlign: String? = null,
    open val isTransparent: Boolean = false,
    open val isReadOnly: Boolean = false,
    open val isRequired: Boolean = false,
    open val textStyle: String? = null,
    open val textColor: String? = null,
    open val value: String? = null,
    open val signature: FieldSignature? = null,
) {
    /** Field ids are unique within their document only; this one is unique across the documents shown together. */
    val uniqueId: String get() = "$documentId:$id"

    /**
     * What the field shows: the signer's name on a signature, the initials on an initial (none
     * once cleared), the value on any other field.
     */
    val displayValue: String?
        get() = when (fieldType) {
            FieldType.SIGNATURE -> signature?.takeUnless { it.isCleared }?.signerName
            FieldType.INITIAL -> signature?.takeUnless { it.isCleared }?.signerInitials
            else -> value
        }

    companion object
}
