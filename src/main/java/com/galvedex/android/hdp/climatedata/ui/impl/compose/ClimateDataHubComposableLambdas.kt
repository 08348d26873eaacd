package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.R as ImplR
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataTooltipState
import com.galvedex.android.hdp.climatedata.ui.state.FireDataState
import com.galvedex.android.hdp.climatedata.ui.state.FloodDataState
import com.galvedex.android.hdp.climatedata.ui.state.HeatDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsuranceSummary
import com.galvedex.android.hdp.climatedata.ui.state.RiskTitle
import com.galvedex.android.hdp.climatedata.ui.state.SeverityLabel

// Sample hub content with flood, fire and heat risks
internal val climateDataHubSampleContent: @Composable () -> Unit = {
    ClimateDataHub(
        state = ClimateDataHubState.ClimateDataHubStateFull(
            riskStates = listOf(
                FloodDataState(
                    riskTitle = RiskTitle("Flood Factor", R.drawable.ic_cn_flood_outline),
                    severityLabel = SeverityLabel("6/10", 6, "Major"),
                    insuranceSummaries = listOf(
                        InsuranceSummary(
                            title = "FEMA Special Flood Hazard Area",
                            description = AnnotatedString("In FEMA Zone A, a high-risk Special Flood Hazard Area"),
                            tooltipState = ClimateDataTooltipState("", AnnotatedString(""), "")
                        ),
                        InsuranceSummary(
                            title = "Insurance",
                            description = AnnotatedString("A separate flood insurance policy is required to get a federally backed mortgage."),
                            tooltipState = ClimateDataTooltipState("", AnnotatedString(""), "")
                        )
                    ),
                    isClimateRiskV3Enabled = false,
                ),
                FireDataState(
                    riskTitle = RiskTitle("Fire Factor", R.drawable.ic_cn_fire_outline),
                    severityLabel = SeverityLabel("10/10", 10, "Severe"),
                    insuranceSummaries = emptyList(),
                    isClimateRiskV3Enabled = false,
                ),
                HeatDataState(
                    riskTitle = RiskTitle("Heat Factor", R.drawable.ic_cn_heat_outline),
                    severityLabel = SeverityLabel("2/10", 2, "Minor"),
                    isClimateRiskV3Enabled = false,
                )
            )
        ),
        eventHandler = { }
    )
}

// Climate data source attribution text
internal val climateDataSourceText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = ImplR.string.climate_data_source),
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.body
    )
}
