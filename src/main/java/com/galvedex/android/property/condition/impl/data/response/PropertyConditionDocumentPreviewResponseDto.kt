package com.galvedex.android.property.condition.impl.data.response

/** The report document's preview: its URL (which carries the signing token) and the actions offered on it. */
data class PropertyConditionDocumentPreviewResponseDto(
    val previewUrl: String,
    val documentActions: List<DocumentPreviewActionDto> = emptyList(),
)

data class DocumentPreviewActionDto(
    val documentPreviewActionType: DocumentPreviewActionType? = null,
    val isPrimaryAction: Boolean? = null,
)
