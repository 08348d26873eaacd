package com.galvedex.android.data;

/**
 * Represents a virtual open house for a home
 */
public final class VirtualOpenHouse {

    public final void setTimeZone(String timeZone) {
    }
}
