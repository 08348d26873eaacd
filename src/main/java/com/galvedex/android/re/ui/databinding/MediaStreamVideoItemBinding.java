/*
 * Data binding for one video item of the media stream, R.layout.media_stream_video_item: the views
 * MediaStreamVideoItemBindingImpl binds by id, with no variables. The factories pass the layout id
 * to ViewDataBinding, which creates the Impl.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public abstract class MediaStreamVideoItemBinding extends ViewDataBinding {
  /**
   * Each field holds the view found by its matching id and is final, so it keeps that view for the
   * binding's life.
   */
  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final LinearLayout privatePublicVideoContainer;

  @NonNull
  public final LinearLayout shadowContainer;

  /**
   * The one ConstraintLayout among the fields, a container rather than a single image or label.
   */
  @NonNull
  public final ConstraintLayout videoAttribution;

  @NonNull
  public final ImageView videoCarouselImage;

  @NonNull
  public final TextView videoUpperLeftCornerLabel;

  @NonNull
  public final ImageView virtualTourZillowIcon;

  /**
   * Subclass-only; the seven views arrive already found and cast, in this parameter order.
   */
  protected MediaStreamVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playVideo, LinearLayout privatePublicVideoContainer, LinearLayout shadowContainer,
      ConstraintLayout videoAttribution, ImageView videoCarouselImage,
      TextView videoUpperLeftCornerLabel, ImageView virtualTourZillowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playVideo = playVideo;
    this.privatePublicVideoContainer = privatePublicVideoContainer;
    this.shadowContainer = shadowContainer;
    this.videoAttribution = videoAttribution;
    this.videoCarouselImage = videoCarouselImage;
    this.videoUpperLeftCornerLabel = videoUpperLeftCornerLabel;
    this.virtualTourZillowIcon = virtualTourZillowIcon;
  }

  @NonNull
  public static MediaStreamVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaStreamVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast;
    // root supplies layout params and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<MediaStreamVideoItemBinding>inflateInternal(inflater, R.layout.media_stream_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediaStreamVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaStreamVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the new root has no layout params from a container and the caller
    // must add it.
    return ViewDataBinding.<MediaStreamVideoItemBinding>inflateInternal(inflater, R.layout.media_stream_video_item, null, false, component);
  }

  public static MediaStreamVideoItemBinding bind(@NonNull View view) {
    // For a view already inflated from media_stream_video_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaStreamVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, this path uses the inherited bind and casts its
    // ViewDataBinding result.
    return (MediaStreamVideoItemBinding)bind(component, view, R.layout.media_stream_video_item);
  }
}
