/*
 * User event carrying a string resource id for an error snackbar.
 */
package com.galvedex.android.hdp.framework.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnShowErrorSnackbar(val messageResId: Int): HdpUserEvent
