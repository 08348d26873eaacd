package com.galvedex.android.util.polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a line, in order, for {@link PolylineEncoder}.
 */
public class Track {
    private final List<Trackpoint> mTrackpoints = new ArrayList<>();

    public void addTrackpoint(Trackpoint trackpoint) {
        mTrackpoints.add(trackpoint);
    }

    public List<Trackpoint> getTrackpoints() {
        return mTrackpoints;
    }
}
