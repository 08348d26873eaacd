/*
 * Lists the four user actions a saved home card reports, each as a payload-free object.
 */
package com.galvedex.android.save.homes.card

sealed class SavedHomeCardEvent {
    data object OnSavedHomeCardClicked : SavedHomeCardEvent()
    data object OnSavedHomeHeartClicked : SavedHomeCardEvent()
    data object OnAddTagsClicked : SavedHomeCardEvent()
    data object OnSavedHomeUserTagClicked : SavedHomeCardEvent()
}
