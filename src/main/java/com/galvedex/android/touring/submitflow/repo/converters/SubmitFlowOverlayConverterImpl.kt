/*
 * Maps an overlay fragment to overlay data. The title and body pass through unchanged, and the
 * optional link range is turned from start and length into start and end. The clickstream metadata
 * goes through the injected clickstream converter together with a fixed component name.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowOverlayConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowIndexRange
import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment
import javax.inject.Inject

/**
 * The link range is given as start and length; its end (exclusive, as the question card reads it)
 * is the start plus the length.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowOverlayConverterImpl @Inject constructor(
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter,
) : SubmitFlowOverlayConverter {

    /**
     * The same name string is passed to the clickstream converter whatever the overlay contains.
     */
    override fun convert(data: SubmitFlowOverlayFragment): SubmitFlowOverlayData =
        SubmitFlowOverlayData(
            title = data.title,
            bodyContent = data.bodyContent,
            linkIndices = data.linkIndices?.let {
                // For example, start 10 and length 5 give endIndex 15, so characters 10 through 14
                // are covered. A length of 0 gives an empty range, and a missing link range stays
                // null.
                SubmitFlowIndexRange(startIndex = it.startIndex, endIndex = it.startIndex + it.length)
            },
            clickstreamMetadata = clickstreamDataConverter.convert(
                data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
                "nsfQuestionnaireOverlay"
            ),
        )
}
