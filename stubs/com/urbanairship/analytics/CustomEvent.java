// Stand-in for Airship's CustomEvent (urbanairship-core <=18; not served): a named custom analytics event.
package com.urbanairship.analytics;

import androidx.annotation.NonNull;

public class CustomEvent extends Event {
    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public static class Builder {
        private final String eventName;

        public Builder(@NonNull String eventName) {
            this.eventName = eventName;
        }

        @NonNull
        public CustomEvent create() {
            return new CustomEvent(eventName);
        }
    }
}
