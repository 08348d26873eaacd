/*
 * User event carrying a string resource id for an info snackbar.
 */
package com.galvedex.android.hdp.framework.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnShowInfoSnackbar(val messageResId: Int) : HdpUserEvent
