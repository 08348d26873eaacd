/*
 * Declares a saved-homes sign-out module type that adds nothing to the list module type.
 */
package com.galvedex.android.save.homes.sign.out.screen

import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

public interface SavedHomesSignOutModuleType : SavedHomeListModuleType
