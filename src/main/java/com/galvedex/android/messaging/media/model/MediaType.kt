/*
 * Lists the media kinds as parcelable singletons, so a type can travel in a Bundle. Unknown sits
 * outside the Image family, and its MIME type is empty.
 */
package com.galvedex.android.messaging.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kinds of media a message can carry.
 */
sealed interface MediaType : Parcelable {
    sealed interface Image : MediaType {
        @Parcelize
        data object Jpeg : Image

        @Parcelize
        data object Png : Image

        @Parcelize
        data object Webp : Image

        @Parcelize
        data object Heic : Image
    }

    @Parcelize
    data object Unknown : MediaType
}
