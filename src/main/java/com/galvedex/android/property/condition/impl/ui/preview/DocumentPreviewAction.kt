package com.galvedex.android.property.condition.impl.ui.preview

import com.galvedex.android.property.condition.impl.data.response.DocumentPreviewActionType

/** An action offered on the preview; the primary one is its button, the others are in the overflow menu. */
data class DocumentPreviewAction(
    val action: DocumentPreviewActionType,
    private val isPrimary: Boolean,
) {
    fun isPrimaryAction(): Boolean = isPrimary
}
