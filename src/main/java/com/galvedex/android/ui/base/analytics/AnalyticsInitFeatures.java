/*
 * An immutable bundle of eight values, built only through its nested Builder because the
 * constructor is private. The Builder's constructors fix the write key, the thread stats tag and
 * optionally the base URL; the five other values are set by chained calls that each return the
 * same builder, and build copies all eight into a new instance. Any value never set stays null.
 */
package com.galvedex.android.ui.base.analytics;

/**
 * What the analytics trackers are started with: the ZG analytics write key and thread stats tag,
 * and the app's id, name, host name and installer.
 */
public final class AnalyticsInitFeatures {

    /**
     * Null when the two-argument Builder constructor was used.
     */
    private final String baseUrl;
    private final String zgAnalyticsWriteKey;
    private final int zgAnalyticsThreadStatsTag;
    private final String appId;
    private final String appName;
    private final String uaId;
    private final String hostName;
    private final String installerId;

    private AnalyticsInitFeatures(Builder builder) {
        baseUrl = builder.baseUrl;
        zgAnalyticsWriteKey = builder.zgAnalyticsWriteKey;
        zgAnalyticsThreadStatsTag = builder.zgAnalyticsThreadStatsTag;
        appId = builder.appId;
        appName = builder.appName;
        uaId = builder.uaId;
        hostName = builder.hostName;
        installerId = builder.installerId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getZgAnalyticsWriteKey() {
        return zgAnalyticsWriteKey;
    }

    public int getZGAnalyticsThreadStatsTag() {
        return zgAnalyticsThreadStatsTag;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUaId() {
        return uaId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getInstallerId() {
        return installerId;
    }

    /**
     * A builder can be reused: each build call copies the values it holds at that moment, so later
     * setter calls do not change instances already built.
     */
    public static final class Builder {
        private final String baseUrl;
        private final String zgAnalyticsWriteKey;
        private final int zgAnalyticsThreadStatsTag;
        private String appId;
        private String appName;
        private String uaId;
        private String hostName;
        private String installerId;

        public Builder(String zgAnalyticsWriteKey, int zgAnalyticsThreadStatsTag) {
            // Delegates to the three-argument constructor with a null base URL.
            this(null, zgAnalyticsWriteKey, zgAnalyticsThreadStatsTag);
        }

        public Builder(String baseUrl, String zgAnalyticsWriteKey, int zgAnalyticsThreadStatsTag) {
            this.baseUrl = baseUrl;
            this.zgAnalyticsWriteKey = zgAnalyticsWriteKey;
            this.zgAnalyticsThreadStatsTag = zgAnalyticsThreadStatsTag;
        }

        /**
         * Calling a setter again replaces the earlier value; null is accepted and simply stored.
         */
        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder uaId(String uaId) {
            this.uaId = uaId;
            return this;
        }

        public Builder hostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public Builder installerId(String installerId) {
            this.installerId = installerId;
            return this;
        }

        /**
         * No value is checked here, so a null or empty write key reaches the built object
         * unchanged.
         */
        public AnalyticsInitFeatures build() {
            return new AnalyticsInitFeatures(this);
        }
    }
}
