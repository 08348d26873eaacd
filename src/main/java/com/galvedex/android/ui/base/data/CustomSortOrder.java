package com.galvedex.android.ui.base.data;

import com.galvedex.android.data.SortOrder;

/**
 * The app's own orders of a home list, which the server can't sort by: the recent homes list
 * keeps its homes in the order they were viewed.
 */
public enum CustomSortOrder implements SortOrder {
    RECENTLY_VIEWED
}
