/*
 * Implements every HomeDetailsFragmentListener callback with an empty body, so the listener
 * ignores all events. Because the class is open, a subclass can override just the callbacks it
 * needs.
 */
package com.galvedex.android.re.ui.propertydetails

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.schools.map.SchoolZoneFilterable
import com.galvedex.android.ui.base.mappable.MappableItem

open class NoOpHomeDetailsFragmentListener : HomeDetailsFragmentListener, SchoolZoneFilterable {
    override fun onHdpDisplayHomeDetails(zpid: Int) = Unit
    override fun onPropertyLoaded(mappableItem: MappableItem?) = Unit
    override fun onHdpRemoveFavoriteHome(mapable: MappableItem?) = Unit
    override fun onHdpDisplayAboutZestimate() = Unit
    override fun onHdpViewOnMap(zpid: Int) = Unit
    override fun onHdpNote(note: String?, zpid: Int, requestcode: Int) = Unit
    override fun onHdpUrlLink(home: HomeInfo?, url: String?) = Unit
}
