/*
 * Declares no methods; serves as the callback type passed to trackOnce.
 */
package com.galvedex.android.ui.base.geofence;

public interface TrackOnceCallback {
}
