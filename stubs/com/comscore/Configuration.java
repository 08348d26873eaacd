// Stand-in for com.comscore.Configuration (comScore Analytics SDK 6.x; not served): the SDK-wide settings and clients.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public class Configuration {
    private final List<ClientConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private int usagePropertiesAutoUpdateMode;
    private boolean enabled = true;

    Configuration() {
    }

    public synchronized void addClient(ClientConfiguration client) {
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
    }

    /** The publisher client with this id, or null when none was added. */
    public synchronized PublisherConfiguration getPublisherConfiguration(String publisherId) {
        for (ClientConfiguration client : clients) {
            if (client instanceof PublisherConfiguration
                    && publisherId != null
                    && publisherId.equals(((PublisherConfiguration) client).getPublisherId())) {
                return (PublisherConfiguration) client;
            }
        }
        return null;
    }

    public synchronized void setApplicationName(String name) {
        applicationName = name;
    }

    public synchronized void setUsagePropertiesAutoUpdateMode(int mode) {
        usagePropertiesAutoUpdateMode = mode;
    }

    /** Whether measurement is enabled; true until disabled. */
    public synchronized boolean isEnabled() {
        return enabled;
    }
}
