/*
 * Contract for a composable screen of recommended homes, driven by a list view model and a
 * feedback view model.
 */
package com.galvedex.android.re.ui.compose.homerecs

import androidx.compose.runtime.Composable
import com.galvedex.android.re.ui.homerecs.HomeRecsListViewModel
import com.galvedex.android.re.ui.updates.CollectionFeedbackViewModel

interface HomesRecsScreenProvider {

    @Composable
    fun HomeRecsScreen(
        homeRecsListViewModel: HomeRecsListViewModel,
        collectionFeedbackViewModel: CollectionFeedbackViewModel
    )
}
