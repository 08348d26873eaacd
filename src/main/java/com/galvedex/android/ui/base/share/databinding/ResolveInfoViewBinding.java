/*
 * Declares the abstract binding for the resolve_info_view layout. It keeps the icon ImageView and
 * label TextView handed in at construction, plus two bindable variables: an IntentInfo and a click
 * listener. Subclasses implement the setters. getInfo and getListener return whatever was last
 * stored, or null before any set. The static inflate methods build the binding from
 * R.layout.resolve_info_view through ViewDataBinding.inflateInternal.
 */
package com.galvedex.android.ui.base.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.IntentInfo;
import com.galvedex.android.ui.base.share.R;
import com.galvedex.android.ui.base.share.ResolveInfoListAdapter;

public abstract class ResolveInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Only subclass setters write this field, and getInfo reads it back, so an implementation that
   * skips storing here makes getInfo return stale data.
   */
  @Bindable
  protected IntentInfo mInfo;

  @Bindable
  protected ResolveInfoListAdapter.ResolveInfoClickListener mListener;

  protected ResolveInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    { ReaperInternal.logMethodEntry(4730673894266177587L);
      }
    this.icon = icon;
    this.label = label;
  }

  /**
   * Implementations store info in mInfo and schedule a rebind so the icon and label refresh.
   */
  public abstract void setInfo(@Nullable IntentInfo info);

  @Nullable
  public IntentInfo getInfo() {
    return mInfo;
  }

  public abstract void setListener(@Nullable ResolveInfoListAdapter.ResolveInfoClickListener listener);

  @Nullable
  public ResolveInfoListAdapter.ResolveInfoClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ResolveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResolveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; component is handed on to
    // the binding as its binding component.
    return ViewDataBinding.<ResolveInfoViewBinding>inflateInternal(inflater, R.layout.resolve_info_view, root, attachToRoot, component);
  }
}
