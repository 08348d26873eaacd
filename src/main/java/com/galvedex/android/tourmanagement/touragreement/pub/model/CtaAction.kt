/*
 * Models a call-to-action button: an optional navigation action, an icon and its placement,
 * display text and touring metadata. The secondary constructor turns a GraphQL CTA fragment into
 * an instance with no action, icon or metadata, END icon placement, and dynamic text with an empty
 * argument list.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.zggraph.fragment.CTAFragment
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListCtaButtonIconPosition

/**
 * Only label is readable from outside, but the private properties still count in the generated
 * equals, hashCode, toString and copy.
 */
data class CtaAction(
    private val action: ZgIlluminateHubNavAction?,
    private val icon: ZgIlluminateHubIconType?,
    private val iconPosition: TourListCtaButtonIconPosition,
    val label: ZgIlluminateHubDynamicText?,
    private val metadata: TouringMetadata?
) {

    // Builds a label-only action from the GraphQL CTA fragment
    constructor(gql: CTAFragment): this(
        null,
        null,
        TourListCtaButtonIconPosition.END,
        ZgIlluminateHubDynamicText(
            gql.label.tmpTextModuleFragment.text,
            emptyList()
        ),
        null
    )
}
