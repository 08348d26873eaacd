/*
 * Manages one neighborhood-boundary tile overlay on a map: adding it, redrawing it for a new
 * selection and removing it. A tile provider is created lazily from a NeighborhoodFilterTileConfig
 * and reused by every later call. The overlay field is filled in asynchronously, when the map
 * reports the overlay ready through a TileOverlayReadyListener. A boolean tracks whether
 * boundaries are meant to be visible.
 */
package com.galvedex.android.re.ui.neighborhoodboundaries;

import android.content.Context;

import com.google.android.gms.maps.model.TileOverlay;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.NeighborhoodBoundariesTileProvider;
import com.galvedex.android.util.ZLog;

public class NeighborhoodBoundaries
{
    /**
     * Set only from ready callbacks and cleared by clearNeighborhoodBoundaries. It can still be
     * null just after an add call, until the map reports back.
     */
    private TileOverlay mNeighborhoodBoundaryTileOverlay;
    /**
     * Created on first use by getNeighborhoodBoundaryTileProvider, then reused so region changes
     * apply to the same provider.
     */
    private NeighborhoodBoundariesTileProvider mNeighborhoodBoundaryTileProvider;
    protected boolean mNeighborhoodBoundaryShowing = false;

    private NeighborhoodBoundariesTileProvider getNeighborhoodBoundaryTileProvider(Context context)
    {
        if (mNeighborhoodBoundaryTileProvider == null)
        {
            NeighborhoodFilterTileConfig nfConfig = new NeighborhoodFilterTileConfig(context);
            mNeighborhoodBoundaryTileProvider = new NeighborhoodBoundariesTileProvider(
                nfConfig);
        }

        return mNeighborhoodBoundaryTileProvider;
    }

    /**
     * Skips the add when an overlay is already recorded. After clearNeighborhoodBoundaries nulls
     * the field, a new call adds a fresh overlay.
     */
    public void addNeighborhoodTileOverlays(BaseMapFragment baseMapFragment, Context context)
    {
        if (mNeighborhoodBoundaryTileOverlay == null)
        {
            baseMapFragment.addTileProvider(getNeighborhoodBoundaryTileProvider(context),
                new MapViewAdapter.TileOverlayReadyListener()
                {
                    @Override
                    public void onTileOverlayReady(TileOverlay tileOverlay)
                    {
                        mNeighborhoodBoundaryTileOverlay = tileOverlay;
                    }
                });
        }
    }

    /**
     * Clears the current overlay's tile cache so tiles are redrawn by the provider. The
     * replacement overlay is recorded when the callback fires. Marks boundaries as showing right
     * away, before that callback.
     */
    public void setSelectedNeighborhoodBoundaries(MapViewAdapter mapViewAdapter, Context context)
    {
        mapViewAdapter.clearTileOverlayCache(mNeighborhoodBoundaryTileOverlay,
            getNeighborhoodBoundaryTileProvider(context), new MapViewAdapter.TileOverlayReadyListener()
            {
                @Override
                public void onTileOverlayReady(TileOverlay tileOverlay)
                {
                    mNeighborhoodBoundaryTileOverlay = tileOverlay;
                }
            });
        mNeighborhoodBoundaryShowing = true;
    }

    /**
     * A null adapter is logged and leaves all state unchanged, so the flag keeps its old value.
     */
    public void clearNeighborhoodBoundaries(MapViewAdapter mapViewAdapter)
    {
        if (mapViewAdapter == null)
        {
            ZLog.warn("MapViewAdapter was null.");
            return;
        }

        // Passing a null provider and listener removes the overlay without creating a replacement,
        // so the field is nulled here instead.
        mapViewAdapter.clearTileOverlayCache(mNeighborhoodBoundaryTileOverlay, null, null);
        mNeighborhoodBoundaryTileOverlay = null;
        mNeighborhoodBoundaryShowing = false;
    }

    public boolean isNeighborhoodBoundaryShowing()
    {
        return mNeighborhoodBoundaryShowing;
    }

    /**
     * Relies on the provider already existing from an earlier add or set call, since this does not
     * go through the lazy getter.
     */
    public void setRegionId(final int newRegionId)
    {
        mNeighborhoodBoundaryTileProvider.setRegionId(newRegionId);
    }
}
