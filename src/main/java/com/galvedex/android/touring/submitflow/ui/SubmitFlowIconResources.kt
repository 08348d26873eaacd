/*
 * Maps each SubmitFlowIcon from the repo model to a drawable resource id for the UI, and returns
 * null for Unknown, so callers must handle a missing icon.
 */
package com.galvedex.android.touring.submitflow.ui

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon

val SubmitFlowIcon.resourceId: Int?
    get() =
        when (this) {
            SubmitFlowIcon.IconCheckmarkOutline -> R.drawable.ic_cn_checkmark_outline
            SubmitFlowIcon.IconCheckmarkCircle -> R.drawable.ic_cn_checkmark_circle_filled
            SubmitFlowIcon.IconCheckmarkCircleOutline -> R.drawable.ic_cn_checkmark_circle_outline
            // This drawable comes from the submit flow's own pub resources, not from the shared
            // constellation R.
            SubmitFlowIcon.TourNotConfirmed ->
                com.galvedex.android.touring.submitflow.ui.pub.R.drawable.submit_flow_tour_not_confirmed
            SubmitFlowIcon.Lightbulb -> R.drawable.ic_cn_light_bulb_outline
            SubmitFlowIcon.LightningBolt -> R.drawable.ic_cn_lightning_filled
            SubmitFlowIcon.Unknown -> null
        }
