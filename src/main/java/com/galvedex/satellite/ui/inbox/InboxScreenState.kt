/*
 * Immutable snapshot of what the inbox screen renders.
 */
package com.galvedex.satellite.ui.inbox

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.model.Result

/**
 * Nullable flags keep "not yet known" separate from false.
 */
data class InboxScreenState(
    val conversations: List<Message>,
    val getRemote: Result<*>?,
    val isLandlord: Boolean?,
    val hasZrm: Boolean?,
    val isOpenedFromTab: Boolean?,
    val snackBarText: String?,
    val snackBarType: SnackbarType?
)
