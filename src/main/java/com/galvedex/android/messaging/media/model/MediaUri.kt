package com.galvedex.android.messaging.media.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a media item's bytes live: a picked content uri, a file copied into app storage, or a
 * server url.
 */
sealed interface MediaUri : Parcelable {
    val value: Uri

    sealed interface Local : MediaUri {
        /**
         * A content uri handed back by the picker.
         */
        @Parcelize
        data class Content(val uri: Uri) : Local {
            override val value: Uri get() = uri
        }

        /**
         * A file the app copied into its own storage for upload.
         */
        @Parcelize
        data class Storage(override val value: Uri) : Local
    }

    @Parcelize
    data class Remote(override val value: Uri) : MediaUri
}
