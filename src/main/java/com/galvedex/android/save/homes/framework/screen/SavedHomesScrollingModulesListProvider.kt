package com.galvedex.android.save.homes.framework.screen

/**
 * Handed by the saved homes nav graph to the screens that show a scrolling list of saved homes
 * modules (the collection screen).
 */
interface SavedHomesScrollingModulesListProvider
