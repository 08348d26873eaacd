package com.galvedex.android.maps;

import android.os.Handler;

import com.galvedex.android.util.ZGeoPoint;

/**
 * Keeps track of panning the map to an item and back to the original center.
 */
public class MapAnimationStateController {
    private MapViewAdapter mMapView;
    private ZGeoPoint mOriginalCenter;
    private boolean mIsPanned = false;
    private boolean mIsPanning = false;
    /**
     * Set by panTo and cleared by unPan; tells callers whether leaving the panned item should pan
     * back.
     */
    private boolean mShouldUnPan;

    public MapAnimationStateController(MapViewAdapter mapViewAdapter) {
        mMapView = mapViewAdapter;
    }

    /**
     * Animate from the original location to the center location of the current mappable item.
     */
    public void panTo(ZGeoPoint geoPoint) {
        if (mIsPanning) { //already in the per-animation, do not override
            return;
        }
        mShouldUnPan = true;
        // Only the first pan records the center, so a chain of panTo calls still unpans to where
        // the map was before any of them.
        if (!mIsPanned) {
            mIsPanned = true;
            mOriginalCenter = mMapView.getMapCenterLocation();
        }

        // animate from the original location to the current item center
        mIsPanning = true;
        mMapView.setMapCenterLocation(geoPoint, true, new Runnable() {
            @Override
            public void run() {
                // The isPanning can not be set to false immediately. The next operation is:
                // panTo current location -> unpan back to original. Thus if the mIsPanning is set
                // to false immediately, then the next operation will happen immediately
                // (before the first panning animation is done).
                // Keep a small delay for this operation
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsPanning = false;
                    }
                }, 100);
            }
        });
    }

    /**
     * Animate back to the original location before panTo was called, if panTo had been called.
     */
    public void unPan() {
        // Ignored while an animation runs; mShouldUnPan stays as it was, so the caller can retry
        // later.
        if (mIsPanning) {
            return;
        }
        mShouldUnPan = false;
        if (mIsPanned && mOriginalCenter != null) {
            ZGeoPoint originalCenter = mOriginalCenter;
            mIsPanned = false;
            mOriginalCenter = null;
            mIsPanning = true;
            // unpan back to the original position
            mMapView.setMapCenterLocation(originalCenter, true, new Runnable() {
                @Override
                public void run() {
                    // The isPanning can not be set to false immediately. The next operation is:
                    // panTo current location -> unpan back to original. Thus if the mIsPanning is set
                    // to false immediately, then the next operation will happen immediately
                    // (before the first panning animation is done).
                    // Keep a small delay for this operation
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIsPanning = false;
                        }
                    }, 100);
                }
            });
        } else {
            clear();
        }
    }

    /**
     * Mark the panning as completed. Needs to be called from outside.
     */
    public void markPanningForVisibilityCompleted() {
        // Releases the lock taken by panTo or unPan without waiting for the delayed reset.
        mIsPanning = false;
    }

    /**
     * Return whether it is panning for visibility.
     */
    public boolean isPanningForVisibility() {
        return mIsPanning;
    }


    /*
     * Clear the states
     */
    public void clear() {
        // Also releases the panning lock; mShouldUnPan is left untouched.
        mIsPanning = false;
        mIsPanned = false;
        mOriginalCenter = null;
    }

    /**
     * Returns whether we should unpan the map if we switch away from the panned marker.
     */
    public boolean shouldUnpanMap() {
        return mShouldUnPan;
    }

}
