/*
 * Holds a professional profile's analytics facts as public Gson-mapped fields with no builder, so
 * callers set them directly. The two about-us fields are Lists of strings, which Gson writes as
 * JSON arrays when set. Both lists start null and are left out under Gson's default null handling.
 * topAgentFlagInd keeps null as a separate "not evaluated" state.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProfessionalProfileInfo {

    public ProfessionalProfileInfo() {
        ReaperInternal.logMethodEntry(8838030832583445597L);
    }

    @Override
    public String toString() {
        // The lists are appended without quotes, so a null list prints as null and a filled one
        // prints like [English, French]. The Integer proTypeCd is quoted like the strings.
        return "ProfessionalProfileInfo{" +
                "isOwnerViewInd='" + isOwnerViewInd + '\'' +
                ", proTypeCd='" + proTypeCd + '\'' +
                ", profileZuid='" + profileZuid + '\'' +
                ", aboutUsLanguages=" + aboutUsLanguages +
                ", aboutUsSpecialties=" + aboutUsSpecialties +
                ", topAgentFlagInd='" + topAgentFlagInd + '\'' +
                '}';
    }

    // indicator for the profile owner
    @SerializedName("is_owner_view_ind")
    public Boolean isOwnerViewInd;

    /**
     * Type of pro
     * */
    @SerializedName("pro_type_cd")
    public Integer proTypeCd;

    // Professional Profile ZUID
    @SerializedName("profile_zuid")
    public String profileZuid;


    /**
     * List of languages the agent spoke
     * Languages list is a comma delimited list (e.g., "English, French, Spanish")
     */
    @SerializedName("about_us_languages")
    public List<String> aboutUsLanguages = null;

    /**
     * List of specialties
     * Specialties list is a comma delimited list (e.g., "Luxury real estate, Downsizing seniors, Sales staging")
     */
    @SerializedName("about_us_specialties")
    public List<String> aboutUsSpecialties = null;

    /**
     * indicator for whether the pro is a top agent
     * null value means not evaluated
     * */
    @SerializedName("top_agent_flag_ind")
    public Boolean topAgentFlagInd;

}
