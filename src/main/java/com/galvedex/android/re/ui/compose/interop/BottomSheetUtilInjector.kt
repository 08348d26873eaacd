/*
 * Through Anvil's ContributesTo, the app-scoped component implements this interface, so code
 * holding that component can read the bottom sheet and collection feedback objects below without
 * constructor injection.
 */
package com.galvedex.android.re.ui.compose.interop

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheet
import com.galvedex.android.propertycard.SeeSimilarHomesCollection
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionBottomSheet
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackThumbsUpDownContent
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchBottomSheet

@ContributesTo(AppScope::class)
interface BottomSheetUtilInjector {
    /**
     * Each property is an accessor the component fills from its bindings; adding one needs a
     * binding in AppScope or the graph fails to build.
     */
    val savedSearchBottomSheetProvider: SavedSearchBottomSheetProvider
    val homeSearchFilterBottomSheet: HomeSearchFilterBottomSheet
    val removeSearchSuggestionBottomSheet: RemoveSearchSuggestionBottomSheet
    val editSavedSearchBottomSheet: EditSavedSearchBottomSheet
    val seeSimilarHomesCollection: SeeSimilarHomesCollection
    val collectionFeedbackThumbsUpDownContent: CollectionFeedbackThumbsUpDownContent
}
