// Stand-in for Airship's Analytics (urbanairship-core <=18; not served): events would be uploaded to Airship, which is not reachable, so they are dropped.
package com.urbanairship.analytics;

import androidx.annotation.NonNull;

public class Analytics {
    /** Accepts the event; with no Airship backend it is not recorded anywhere. */
    public void addEvent(@NonNull Event event) {
    }
}
