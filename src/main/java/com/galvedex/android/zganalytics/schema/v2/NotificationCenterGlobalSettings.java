/*
 * Holds two account-wide switches, one for push and one for email, sent as push_ind and email_ind.
 * Either field can be set directly or through the nested Builder, whose build() copies both values
 * into a new block.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the NotificationCenterGlobalSettings clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class NotificationCenterGlobalSettings {

    @SerializedName("push_ind")
    public Boolean pushInd;

    @SerializedName("email_ind")
    public Boolean emailInd;

    @Override
    public String toString() {
        return "NotificationCenterGlobalSettings{" +
                "pushInd=" + pushInd +
                ", emailInd=" + emailInd +
                '}';
    }

    public static final class Builder {
        private Boolean pushInd;
        private Boolean emailInd;

        public Builder pushInd(Boolean pushInd) {
            this.pushInd = pushInd;
            return this;
        }

        public Builder emailInd(Boolean emailInd) {
            this.emailInd = emailInd;
            return this;
        }

        /**
         * Each call returns a new object, so blocks built earlier keep their values when the
         * Builder is changed later. Switches that were never set come out null and are left out of
         * the JSON.
         */
        public NotificationCenterGlobalSettings build() {
            final NotificationCenterGlobalSettings block = new NotificationCenterGlobalSettings();
            block.pushInd = this.pushInd;
            block.emailInd = this.emailInd;
            return block;
        }
    }
}
