/*
 * Makes every saved-homes collection module a kind of saved-home list module.
 */
package com.galvedex.android.saved.homes.collection.screen

import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

interface SavedHomesCollectionModuleType : SavedHomeListModuleType {
}
