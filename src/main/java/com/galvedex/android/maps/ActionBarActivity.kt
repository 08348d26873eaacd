package com.galvedex.android.maps

/**
 * An activity that hosts a map with a card pager and shows its action bar again when the pager's
 * card is closed.
 */
interface ActionBarActivity {
    fun activateActionBar()
}
