package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * A dialog's type, carrying the actions it is shown with. Features declare their own types in
 * their packages, so it is open to them.
 */
interface ZgIlluminateDialogType<T : Any> {
    val actions: ZgIlluminateDialogActions<T>
}
