package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * A data model for holding dialog actions that do not contain an input value
 */
data class ZgIlluminateMessageDialogActions(
    override val onConfirm: ((Unit) -> Unit)?,
    override val onDismiss: (() -> Unit)?,
    override val onDismissRequest: () -> Unit
) : ZgIlluminateDialogActions<Unit>
