package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * Sealed, so a when over dialog types can be exhaustive.
 */
sealed interface ZgIlluminateDialogType<T : Any> {
    val actions: ZgIlluminateDialogActions<T>
}
