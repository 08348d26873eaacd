/*
 * Holds the detail screen's callbacks; close defaults to doing nothing.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

data class ResourceDetailActions(val onCloseClicked: () -> Unit = {})
