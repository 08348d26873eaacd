package com.galvedex.android.feature.savehomes.ui.tags

/**
 * The fragment tag under which the property tag sheet is added (PropertyTagSheetFragment.TAG_FRAGMENT_ID),
 * so other screens can find the sheet that is showing.
 */
data class PropertyTagSheetFragmentId(val id: String?)
