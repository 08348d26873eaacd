package com.galvedex.android.libs.mvvm;

/**
 * Use this interface to implement click listeners for ZListHolders to use.
 */
public interface ZListItemClickListener {

    /**
     * ZListHolders use this function to notify of click events.
     * @param zListItem The item that is clicked.
     */
    void clicked(ZListItem zListItem);
}
