/*
 * Declares the data-binding base for a list screen with a toolbar, a compose-hosted avatar bar, a
 * recycler list, a progress bar and an empty state with title and text. It only holds the eight
 * view references, while a subclass finds the views and performs binding. Subclasses must pass
 * every view through the constructor because the fields are final.
 */
package com.galvedex.android.feature.claimhome.legacy.android.pub.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class YourHomeslistFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView avatarToolbar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView listNoHomesText;

  @NonNull
  public final TextView listNoHomesTitle;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final TextView recentSearchHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * The first three arguments go straight to ViewDataBinding, and the count sets how many
   * observable fields the binding can track. Each remaining view lands in the field of the same
   * name.
   */
  protected YourHomeslistFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView avatarToolbar, LinearLayout emptyView, TextView listNoHomesText,
      TextView listNoHomesTitle, ProgressBar listProgressBar, TextView recentSearchHint,
      RecyclerView recyclerView, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(6473553964245105777L);
    this.avatarToolbar = avatarToolbar;
    this.emptyView = emptyView;
    this.listNoHomesText = listNoHomesText;
    this.listNoHomesTitle = listNoHomesTitle;
    this.listProgressBar = listProgressBar;
    this.recentSearchHint = recentSearchHint;
    this.recyclerView = recyclerView;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }
}
