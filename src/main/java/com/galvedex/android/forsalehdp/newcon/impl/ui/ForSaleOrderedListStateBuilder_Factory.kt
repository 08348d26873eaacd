/*
 * Supplies ForSaleOrderedListStateBuilder instances through Dagger's Factory contract. The factory
 * holds five Providers, and each get() call pulls one value from each provider in a fixed order,
 * then hands them to newInstance, which calls the constructor. Since get() always goes through
 * newInstance, every call builds a new ForSaleOrderedListStateBuilder, and nothing is cached at
 * this level. create wraps the providers, while newInstance lets callers that already hold the
 * dependencies build the object directly.
 */
package com.galvedex.android.forsalehdp.newcon.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleHdpWebViewStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ForSaleOrderedListStateBuilder_Factory(
  private val dataChipStateBuilder: Provider<ForSaleDataChipStateBuilder>,
  private val webViewStateBuilder: Provider<ForSaleHdpWebViewStateBuilder>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  private val refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
) : Factory<ForSaleOrderedListStateBuilder> {
  /**
   * Each construction of the factory logs a method entry through Reaper before any provider is
   * touched.
   */
  init {
    ReaperInternal.logMethodEntry(-1893603872300252639L)
  }

  /**
   * Resolves the providers in parameter order: data chip, web view, refi info, experiments, then
   * refinance factory. If a provider throws, construction stops there and newInstance never runs.
   */
  override fun `get`(): ForSaleOrderedListStateBuilder {
    val dataChipBuilder: ForSaleDataChipStateBuilder = dataChipStateBuilder.get()
    val webViewBuilder: ForSaleHdpWebViewStateBuilder = webViewStateBuilder.get()
    val refiInfoBuilder: RefiInfoStateBuilder = refiInfoStateBuilder.get()
    val experiments: ForSaleHdpExperiments = forSaleHdpExperiments.get()
    val refinanceFactory: RefiDataChipModuleFactory = refinanceDataChipModuleFactory.get()
    return newInstance(dataChipBuilder, webViewBuilder, refiInfoBuilder,
        experiments, refinanceFactory)
  }

  public companion object {
    init {
      // entry logging for the class initializer and the companion constructor
      ReaperInternal.logMethodEntry(-1893603872300252639L)
      ReaperInternal.logMethodEntry(2578433105986233452L)
    }

    /**
     * Only wraps the five providers, and none of them is called until get().
     */
    @JvmStatic
    public fun create(dataChipStateBuilder: Provider<ForSaleDataChipStateBuilder>,
        webViewStateBuilder: Provider<ForSaleHdpWebViewStateBuilder>,
        refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
        forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
        refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>):
        ForSaleOrderedListStateBuilder_Factory = ForSaleOrderedListStateBuilder_Factory(dataChipStateBuilder,
        webViewStateBuilder, refiInfoStateBuilder, forSaleHdpExperiments,
        refinanceDataChipModuleFactory)

    /**
     * Builds the state builder from dependencies that are already resolved, in the same argument
     * order get() uses. Because get() routes through here, both paths construct the object
     * identically.
     */
    @JvmStatic
    public fun newInstance(dataChipStateBuilder: ForSaleDataChipStateBuilder,
        webViewStateBuilder: ForSaleHdpWebViewStateBuilder,
        refiInfoStateBuilder: RefiInfoStateBuilder, forSaleHdpExperiments: ForSaleHdpExperiments,
        refinanceDataChipModuleFactory: RefiDataChipModuleFactory):
        ForSaleOrderedListStateBuilder = ForSaleOrderedListStateBuilder(dataChipStateBuilder,
        webViewStateBuilder, refiInfoStateBuilder, forSaleHdpExperiments,
        refinanceDataChipModuleFactory)
  }
}
