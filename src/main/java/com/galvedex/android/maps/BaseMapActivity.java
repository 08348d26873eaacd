package com.galvedex.android.maps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;

/**
 * Base of the drawer-era map screens. It lays out the screen's {@link #getLayoutId()}, puts the map
 * page that {@link #getNewMapFragment()} makes into map_fragment_container (keeping the one a
 * restored state already holds) and tells the screen {@link #onMapLoaded()} once that page has been
 * laid out. Two-pane layouts hold right_pane_container and homes_list_container; single-pane ones
 * hold neither.
 */
public abstract class BaseMapActivity extends ZillowDrawerActivity
        implements BaseMapFragment.MapFragmentListener, NewBaseMapFragment.MapCardPagerChangeListener {

    protected NewBaseMapFragment mBaseMapFragment;

    protected View mRightPaneContainer;

    protected View mHomesListContainer;

    protected abstract int getLayoutId();

    public abstract NewBaseMapFragment getNewMapFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        mRightPaneContainer = findViewById(R.id.right_pane_container);
        mHomesListContainer = findViewById(R.id.homes_list_container);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, final View mapView, Bundle state) {
                if (fragment != mBaseMapFragment) {
                    return;
                }
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        onMapLoaded();
                    }
                });
            }
        }, false);

        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.map_fragment_container);
        if (restoredFragment instanceof NewBaseMapFragment) {
            mBaseMapFragment = (NewBaseMapFragment) restoredFragment;
        } else {
            mBaseMapFragment = getNewMapFragment();
            fragmentManager.beginTransaction().replace(R.id.map_fragment_container, mBaseMapFragment).commitNow();
        }
    }

    /**
     * @return true when the layout shows the list or details pane beside the map
     */
    public boolean isMultiPaneLayout() {
        return mRightPaneContainer != null;
    }

    /**
     * Centres the map where it was last left (the centre and zoom the map screen stores when it
     * pauses), else on the initial centre at zoom 4.
     */
    public void restorePreviousMapCenterAndZoom() {
        ZGeoPoint defaultCenter = NewBaseMapFragment.INITIAL_MAP_CENTER;
        double latitude = PreferenceUtil.getFloat(R.string.pref_key_maps_last_latitude, (float) defaultCenter.getLatitude());
        double longitude = PreferenceUtil.getFloat(R.string.pref_key_maps_last_longitude, (float) defaultCenter.getLongitude());
        int zoom = PreferenceUtil.getInt(R.string.pref_key_maps_last_zoom_level, 4);
        mBaseMapFragment.setMapCenterAndZoom(new ZGeoPoint(latitude, longitude), zoom, false);
    }

    /**
     * Redraws the map's markers, so a marker whose item changed (saved, hidden) shows its new icon.
     */
    public void updateMappableItemIcon(MappableItemID itemId) {
        mBaseMapFragment.refreshMappableItemOverlay();
    }

    /**
     * Shows the selected item's card again, so an open card shows the item's new state.
     */
    public void invalidateMapCards() {
        if (mBaseMapFragment instanceof MapFragmentWithCardPager) {
            MapFragmentWithCardPager cardPagerFragment = (MapFragmentWithCardPager) mBaseMapFragment;
            MappableItem selectedItem = cardPagerFragment.getComposeMapViewModel().getSelectedItem();
            if (cardPagerFragment.isInfoViewShowing() && selectedItem != null) {
                cardPagerFragment.showMapCard(selectedItem);
            }
        }
    }

    /**
     * The map page has been laid out; a screen that sets the map up then overrides it.
     */
    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onMappableItemClicked(MappableItem mappableItem) {
    }

    @Override
    public void onMappableItemCardClicked(MappableItem mappableItem) {
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion clipRegion) {
        mBaseMapFragment.setClipRegion(clipRegion, true);
    }

    @Override
    public void onMapPanZoomComplete() {
    }

    @Override
    public void onSearchModeStart() {
    }

    @Override
    public void onActionModeStart() {
    }

    @Override
    public void onActionModeEnd() {
    }

    /**
     * The homes list pane beside the map opened; screens with a list pane override it.
     */
    public void onShowList() {
    }

    /**
     * The homes list pane beside the map closed.
     */
    public void onHideList() {
    }

    @Override
    public void onCardOpened() {
    }

    @Override
    public void onCardClosed() {
    }
}
