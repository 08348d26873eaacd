/*
 * Null-safe checks on a community's plan state. isBuilderPlanComingSoon is true only for
 * BUILDER_PLAN marked COMING_SOON, and notBuilderPlanComingSoon only for BUILDER_PLAN with any
 * other status. A null receiver makes both false.
 */
package com.galvedex.android.paidbuilder.data

import com.galvedex.android.data.HomeInfo

fun PaidBuilderCommunityDomain?.notBuilderPlanComingSoon() = !this.isBuilderPlanComingSoon() &&
    this?.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN

fun PaidBuilderCommunityDomain?.isBuilderPlanComingSoon() =
    this?.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN &&
        this?.marketingStatus == PaidNcMarketingStatus.COMING_SOON
