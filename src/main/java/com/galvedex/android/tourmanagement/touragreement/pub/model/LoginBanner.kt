package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment

/**
 * A login banner alert of an agreement view: its text and its metadata events. Both are null when
 * the alert is of another type.
 */
data class LoginBanner(
    val body: TourViewModuleText?,
    val metadata: TouringMetadata?,
) {
    constructor(gql: ServiceAgreementViewFragment.Alert) : this(
        body = gql.tourViewLoginBannerFragment?.body?.tmpTextModuleFragment?.let { TourViewModuleText(it) },
        metadata = gql.tourViewLoginBannerFragment?.metadata?.let { TouringMetadata(it) },
    )
}
