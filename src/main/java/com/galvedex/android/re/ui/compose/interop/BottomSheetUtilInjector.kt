/*
 * Through Anvil's ContributesTo, the app-scoped component implements this interface, so code
 * holding that component can read the bottom sheet and collection feedback objects below without
 * constructor injection.
 */
package com.galvedex.android.re.ui.compose.interop

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.bottomsheet.HomeSearchFilterBottomSheet
import com.galvedex.android.homerecs.infosheet.RecommendationsInfoSheetContent
import com.galvedex.android.propertycard.SeeSimilarHomesCollection
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionBottomSheet
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackReasonContent
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackThumbsUpDownContent
import com.galvedex.android.updatestab.searcheditor.EditSavedSearchBottomSheet
import com.galvedex.android.vow.ui.VowVerificationScreenProvider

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
    val homesListScreenProvider: HomesListScreenProvider
    val vowVerificationScreenProvider: VowVerificationScreenProvider
    val collectionFeedbackReasonContent: CollectionFeedbackReasonContent
    val recommendationsInfoSheetContent: RecommendationsInfoSheetContent
}
