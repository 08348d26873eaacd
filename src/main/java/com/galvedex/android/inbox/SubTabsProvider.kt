package com.galvedex.android.inbox

import com.galvedex.android.inbox.model.SubTabContentProvider

/**
 * The sub-tabs a tab of the inbox is made of, in their given order.
 */
interface SubTabsProvider {
    fun subTabs(): List<SubTabContentProvider>
}
