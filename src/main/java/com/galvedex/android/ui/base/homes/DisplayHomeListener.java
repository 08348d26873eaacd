package com.galvedex.android.ui.base.homes;

import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * A screen that can show a home's details, for the dialogs it opens (the claimed-homes upsell
 * shows the home the user picked through its host).
 */
public interface DisplayHomeListener {
    void displayHome(MappableItem home);
}
