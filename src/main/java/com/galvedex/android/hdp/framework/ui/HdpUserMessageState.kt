/*
 * A user message event shown as a toast by default, whose title and message each come as text or a
 * string resource id.
 */
package com.galvedex.android.hdp.framework.ui

import androidx.annotation.StringRes

data class HdpUserMessageState(
    val displayType: HdpUserMessageDisplayType = HdpUserMessageDisplayType.TOAST,
    val title: String? = null,
    @StringRes val titleResId: Int? = null,
    val message: String? = null,
    @StringRes val messageResId: Int? = null,
    val dialogState: HdpDialogState? = null,
): HdpViewModelEventState()
