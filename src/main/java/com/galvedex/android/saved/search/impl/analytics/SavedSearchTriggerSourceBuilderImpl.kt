/*
 * Turns a saved search's notification toggle states into the pipe-separated trigger source string
 * of clickstream events. The settings-list overload reduces the list to two booleans and passes
 * them to the boolean overload, which does all of the formatting.
 */
package com.galvedex.android.saved.search.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isEmailOn
import com.galvedex.android.notifications.util.isPushOn
import com.galvedex.android.saved.search.analytics.NotificationSource
import com.galvedex.android.saved.search.analytics.SavedSearchTriggerSourceBuilder
import javax.inject.Inject

/**
 * The trigger source is the source's name followed by each toggle shown there, for example
 * "create_saved_search_bottom_sheet|email_on|push_off". The push toggle is shown (and reported)
 * only to the push-in saved search group.
 */
@ContributesBinding(AppScope::class)
class SavedSearchTriggerSourceBuilderImpl @Inject constructor() : SavedSearchTriggerSourceBuilder {

    override fun buildTriggerSourceNotificationToggle(
        isEmailToggleOn: Boolean,
        isPushToggleOn: Boolean,
        source: NotificationSource,
        isGroupB: Boolean,
    ): String {
        val parts = mutableListOf(source.name.lowercase(), "email_${isEmailToggleOn.toToggleName()}")
        // The email part is always present, so with isGroupB false the result has two parts
        // however the push toggle is set, e.g. the source name followed by email_off.
        if (isGroupB) {
            parts.add("push_${isPushToggleOn.toToggleName()}")
        }
        return parts.joinToString(SEPARATOR)
    }

    override fun buildTriggerSourceNotificationToggle(
        settings: List<NotificationSetting>?,
        source: NotificationSource,
        isGroupB: Boolean,
    ): String = buildTriggerSourceNotificationToggle(
        isEmailToggleOn = settings?.isEmailOn == true,
        isPushToggleOn = settings?.isPushOn == true,
        source = source,
        isGroupB = isGroupB,
    )

    private fun Boolean.toToggleName(): String = if (this) "on" else "off"

    private companion object {
        const val SEPARATOR = "|"
    }
}
