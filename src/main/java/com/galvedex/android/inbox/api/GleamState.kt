package com.galvedex.android.inbox.api

/**
 * The gleam (unread badge) of an inbox page: how many new items it holds.
 */
data class GleamState(val count: Int)
