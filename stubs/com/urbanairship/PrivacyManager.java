// Stand-in for Airship's PrivacyManager (urbanairship-core <=18; not served): keeps the enabled-feature flags locally.
package com.urbanairship;

/** Which Airship features are enabled, as a bit mask of feature flags. */
public class PrivacyManager {
    private int enabledFeatures;

    PrivacyManager(int enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    /** True when every given feature is enabled. */
    public synchronized boolean isEnabled(int... features) {
        int mask = combine(features);
        return (enabledFeatures & mask) == mask;
    }

    public synchronized void enable(int... features) {
        enabledFeatures |= combine(features);
    }

    private static int combine(int... features) {
        int mask = 0;
        for (int feature : features) {
            mask |= feature;
        }
        return mask;
    }
}
