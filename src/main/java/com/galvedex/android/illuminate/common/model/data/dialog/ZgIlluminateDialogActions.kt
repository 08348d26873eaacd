package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * What a dialog does when it is confirmed with a value of [T], dismissed through its dismiss
 * button, or asked to close by a back press or an outside tap. A dialog without one of these
 * leaves that action null.
 */
interface ZgIlluminateDialogActions<T> {
    val onConfirm: ((T) -> Unit)?
    val onDismiss: (() -> Unit)?
    val onDismissRequest: (() -> Unit)?
}
