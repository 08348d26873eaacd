// Stand-in for Airship's AirshipConfigOptions (urbanairship-core <=18; not served): the app keys and notification defaults.
package com.urbanairship;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/** Configuration given to {@link UAirship#takeOff}. */
public class AirshipConfigOptions {
    /** Every privacy-manager feature. */
    static final int ALL_FEATURES = ~0;

    /** The key pair in use: production when {@link #inProduction}, development otherwise. */
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    @DrawableRes
    public final int notificationIcon;
    @ColorInt
    public final int notificationAccentColor;
    public final int enabledFeatures;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        // Always every feature in this stub, because its builder has no way to set fewer, unlike
        // Airship's builder, whose setEnabledFeatures lets the app start with only some; UAirship
        // hands this mask to its PrivacyManager.
        enabledFeatures = ALL_FEATURES;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean inProduction;
        private int notificationIcon;
        private int notificationAccentColor;

        @NonNull
        public Builder setDevelopmentAppKey(String appKey) {
            developmentAppKey = appKey;
            return this;
        }

        @NonNull
        public Builder setDevelopmentAppSecret(String appSecret) {
            developmentAppSecret = appSecret;
            return this;
        }

        @NonNull
        public Builder setProductionAppKey(String appKey) {
            productionAppKey = appKey;
            return this;
        }

        @NonNull
        public Builder setProductionAppSecret(String appSecret) {
            productionAppSecret = appSecret;
            return this;
        }

        @NonNull
        public Builder setNotificationIcon(@DrawableRes int icon) {
            notificationIcon = icon;
            return this;
        }

        @NonNull
        public Builder setNotificationAccentColor(@ColorInt int color) {
            notificationAccentColor = color;
            return this;
        }

        @NonNull
        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        @NonNull
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
