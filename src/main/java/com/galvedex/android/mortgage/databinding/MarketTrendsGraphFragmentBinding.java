/*
 * Holds the four views of the market trends graph screen (two rate TextViews, a LineGraph and a
 * ProgressBar) for direct access; a subclass resolves them from the inflated view tree and passes
 * them in once.
 */
package com.galvedex.android.mortgage.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.graph.LineGraph;

/**
 * Binding of the market_trends_graph_fragment layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class MarketTrendsGraphFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentRate;

  @NonNull
  public final TextView currentRateLabel;

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * Parameters come in alphabetical field order, and all four are assigned by position, so a
   * subclass must pass the views in exactly this order.
   */
  protected MarketTrendsGraphFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentRate,
      TextView currentRateLabel,
      LineGraph lineGraph,
      ProgressBar webviewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentRate = currentRate;
    this.currentRateLabel = currentRateLabel;
    this.lineGraph = lineGraph;
    this.webviewProgressBar = webviewProgressBar;
  }
}
