/*
 * Maps nullable image info to a photo state carrying only its id and URL. A null input gives null,
 * so callers can pass absent images straight through.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import javax.inject.Inject

class HdpMediaPhotoStateBuilderImpl @Inject constructor() {

    fun build(richMediaImage: RichMediaImageInfo?): HdpMediaPhotoState? {
        return richMediaImage?.let {
            HdpMediaPhotoState(
                id = richMediaImage.id,
                url = richMediaImage.url
            )
        }
    }
}
