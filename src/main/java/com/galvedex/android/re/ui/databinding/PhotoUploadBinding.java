/*
 * Declares the abstract data-binding type for the photo_upload layout, exposing its image view,
 * progress bar and status text. Each overload that takes no component argument forwards
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * asks ViewDataBinding to inflate or bind against R.layout.photo_upload. Subclasses supply the
 * three views through the protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public abstract class PhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView uploadPhotoImageView;

  @NonNull
  public final ProgressBar uploadPhotoProgress;

  @NonNull
  public final TextView uploadPhotoStatusText;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected PhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView uploadPhotoImageView, ProgressBar uploadPhotoProgress,
      TextView uploadPhotoStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-652246430136756740L);
    this.uploadPhotoImageView = uploadPhotoImageView;
    this.uploadPhotoProgress = uploadPhotoProgress;
    this.uploadPhotoStatusText = uploadPhotoStatusText;
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because attaching needs a parent.
    return ViewDataBinding.<PhotoUploadBinding>inflateInternal(inflater, R.layout.photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PhotoUploadBinding>inflateInternal(inflater, R.layout.photo_upload, null, false, component);
  }

  @NonNull
  public static PhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for an already inflated view of this
    // layout. The result is cast to this type.
    return (PhotoUploadBinding)bind(component, view, R.layout.photo_upload);
  }
}
