/*
 * Holds one plan record as public fields that Gson reads and writes under the snake_case keys in
 * each @SerializedName annotation. Callers assign the fields directly, and any field left
 * unassigned stays null. toString prints every field for logs: string and count fields appear in
 * single quotes, and the list and maps appear through their own toString.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class Plan {
    @SerializedName("click_value_txt")
    public String clickValueTxt;
    @SerializedName("dwell_duration_nb")
    public Integer dwellDurationNb;
    @SerializedName("move_id")
    public String moveId;
    @SerializedName("nav_page_cd")
    public String navPageCd;
    @SerializedName("objm_event_cd")
    public String objmEventCd;
    @SerializedName("trace_id")
    public String traceId;
    @SerializedName("goal_type_cd")
    public List<String> goalTypeCd;
    @SerializedName("objm_group_rank")
    public Map<String,String> objmGroupRank;
    @SerializedName("objm_milestone_rank")
    public Map<String,String> objmMilestoneRank;
    @SerializedName("objm_action_rank")
    public Map<String,String> objmActionRank;
    @SerializedName("objm_module_rank")
    public Map<String,String> objmModuleRank;

    /**
     * The explicit nulls match Java's default for these fields, and the scalar fields also start
     * null, so a new Plan carries no values until assigned.
     */
    public Plan() {
        this.goalTypeCd = null;
        this.objmGroupRank = null;
        this.objmMilestoneRank = null;
        this.objmActionRank = null;
        this.objmModuleRank = null;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration. A dwell duration of 30 prints
        // as dwellDurationNb='30', and an unset field prints as the text null.
        return "Plan{" +
                                "goalTypeCd=" + this.goalTypeCd +
                                ", navPageCd='" + this.navPageCd + '\'' +
                                ", objmEventCd='" + this.objmEventCd + '\'' +
                                ", objmGroupRank=" + this.objmGroupRank +
                                ", objmMilestoneRank=" + this.objmMilestoneRank +
                                ", objmActionRank=" + this.objmActionRank +
                                ", objmModuleRank=" + this.objmModuleRank +
                                ", clickValueTxt='" + this.clickValueTxt + '\'' +
                                ", dwellDurationNb='" + this.dwellDurationNb + '\'' +
                                ", traceId='" + this.traceId + '\'' +
                                ", moveId='" + this.moveId + '\'' +
                                '}';
    }
}
