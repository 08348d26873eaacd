/*
 * Exposes the item a detail screen shows and that item's identifier.
 */
package com.galvedex.android.maps;

public interface DetailFragment {
    Object getDetailItem();
    Object getDetailItemId();
}
