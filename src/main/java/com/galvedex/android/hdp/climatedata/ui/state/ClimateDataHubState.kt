/*
 * Models the two shapes a climate data hub can take: a full state with a list of per-risk
 * ClimateDataState cards plus optional missing-data text and tooltip, or a suppressed state with a
 * title, optional subtitle and a URL. Both classes hand-write equals, hashCode and toString over
 * all their constructor properties so they behave as values.
 */
package com.galvedex.android.hdp.climatedata.ui.state

import androidx.compose.ui.text.AnnotatedString

public interface ClimateDataHubState {

    /**
     * Every property has a default, so ClimateDataHubStateFull() is a state with no risk cards, no
     * text, no tooltip and the flag off.
     */
    public class ClimateDataHubStateFull(
        public val riskStates: List<ClimateDataState> = emptyList(),
        public val missingDataSpokeText: AnnotatedString? = null,
        public val tooltipState: ClimateDataTooltipState? = null,
        public val isClimateRiskV3Enabled: Boolean = false,
    ) : ClimateDataHubState {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClimateDataHubStateFull) return false

            // List equality is element-wise and ordered, so the same cards in a different order
            // are not equal; each element's own equals decides the match.
            if (riskStates != other.riskStates) return false
            if (missingDataSpokeText != other.missingDataSpokeText) return false
            if (tooltipState != other.tooltipState) return false

            return isClimateRiskV3Enabled == other.isClimateRiskV3Enabled
        }

        /**
         * emptyList() hashes to 1 under the List contract, so the default state starts from 1
         * before the null fields add 0 each.
         */
        override fun hashCode(): Int {
            var result = riskStates.hashCode()
            result = 31 * result + (missingDataSpokeText?.hashCode() ?: 0)
            result = 31 * result + (tooltipState?.hashCode() ?: 0)
            result = 31 * result + isClimateRiskV3Enabled.hashCode()

            return result
        }

        override fun toString(): String {
            return "ClimateDataHubStateFull(riskStates=$riskStates, " +
                "missingDataSpokeText=$missingDataSpokeText, tooltipState=$tooltipState, " +
                "isClimateRiskV3Enabled=$isClimateRiskV3Enabled)"
        }
    }

    /**
     * url is private, yet it still takes part in equals, hashCode and toString below.
     */
    public class ClimateDataHubStateSuppressed(
        public val title: String,
        public val subtitle: String?,
        private val url: String,
    ) : ClimateDataHubState {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClimateDataHubStateSuppressed) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false

            return url == other.url
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ClimateDataHubStateSuppressed(title=$title, subtitle=$subtitle, url=$url)"
        }
    }
}
