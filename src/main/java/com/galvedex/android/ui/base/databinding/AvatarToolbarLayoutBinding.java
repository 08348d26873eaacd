/*
 * Typed handle to the avatar toolbar layout. It exposes the root ConstraintLayout, the avatar
 * view, a Compose host for the messaging icon and the title text. The inflate overloads resolve
 * the layout through ViewDataBinding.inflateInternal, and the three-argument form fills in the
 * default binding component.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.constellation.lib.view.AvatarView;
import com.galvedex.android.ui.base.R;

public abstract class AvatarToolbarLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout avatarToolbarLayout;

  public final AvatarView toolbarAvatar;

  /**
   * Because this is a ComposeView, its content is set with Compose rather than by adding child
   * views.
   */
  public final ComposeView toolbarMessagingIconComposeView;

  public final TextView toolbarTitle;

  protected AvatarToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarToolbarLayout, AvatarView toolbarAvatar,
      ComposeView toolbarMessagingIconComposeView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-3676744619037363911L);
    this.avatarToolbarLayout = avatarToolbarLayout;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarMessagingIconComposeView = toolbarMessagingIconComposeView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The caller picks the parent and whether to attach; a non-null parent with attachToRoot false
   * still supplies layout params for the root.
   */
  public static AvatarToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AvatarToolbarLayoutBinding>inflateInternal(inflater, R.layout.avatar_toolbar_layout, root, attachToRoot, component);
  }
}
