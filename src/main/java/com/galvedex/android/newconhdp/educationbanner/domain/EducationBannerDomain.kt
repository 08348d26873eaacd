/*
 * Gathers the property and community facts that the education banner is chosen from into one
 * DomainPart.
 */
package com.galvedex.android.newconhdp.educationbanner.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.paidbuilder.data.PaidNcMarketingStatus

import java.util.Date

/**
 * Marketing name, price and move-in date may be null. yearBuilt is a non-null Int, so the code
 * that builds this object must supply a number even when the year is unknown.
 */
data class EducationBannerDomain(
    val arePAEmailLeadsEnabled: Boolean,
    val communityStyle: CommunityStyle,
    val homeType: HomeInfo.HomeType,
    val isComingSoonCommunity: Boolean,
    val isPairedPlan: Boolean,
    val lotPremiumText: String,
    val marketingName: String?,
    val marketingStatus: PaidNcMarketingStatus,
    val moveInCompletionDate: Date?,
    val moveInReady: Boolean,
    val newConstructionType: HomeInfo.NewConstructionType,
    val propertyPrice: Int?,
    val yearBuilt: Int
) : DomainPart
