package com.galvedex.android.libs.mvvm;

import android.view.ViewGroup;

/**
 * Implement to create view holdders for the ZList. Provide the unique View Holder
 * id as it will match the pattern on the items indicating which ViewHolder is
 * to be used.
 */
public interface ZHolderCreator {
    /**
     * Must equal the viewHolderId() of the items this creator renders.
     */
    String getId();
    ZListHolder makeViewHolder(ViewGroup parent);
}
