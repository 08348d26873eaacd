// Stand-in for com.comscore.PublisherConfiguration (comScore Analytics SDK 6.x; not served): a publisher client's id and labels.
package com.comscore;

import java.util.LinkedHashMap;
import java.util.Map;

public class PublisherConfiguration extends ClientConfiguration {
    private final String publisherId;

    private PublisherConfiguration(Builder builder) {
        super(builder.persistentLabels);
        publisherId = builder.publisherId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public static class Builder {
        private String publisherId;
        private Map<String, String> persistentLabels = new LinkedHashMap<>();

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            persistentLabels = labels == null ? new LinkedHashMap<>() : new LinkedHashMap<>(labels);
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
