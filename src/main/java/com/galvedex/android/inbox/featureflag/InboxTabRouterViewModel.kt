package com.galvedex.android.inbox.featureflag

import androidx.lifecycle.ViewModel

/**
 * The inbox tab's router view model, built with the flag that chooses the second inbox tab.
 */
class InboxTabRouterViewModel(private val featureFlag: InboxTabV2Feature) : ViewModel()
