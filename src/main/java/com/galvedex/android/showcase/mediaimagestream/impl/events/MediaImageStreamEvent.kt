/*
 * Events from the media image stream; a photo click carries the photo id and whether it is an MLS
 * photo.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

public sealed interface MediaImageStreamEvent : ShowcaseEvent {
    public data class OnPhotoClicked(val photoId: String, val isMlsPhoto: Boolean) : MediaImageStreamEvent
}
