package com.galvedex.android.paidbuilderhdp.data.impl.tourform

import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment
import javax.inject.Inject

/**
 * Picks whom the tour form contacts: an agent when the community sends its tour leads to agents,
 * the builder for a premier builder's listing, else the community's sales representative when the
 * community names a contact. Null when none applies, and then no tour form is shown.
 */
internal class TourFormVariantDomainBuilder @Inject constructor() {

    fun build(
        communityFragment: NewConContactCommunityFragment,
        propertyFragment: NewConContactPropertyFragment?,
    ): TourFormVariant? =
        when {
            communityFragment.featureConfig?.arePATourLeadsEnabled == true -> TourFormVariant.AGENT
            propertyFragment?.isPremierBuilder == true -> TourFormVariant.BUILDER
            communityFragment.contactData != null -> TourFormVariant.VERTICAL
            else -> null
        }
}
