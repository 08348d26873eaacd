/*
 * Optional texts for a message dialog; any field may stay null.
 */
package com.galvedex.android.illuminate.common.model.data.dialog

data class ZgIlluminateMessageDialogData(
    val title: String? = null,
    val text: String? = null,
    val confirmButtonText: String? = null,
    val dismissButtonText: String? = null
)
