package com.galvedex.android.save.homes.empty.state.screen

import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

/**
 * @suppress
 */
interface SavedHomesEmptyStateModuleType : SavedHomeListModuleType
