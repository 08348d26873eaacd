package com.galvedex.android.appshell.gleam

/**
 * The gleam text of the saved homes tab; empty for none.
 */
interface SavedHomesGleamProvider {
    fun provideGleamText(): String
}
