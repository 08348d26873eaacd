package com.galvedex.android.zganalytics.internal;

/**
 * Which event shapes an event carries: the legacy properties, the new-lane clickstream, or both.
 */
public enum ObjectState {
    LEGACY,
    NEW_LANE,
    ALL
}
