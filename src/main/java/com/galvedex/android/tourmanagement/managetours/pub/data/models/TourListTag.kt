package com.galvedex.android.tourmanagement.managetours.pub.data.models

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * TourListTag provides the data and configuration for a single tour list item tag view.
 */
@StabilityInferred(parameters = 0)
class TourListTag(
    /**
     * The [TourListTagAppearance] for the view.
     */
    val appearance: TourListTagAppearance?,

    /**
     * The [ZgIlluminateHubDynamicText] for the view.
     */
    val content: ZgIlluminateHubDynamicText?,

    /**
     * The [TouringMetadata] for the view.
     */
    private val metadata: TouringMetadata?,

    /**
     * The [TourListTagSize] for the view.
     */
    private val size: TourListTagSize,
) {
    /**
     * Equality covers all four fields, including the private metadata and size, so tags that show
     * the same appearance and content but carry different metadata are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourListTag) return false

        if (appearance != other.appearance) return false
        if (content != other.content) return false
        if (metadata != other.metadata) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Uses the same four fields as equals, with a null field counting as 0. Keep both methods in
     * step when fields change.
     */
    override fun hashCode(): Int {
        var result = appearance?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "TourListTag(appearance=$appearance, content=$content, metadata=$metadata, size=$size)"
    }
}
