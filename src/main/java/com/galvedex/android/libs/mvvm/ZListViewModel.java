package com.galvedex.android.libs.mvvm;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * A view model whose screen is a list of {@link ZListItem}s, shown by a {@link ZListFragment}; it
 * hears the clicks on those items.
 */
public interface ZListViewModel extends ZListItemClickListener {

    /** The rows to show; the fragment submits each new list to its adapter. */
    LiveData<List<ZListItem>> getItems();
}
