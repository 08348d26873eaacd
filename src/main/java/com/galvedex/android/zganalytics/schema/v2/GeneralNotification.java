/*
 * Holds three nullable notification flags that are written to JSON under the snake_case keys given
 * by @SerializedName. Callers either set the public fields directly or chain the nested Builder's
 * setters, each of which stores one value and returns the same Builder, then call build(), which
 * copies the values gathered so far into a fresh block. Because the fields are Boolean objects
 * rather than primitives, each flag can be true, false or absent.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the GeneralNotification clickstream block: the notification settings the user has on. Unset
 * fields stay null and are left out of the JSON under Gson's defaults.
 */
public final class GeneralNotification {

    /**
     * A null here leaves the saved_homes_notifications_enabled_ind key out of the JSON, which is
     * not the same as sending false.
     */
    @SerializedName("saved_homes_notifications_enabled_ind")
    public Boolean savedHomesNotificationsEnabledInd;

    @SerializedName("saved_searches_notifications_enabled_ind")
    public Boolean savedSearchesNotificationsEnabledInd;

    @SerializedName("recommended_homes_notifications_enabled_ind")
    public Boolean recommendedHomesNotificationsEnabledInd;

    @Override
    public String toString() {
        return "GeneralNotification{" +
                "savedHomesNotificationsEnabledInd=" + savedHomesNotificationsEnabledInd +
                ", savedSearchesNotificationsEnabledInd=" + savedSearchesNotificationsEnabledInd +
                ", recommendedHomesNotificationsEnabledInd=" + recommendedHomesNotificationsEnabledInd +
                '}';
    }

    /**
     * Mutable collector for the three flags. It keeps no link to the blocks it builds, so calling
     * build() twice yields two separate objects, and setting a flag afterwards changes neither of
     * them.
     */
    public static final class Builder {
        private Boolean savedHomesNotificationsEnabledInd;
        private Boolean savedSearchesNotificationsEnabledInd;
        private Boolean recommendedHomesNotificationsEnabledInd;

        public Builder savedHomesNotificationsEnabledInd(Boolean savedHomesNotificationsEnabledInd) {
            this.savedHomesNotificationsEnabledInd = savedHomesNotificationsEnabledInd;
            return this;
        }

        public Builder savedSearchesNotificationsEnabledInd(Boolean savedSearchesNotificationsEnabledInd) {
            this.savedSearchesNotificationsEnabledInd = savedSearchesNotificationsEnabledInd;
            return this;
        }

        public Builder recommendedHomesNotificationsEnabledInd(Boolean recommendedHomesNotificationsEnabledInd) {
            this.recommendedHomesNotificationsEnabledInd = recommendedHomesNotificationsEnabledInd;
            return this;
        }

        /**
         * Flags never set on this Builder stay null in the result, because the Builder's own
         * fields start as null.
         */
        public GeneralNotification build() {
            final GeneralNotification block = new GeneralNotification();
            block.savedHomesNotificationsEnabledInd = this.savedHomesNotificationsEnabledInd;
            block.savedSearchesNotificationsEnabledInd = this.savedSearchesNotificationsEnabledInd;
            block.recommendedHomesNotificationsEnabledInd = this.recommendedHomesNotificationsEnabledInd;
            return block;
        }
    }
}
