/*
 * Maps a button's nav action to four domain nav-action types, each extension checking a different
 * typed variant on navActionFragment. An extension returns null when its variant is absent.
 * PersonalizedCtaDomainBuilderImpl calls all four on the same nav action and keeps every result.
 * Each result takes __typename from the outer NavAction, and its clickstream metadata goes through
 * the null-safe convert overloads in HdpFragmentExtensions.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.BuyingPowerNavAction
import com.galvedex.android.webservices.hdp.core.CallSchedulerNavAction
import com.galvedex.android.webservices.hdp.core.HomeLoansTabNavAction
import com.galvedex.android.webservices.hdp.core.UniversalLeadFormNavAction
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment

/**
 * Only this variant keeps an analyticsTag, and a null tag becomes an empty string.
 */
public fun StandardButtonFragment.NavAction.convertToBuyingPowerNavAction():
    BuyingPowerNavAction? {
  return navActionFragment.onZHLBuyingPowerIngressNavAction?.let {
    BuyingPowerNavAction(
        __typename = this.__typename,
        analyticsTag = it.analyticsTag ?: "",
        clickstreamMetadata = it.clickstreamMetadata.convert())
  }
}

/**
 * The second positional argument is always null, so nothing from the variant fills it.
 */
public fun StandardButtonFragment.NavAction.convertToHomeLoansTabNavAction():
    HomeLoansTabNavAction? {
  return navActionFragment.onZHLHomeLoansTabNavAction?.let {
    HomeLoansTabNavAction(
        __typename = this.__typename,
        null,
        clickstreamMetadata = it.clickstreamMetadata.convert())
  }
}

/**
 * Like the home-loans mapping, the second positional argument is always null.
 */
public fun StandardButtonFragment.NavAction.convertToCallSchedulerNavAction():
    CallSchedulerNavAction? {
  return navActionFragment.onZHLBuyabilityCallbackSchedulerNavAction?.let {
    CallSchedulerNavAction(
        __typename = this.__typename,
        null,
        clickstreamMetadata = it.clickstreamMetadata.convert())
  }
}

/**
 * Again the second positional argument is null, and only typename and clickstream metadata are
 * carried over.
 */
public fun StandardButtonFragment.NavAction.convertToUniversalLeadFormNavAction():
    UniversalLeadFormNavAction? {
  return navActionFragment.onZHLUniversalLeadFormNavAction?.let {
    UniversalLeadFormNavAction(
        __typename = this.__typename,
        null,
        clickstreamMetadata = it.clickstreamMetadata.convert())
  }
}
