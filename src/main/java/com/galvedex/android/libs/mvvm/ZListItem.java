package com.galvedex.android.libs.mvvm;

/**
 * Implement the ZListItem interface to allow for animating changes to a ZList.
 */
public interface ZListItem {

    // Provide a unique identifier here, which allows for changes in the ZList to be animated.
    String viewHolderId();

    /***
     * Determine if the ZListItem's contents are the same as the param item.
     * @param zListItem The item to compare to.
     * @return true if both ZListItems have the same contents.
     */
    boolean isContentsSameAs(ZListItem zListItem);
}
