package com.galvedex.android.re.ui.propertydetails;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * Callbacks a home details fragment makes to its host when a property loads and when the user acts
 * on it.
 */
public interface HomeDetailsFragmentListener {
    /**
     * Called when home details are done loading.
     *
     * @param property the result of a home details call
     */
    void onPropertyLoaded(MappableItem property);

    void onHdpViewOnMap(int click);

    void onHdpRemoveFavoriteHome(MappableItem mapable);

    void onHdpDisplayAboutZestimate();

    void onHdpNote(String address, int click, int noteId);

    void onHdpDisplayHomeDetails(int click);

    void onHdpUrlLink(HomeInfo propId, String linkName);
}
