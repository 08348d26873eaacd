/*
 * Trigger sources of the inbox resource cards' Clickstream events; the view model sends the same
 * "inbox_tab" source for the cards' own events.
 */
package com.galvedex.android.omp.components.resources.inbox

enum class OmpInboxResourcesTriggerInfo(val source: String) {
  INTENT_SHOW_INBOX_TAB("inbox_tab"),
}
