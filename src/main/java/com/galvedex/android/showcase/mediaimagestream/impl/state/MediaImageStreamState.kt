package com.galvedex.android.showcase.mediaimagestream.impl.state

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState

/**
 * The photos of a showcase listing's media image stream, in the listing's photo order.
 */
data class MediaImageStreamState(
    val images: List<StreamImageState>,
)

/**
 * One photo of the stream: its photo id, its image, and whether it is a listing office (MLS) photo
 * rather than a showcase photo.
 */
data class StreamImageState(
    val photoId: String,
    val mediaImageState: MediaImageState,
    val isMlsPhoto: Boolean,
)
