/*
 * Turns a basic set of visible inbox sub tabs into a single text property, carried as contextual
 * data through the implemented interface.
 */
package com.galvedex.android.inbox.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.VisibleSubTabs

data class InboxTabContextualData(
    private val subSubTabs: VisibleSubTabs.Basic
) : ZgIlluminateContextualData {

    /**
     * Computed once at construction; because it sits outside the primary constructor, it is left
     * out of the data class's equals, hashCode and toString.
     */
    val messageInboxType = buildMessageInboxType(subSubTabs)

    /**
     * Comma-separated titles of the visible sub tabs, or "None" when there are none.
     */
    private fun buildMessageInboxType(subSubTabs: VisibleSubTabs.Basic): String {
        val tabs: List<SubTabConfiguration> = subSubTabs.list
        if (tabs.isEmpty()) {
            return "None"
        }
        // The separator has no space, so tabs titled "All" and "Unread" give "All,Unread".
        return tabs.joinToString(separator = ",") {
            it.tabTitle
        }
    }

    companion object
}
