/*
 * Callbacks to refresh homes, get the selected map item and move to the current location.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.galvedex.android.ui.base.mappable.MappableItem;

public interface ProcessSearchPhraseAction {
    void updateHomes();

    MappableItem getSelectedItem();

    void moveToCurrentLocation();
}
