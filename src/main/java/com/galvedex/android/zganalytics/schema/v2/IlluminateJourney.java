/*
 * Describes an Illuminate journey interaction with four nullable strings that Gson maps to
 * snake_case keys. Values arrive either by direct field assignment or through the nested Builder,
 * whose chained setters stage values that build then copies into a fresh instance. The builder
 * keeps its values after build, so repeated calls produce equal but separate objects. toString
 * quotes every field and prints 'null' for unset ones.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class IlluminateJourney {

    /**
     * Only logs its entry to Reaper with a fixed id. The fields stay null until assigned.
     */
    public IlluminateJourney() {
        ReaperInternal.logMethodEntry(3406553662028609685L);
    }

    @Override
    public String toString() {
        return "IlluminateJourney{" +
                "visibleModuleTxt='" + visibleModuleTxt + '\'' +
                ", selectedGoalTxt='" + selectedGoalTxt + '\'' +
                ", selectedResourceTxt='" + selectedResourceTxt + '\'' +
                ", selectedStageTxt='" + selectedStageTxt + '\'' +
                '}';
    }

    @SerializedName("visible_module_txt")
    public String visibleModuleTxt; // The name of module card being described by module fact below.

    @SerializedName("selected_goal_txt")
    public String selectedGoalTxt; // The name of goal board being described.

    @SerializedName("selected_resource_txt")
    public String selectedResourceTxt; // ZHL: The name of the selected tile within the module

    @SerializedName("selected_stage_txt")
    public String selectedStageTxt; // The name of the selected stage. Possible values for Home Loan Journey enum (illuminate_home_loan_journey_stages)

    /**
     * Each setter overwrites its staged value, null included, and returns this for chaining. No
     * value is checked against the stage enum named on selectedStageTxt.
     */
    public static final class Builder {
        private String visibleModuleTxt;
        private String selectedGoalTxt;
        private String selectedResourceTxt;
        private String selectedStageTxt;

        /**
         * Logs its entry to Reaper under a fixed id that differs from the event constructor's.
         */
        public Builder() {
            ReaperInternal.logMethodEntry(5381139826449706838L);
        }

        public Builder visibleModuleTxt(String visibleModuleTxt) {
            this.visibleModuleTxt = visibleModuleTxt;
            return this;
        }

        public Builder selectedGoalTxt(String selectedGoalTxt) {
            this.selectedGoalTxt = selectedGoalTxt;
            return this;
        }

        public Builder selectedResourceTxt(String selectedResourceTxt) {
            this.selectedResourceTxt = selectedResourceTxt;
            return this;
        }

        public Builder selectedStageTxt(String selectedStageTxt) {
            this.selectedStageTxt = selectedStageTxt;
            return this;
        }

        /**
         * For example, new Builder().selectedGoalTxt(g).build() gives an event whose
         * selectedGoalTxt is g and whose other three fields are null.
         */
        public IlluminateJourney build() {
            IlluminateJourney event = new IlluminateJourney();
            event.visibleModuleTxt = visibleModuleTxt;
            event.selectedGoalTxt = selectedGoalTxt;
            event.selectedResourceTxt = selectedResourceTxt;
            event.selectedStageTxt = selectedStageTxt;
            return event;
        }
    }
}
