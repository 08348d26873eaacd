package com.galvedex.android.illuminate.common.touring.model

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * A touring header: heading, subheading and the metadata whose interaction event keys its
 * impression.
 */
data class TouringHeaderModule(
    val heading: ZgIlluminateHubDynamicText?,
    val subheading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata? = null,
)
