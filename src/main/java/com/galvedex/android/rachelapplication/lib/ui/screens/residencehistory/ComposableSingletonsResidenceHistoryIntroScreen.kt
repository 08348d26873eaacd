/*
 * Holds fixed composable lambdas for the residence history intro screen. The public one takes the
 * scaffold's PaddingValues and lays out, top to bottom and start-aligned, a home icon, a heading
 * and a body text in a column that fills the screen and scrolls vertically. The private one
 * renders ResidenceHistoryIntroScreen with two empty strings and empty callbacks for exit, summary
 * and next. Both lambdas are stored once in the object and reused instead of being rebuilt.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R as PubR

internal object ComposableSingletonsResidenceHistoryIntroScreen {
    /**
     * Kotlin runs this block once, on the first access to the object, so the Reaper entry log
     * fires a single time per process with this fixed identifier.
     */
    init { ReaperInternal.logMethodEntry(-8127921907273434790L) }

  // Scaffold content of the residence history intro screen
  internal val lambda1348497326: @Composable (PaddingValues) -> Unit =
      { paddingValues ->
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .padding(paddingValues),
                          verticalArrangement = Arrangement.Top,
                          horizontalAlignment = Alignment.Start
                    ) {
                        // The icon's start and end padding equal those of both texts, so all three
                        // share one left edge; its top gap and square size come from resources in
                        // the rentals applications module.
                        Image(
                            painter = painterResource(R.drawable.ic_cn_detail_home),
                            contentDescription = stringResource(PubR.string.home_details_icon_desc),
                            modifier = Modifier
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = dimensionResource(PubR.dimen.wizard_intro_screen_icon_padding_top),
                                    end = ConstellationTheme.dimen.spacingSmall)
                                .size(dimensionResource(PubR.dimen.application_wizard_flow_intro_screen_icon_size))
                        )

                        // The title's top gap is a separate resource from the icon's, so each
                        // spacing can be tuned alone; the same side padding keeps the title in
                        // line with the icon.
                        Text(
                            text = stringResource(PubR.string.residency_history_intro_title),
                            style = Constellation.textStyle.headingXS,
                            modifier = Modifier
                                .padding(
                                    top = dimensionResource(PubR.dimen.wizard_intro_screen_title_padding_top),
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall)
                        )

                        // Unlike the title, the description's top gap uses the theme's small
                        // spacing instead of a resource, so it follows the design system value.
                        Text(
                            text = stringResource(PubR.string.residence_history_intro_desc),
                            style = Constellation.textStyle.body,
                            modifier = Modifier
                                .padding(
                                    top = ConstellationTheme.dimen.spacingSmall,
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall)
                        )
                    }
                  }

  // Preview content with empty texts and no-op callbacks
  private val lambda1379007625: @Composable () -> Unit =
      {
                    ResidenceHistoryIntroScreen(
                      "",
                      "",
                      onExitAction = {},
                      onShowSummary = {},
                      onNextAction = {})
                  }
}
