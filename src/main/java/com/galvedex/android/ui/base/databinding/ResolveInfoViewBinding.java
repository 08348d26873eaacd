/*
 * Base binding for a row of the resolve_info_view layout. It exposes the icon and label views and
 * holds two bindable values, an IntentInfo and a ResolveInfoListAdapter click listener. Concrete
 * subclasses implement the two setters that fill mInfo and mListener.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.IntentInfo;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.share.ResolveInfoListAdapter;

public abstract class ResolveInfoViewBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  /**
   * mInfo and mListener are protected so the concrete binding can read them, and both start as
   * null.
   */
  protected IntentInfo mInfo;

  protected ResolveInfoListAdapter.ResolveInfoClickListener mListener;

  protected ResolveInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(4070988482964439523L);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setInfo(IntentInfo Info);

  public abstract void setListener(ResolveInfoListAdapter.ResolveInfoClickListener Listener);

  /**
   * Uses the default binding component. The caller passes the parent and the attach flag, which
   * lets a list adapter supply its parent for layout params while passing attachToRoot false.
   */
  public static ResolveInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResolveInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ResolveInfoViewBinding>inflateInternal(inflater, R.layout.resolve_info_view, root, attachToRoot, component);
  }
}
