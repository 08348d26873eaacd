/*
 * Builds a call-scheduler context screen state from the GraphQL interstitial module response.
 * Heading, bullet items, image, notice and notice icon come from the module's block. The block's
 * first button is paired by id with a navigation action from the actions lookup. Impression and
 * click analytics come from the analytics lookup, and missing fields end up as null or empty
 * values.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.analytics.mapper.convert
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.webservices.queries.zggraph.CallSchedulerInterstitialModuleQuery

public fun CallSchedulerInterstitialModuleQuery.Data.convert(): CallSchedulerState {
    val actionLookup = callSchedulerInterstitialModule?.onCallSchedulerInterstitialAndroidModule?.actionsLookupFragment?.actionsLookup
    val block = callSchedulerInterstitialModule
        ?.onCallSchedulerInterstitialAndroidModule
        ?.blocksByNameFragment
        ?.blocksByName

    val title = block?.heading?.content.orEmpty()
    // Each list item's headline becomes one string starting with a bullet character; with no
    // content list the result is an empty list.
    val body = block?.content?.content?.map { "\u2022 ${it.onZHLExperienceAndroidListConstellation8ListItem?.headlineContent}" }.orEmpty()
    val image = block?.image?.src
    // Only the first notice item's headline is kept, and it is null when the notice has no items.
    val note = block?.notice?.content?.map { it.onZHLExperienceAndroidListConstellation8ListItem?.headlineContent }?.firstOrNull()
    val noteIcon =
        block?.notice?.configuration?.onZHLExperienceAndroidListConstellation8Configuration?.icon?.configuration?.iconConstellation8ConfigFragment?.icon?.toIcon()

    val blockButton = block?.buttons?.firstOrNull()
    // Navigation action whose id matches the first block button
    val actionButton = actionLookup?.buttons?.firstOrNull {
        it.onZHLExperienceNativeNavigationAction?.nativeNavigationActionFragment?.id == blockButton?.id
    }?.onZHLExperienceNativeNavigationAction?.nativeNavigationActionFragment

    val analyticLookup = callSchedulerInterstitialModule?.onCallSchedulerInterstitialAndroidModule?.analyticsLookupFragment?.analyticsLookup
    val impressionAnalytic = analyticLookup?.impression?.analyticClickStreamEventFragment?.convert()
    // The click analytic is the first analytics button entry, taken by position rather than
    // matched to the block button's id.
    val clickAnalytic = analyticLookup?.buttons?.firstOrNull()?.analyticClickStreamEventFragment?.convert()

    // When no action matches or its destination is absent, the event falls back to a default
    // OnShowSchedulingPicker.
    val nativeNavAction = CallSchedulerNavAction(
        event = actionButton?.nativeDestination?.convert() ?: CallSchedulerEvent.OnShowSchedulingPicker(),
        text = blockButton?.content,
        analyticsEvent = clickAnalytic
    )

    // The image resource is the same fixed drawable for every response, whether or not
    // headImageUrl is present.
    return CallSchedulerState.ContextScreen(
        headImageUrl = image,
        title = title,
        notice = note,
        noticeIcon = noteIcon,
        navAction = nativeNavAction,
        items = body,
        imageResId = R.drawable.ic_sell_home_yourself,
        impressionEvent = impressionAnalytic
    )
}
