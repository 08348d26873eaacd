/*
 * Supplies the custom info window a Google map shows for a tapped marker. The constructor inflates
 * two views once: an amenity window with title and snippet text views, and a blank window. Each
 * call to getInfoWindow refills the shared amenity view from the marker's title and snippet,
 * hiding whichever of the two is empty. It returns the blank view when both are empty.
 */
package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galvedex.android.maps.R;
import com.galvedex.android.util.StringUtil;

public class AmenityInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

  private final View mAmenityView;
  private final View mEmptyWindow;

  /**
   * Binds immediately with executePendingBindings so that the view is complete before it is first
   * handed to the map. Both views are created with a null parent and reused for every marker.
   */
  public AmenityInfoWindowAdapter(Context context) {
    ViewDataBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.amenity_home_marker_info_window, null, false);
    binding.executePendingBindings();
    mAmenityView = binding.getRoot();
    mEmptyWindow = LayoutInflater.from(context).inflate(R.layout.blank_info_window, null);
  }

  @Override
  public View getInfoWindow(Marker marker) {
    if (StringUtil.isEmpty(marker.getTitle()) && StringUtil.isEmpty(marker.getSnippet())) {
      // When there is no text to render, return this blank view instead.
      return mEmptyWindow;
    }

    String title = marker.getTitle();
    TextView titleView = mAmenityView.findViewById(R.id.title);
    // Hides the title line entirely when it is empty, so a marker with only a snippet shows one
    // line instead of a blank gap.
    if (!StringUtil.isEmpty(title)) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    } else {
      titleView.setVisibility(View.GONE);
    }

    String snippet = marker.getSnippet();
    TextView snippetView = mAmenityView.findViewById(R.id.snippet);
    if (!StringUtil.isEmpty(snippet)) {
      snippetView.setVisibility(View.VISIBLE);
      snippetView.setText(snippet);
    } else {
      snippetView.setVisibility(View.GONE);
    }

    // Returns the same view instance for every marker, so the text set here replaces whatever the
    // previous marker showed.
    return mAmenityView;
  }

  @Override
  public View getInfoContents(Marker marker) {
    // this can return null, an infoWindow of default style will be used.
    return null;
  }
}
