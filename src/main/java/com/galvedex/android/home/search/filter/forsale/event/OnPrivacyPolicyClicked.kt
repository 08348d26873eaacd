/*
 * Stateless singleton HomesFilterUiEvent that signals the privacy policy was clicked.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent

object OnPrivacyPolicyClicked : HomesFilterUiEvent()
