package com.galvedex.android.inbox.featureflag

/**
 * Represents the current state of inbox features.
 *
 * @property visualRefresh Indicates whether visual refresh is enabled.
 */
data class InboxFeatureState(val visualRefresh: Boolean = false)
