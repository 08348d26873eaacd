package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

/**
 * Payload mapped to JSON by Gson through the SerializedName keys. There is no builder, so callers
 * assign the public fields directly. The Boolean fields are nullable, giving three states: true,
 * false, and null for not reported.
 */
public final class RmxPME3DHomeDashboard {



    /**
     * Using in environment where only token is available (non-classic auth) - not known creator may
     * still be admin. Nevertheless storing ZUID that created associate model with a job.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("creator_zuid")
    public String creatorZuid;

    /**
     * VrModel id of a (A)pmodel with which a pano was associated.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("vr_model_id")
    public String vrModelId;

    /**
     * Is user has admin right to the model?.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("creator_is_admin_ind")
    public Boolean creatorIsAdminInd;

    /**
     * Sets the UI filter, used to reflect the icon selection of filter on the user interface.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("filter_value_txt")
    public String filterValueTxt;

    /**
     * State, represents sharing control behaviour regardless of UI (cd suffix)
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("share_link_state_value_txt")
    public String shareLinkStateValueTxt;

    /**
     * Flag, that determines MLS ready posting or deletion when sharing UI control is a binary. A
     * complex State value were present in share_link_state_value_txt field.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("share_link_is_mls_ready_ind")
    public Boolean shareLinkIsMlsReadyInd;

    /**
     * Flag, that determines what is currently posted and accessible in share link DB, can be
     * determined from the field share_link_state only when it defines a binary state (single value
     * corresponding ON or OFF). This flag helps to see, what the exact link reflects to the customer.
     *
     * If the share_link_state has more then a binary value, this flag shall be null.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("share_link_include_floor_plan_ind")
    public Boolean shareLinkIncludeFloorPlanInd;

    /**
     * Flag, that determines if customer completed download floor plan UX, even be triggered from
     * various places in the model. This value does not represent exact state of current posting in
     * the share link. That serves a different flag - shareLinkIncludeFloorPlanInd.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("download_floorplan_state_cd")
    public String downloadFloorplanStateCd;

    /**
     * feedback_string, This is free-form string value that can be passed by an actor of the complex
     * event and help to in dashboard. This free-form string does not have specific validation
     * logic.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("feedback_string")
    public String feedbackString;

    /**
     * Dash onboarding Carousel step reported in a String Value.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("onboarding_txt")
    public String onboardingTxt;

    /**
     * Reports this fixed constant to ReaperInternal.logMethodEntry on every construction. All
     * fields start null.
     */
    public RmxPME3DHomeDashboard() {
        super();
        ReaperInternal.logMethodEntry(-689453525400321904L);
    }

    @Override
    public String toString() {
        // Boolean fields are quoted like strings here, so the output reads
        // creatorIsAdminInd='true' and an unset flag prints as 'null'. Labels are the Java names,
        // e.g. creatorZuid rather than creator_zuid.
        return "RmxPME3DHomeDashboard{" +
            "creatorZuid='" + creatorZuid + '\'' +
            ", vrModelId='" + vrModelId + '\'' +
            ", creatorIsAdminInd='" + creatorIsAdminInd + '\'' +
            ", filterValueTxt='" + filterValueTxt + '\'' +
            ", shareLinkStateValueTxt='" + shareLinkStateValueTxt + '\'' +
            ", shareLinkIsMlsReadyInd='" + shareLinkIsMlsReadyInd + '\'' +
            ", shareLinkIncludeFloorPlanInd='" + shareLinkIncludeFloorPlanInd + '\'' +
            ", downloadFloorplanStateCd='" + downloadFloorplanStateCd + '\'' +
            ", feedbackString='" + feedbackString + '\'' +
            ", onboardingTxt='" + onboardingTxt + '\'' +
            '}';
    }

}
