/*
 * Callback that receives a saved-search filter to load on demand.
 */
package com.galvedex.android.re.ui.homerecs;

import com.galvedex.android.data.HomeSearchFilter;

public interface SavedSearchLazyLoader {
    void loadSavedSearch(HomeSearchFilter homeSearchFilter);
}
