/*
 * Orders RemoteConfigKeys entries by key name using case-sensitive String.compareTo, so uppercase
 * names sort before lowercase ones.
 */
package com.galvedex.android.re.ui.settings;

import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;

import java.util.Comparator;

class ConfigEntryComparator implements Comparator<RemoteConfigKeys> {
    public int compare(RemoteConfigKeys firstConfigEntry, RemoteConfigKeys secondConfigEntry) {
        return firstConfigEntry.getKeyName().compareTo(secondConfigEntry.getKeyName());
    }
}
