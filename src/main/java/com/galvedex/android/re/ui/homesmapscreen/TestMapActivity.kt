/*
 * Activity that places a SavedHomesMapFragmentK over the whole content area and, as its click
 * listener, logs the street address of each mappable item clicked.
 */
package com.galvedex.android.re.ui.homesmapscreen

import android.os.Bundle

import com.galvedex.android.maps.MappableItemDisplayerInterface
import com.galvedex.android.maps.mapitem.MappableItem
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.ZLog

class TestMapActivity: ZillowBaseActivity(), MappableItemDisplayerInterface.OnMappableItemClickListener
{

    private var displayer: MapFragmentWithCardPager? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        displayer = SavedHomesMapFragmentK()
        // The listener is set before the transaction is committed, so it is in place before the
        // fragment starts its lifecycle.
        displayer?.setMappableItemClickListener(this)
        supportFragmentManager.beginTransaction().add(android.R.id.content, displayer).commit()
    }

    override fun onMappableItemClicked(mappableItem: MappableItem) {
        ZLog.info("Tester mappable item clicked ${mappableItem.streetAddress}")
    }

    override fun isToolbarAsActionBar(): Boolean = true
}
