/*
 * Closes the dialog a state flow holds: a null value means no dialog is shown.
 */
package com.galvedex.android.illuminate.common.model.data.dialog

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T?>.dismissDialog() {
    value = null
}
