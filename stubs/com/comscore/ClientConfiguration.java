// Stand-in for com.comscore.ClientConfiguration (comScore Analytics SDK 6.x; not served): a client's persistent labels.
package com.comscore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings of one measurement client: its persistent labels, sent with every measurement. */
public abstract class ClientConfiguration {
    private final Map<String, String> persistentLabels = new LinkedHashMap<>();

    ClientConfiguration(Map<String, String> labels) {
        if (labels != null) {
            persistentLabels.putAll(labels);
        }
    }

    public synchronized void setPersistentLabel(String name, String value) {
        if (name == null || name.isEmpty()) {
            return;
        }
        if (value == null) {
            persistentLabels.remove(name);
        } else {
            persistentLabels.put(name, value);
        }
    }
}
