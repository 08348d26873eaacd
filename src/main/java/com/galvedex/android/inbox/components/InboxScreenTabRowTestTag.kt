package com.galvedex.android.inbox.components

/**
 * Test tags of the inbox tab row's tabs, by position.
 */
object InboxScreenTabRowTestTag {
    fun getTabTestTag(index: Int): String = "InboxScreenTabRow.BASE_TEST_TAG.TAB_$index"
}
