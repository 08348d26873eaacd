/*
 * Builds a fixed MessageBottomBarState for previews or tests, with input enabled, no loading, one
 * image attachment and an upload progress of 0.85.
 */
package com.galvedex.satellite.model

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galvedex.android.constellation.lib.R
import com.galvedex.satellite.ui.conversation.MessageBottomBarState

object BottomBarStateTestFactory {
    @JvmStatic
    fun getBottomBarState(context: Context): MessageBottomBarState {
        val attachments =
            SnapshotStateList<Uri>()
        // The attachment URI uses the android.resource scheme with the app's package name and a
        // drawable resource id, so it points at a bundled image and needs no file or network.
        val uriString = "android.resource://${context.packageName}/${R.drawable.ic_cn_piggy_bank_filled}"
        attachments.add(Uri.parse(uriString))
        return MessageBottomBarState(
            inputEnabled = true,
            loading = false,
            attachments = attachments,
            uploadProgress = 0.85f
        )
    }
}
