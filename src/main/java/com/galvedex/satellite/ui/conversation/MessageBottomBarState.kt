/*
 * Bundles the message input bar's enabled and loading flags, observable attachment list, and
 * upload progress.
 */
package com.galvedex.satellite.ui.conversation

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList

data class MessageBottomBarState(
    val inputEnabled: Boolean,
    val loading: Boolean,
    val attachments: SnapshotStateList<Uri>,
    val uploadProgress: Float,
)
