package com.galvedex.android.virtualstaging.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope blocks of the virtual staging clickstream events.
 */
internal enum class VirtualStagingEnvelopeInfo(
    override val eventTemplateId: String = "",
    override val eventTemplateVersionId: String = "",
    override val eventTypeId: String = "",
    override val eventTypeVersionId: String = "",
) : ShowcaseEnvelopeInfo {
    CURTAIN_DRAGGED_TO_VIEW_STAGED_PHOTO,
    CURTAIN_DRAGGED_TO_VIEW_UNSTAGED_PHOTO,
    DIALOG_CLOSED,
    REGENERATE_CLICKED,
    ROOM_TYPE_SELECTED,
    STAGED_PHOTO_DISLIKED,
    STAGED_PHOTO_ERROR_DISPLAYED,
    STAGED_PHOTO_LIKED,
    STAGED_PHOTO_LOADED,
    STYLE_SELECTED,
}
