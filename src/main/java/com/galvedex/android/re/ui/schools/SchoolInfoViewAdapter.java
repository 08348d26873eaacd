/*
 * Builds and fills in the card shown for a selected school on the map. getView inflates the card
 * layout only when it is not given a recycled view, then populateFields writes the name, the type
 * and grades line, the rating image and the attendance-zone button, and sets the click handler.
 * Last, it inserts a lite-mode satellite MapView at the top of the card. A recycled card may still
 * hold the satellite view from an earlier school, so that view is found by its id and removed
 * first. Constraints are then re-applied so the rating image stays centred vertically over the new
 * map.
 */
package com.galvedex.android.re.ui.schools;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.util.ZGeoPoint;

public class SchoolInfoViewAdapter {

    public View getView(@NonNull final SchoolMapItem schoolMapItem, @Nullable View convertView, @NonNull final CardListener listener, @NonNull final Activity activityContext) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activityContext);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater,  R.layout.kingfisher_school_card, null, false);
            // The returned view is the inner layout with id school_card_layout, not the binding
            // root. addConstrainedSatelliteView later casts it to ConstraintLayout, so that id
            // must stay on a ConstraintLayout.
            convertView = binding.getRoot().findViewById(R.id.school_card_layout);
        }

        populateFields(schoolMapItem, convertView, activityContext, listener);
        return convertView;
    }

    private static void populateFields(@Nullable final SchoolMapItem schoolMapItem, View overlay, Activity activityContext, CardListener listener) {
        // A null item leaves the view untouched, so a recycled card would keep showing the
        // previous school's contents.
        if (schoolMapItem == null) {
            return;
        }
        final SchoolInfo schoolInfo = schoolMapItem.getSchool();

        TextView schoolName = overlay.findViewById(R.id.school_name);
        TextView schoolInfoView = overlay.findViewById(R.id.school_info);
        ImageView schoolRatingImage = overlay.findViewById(R.id.school_rating_image);
        schoolName.setText(schoolInfo.getSchoolName());

        // The string resource takes two arguments in this order: the capitalised type, then the
        // grades.
        String schoolInfoString = activityContext.getString(R.string.schools_general_info, getSchoolTypeString(schoolInfo), schoolInfo.getGrades());
        schoolInfoView.setText(schoolInfoString);
        ((TextView) overlay.findViewById(R.id.school_rating_info)).setText(activityContext.getString(R.string.schools_rating_info));
        setSchoolAttendanceZoneButton(schoolInfo, overlay, activityContext, listener);
        // The click handler is replaced on every bind, so a recycled card reports the school it
        // now shows.
        overlay.setOnClickListener(v -> listener.onCardClicked(schoolMapItem));
        schoolRatingImage.setBackgroundDrawable(getSchoolDrawable(schoolMapItem, activityContext));
        setSatelliteView(activityContext, overlay, schoolInfo.getLocation());
    }

    /**
     * Only the first character is upper-cased and the rest is kept as it is. For example, a type
     * whose toString is "public" becomes "Public", while "PUBLIC" stays "PUBLIC".
     */
    private static String getSchoolTypeString(SchoolInfo schoolInfo) {
        String type = schoolInfo.getType().toString();
        return Character.toUpperCase(type.charAt(0)) + type.substring(1);
    }

    private static void setSatelliteView(Activity activityContext, View overlay, ZGeoPoint location) {
        LatLng mapPoint = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera is at zoom 17, looking straight down (tilt 0) with north up (bearing 0),
        // centred on the school.
        CameraPosition camera = new CameraPosition(mapPoint, 17f, 0f, 0f);
        GoogleMapOptions options = new GoogleMapOptions();
        // Lite mode renders a static map image instead of an interactive map, and the toolbar is
        // turned off so no map action buttons appear on the card.
        options.liteMode(true)
                .mapType(GoogleMap.MAP_TYPE_SATELLITE)
                .mapToolbarEnabled(false)
                .camera(camera);
        MapView satelliteView = new MapView(activityContext, options);
        satelliteView.setClickable(false);
        // A MapView needs its onCreate lifecycle call before it shows anything. It gets null
        // because a card has no saved state to restore.
        satelliteView.onCreate(null);
        addConstrainedSatelliteView(satelliteView, overlay, activityContext);
    }

    private static Drawable getSchoolDrawable(SchoolMapItem schoolMapItem, Activity activityContext) {
        // The drawable name is built from the rating, so a rating of 7 looks up a drawable named
        // "rating_7" in the app's package. Every rating value the data can hold needs a matching
        // drawable resource.
        String drawableName = "rating_" + schoolMapItem.getSchool().getSchoolRating();
        int id = activityContext.getResources().getIdentifier(drawableName, "drawable", activityContext.getPackageName());
        return ResourcesCompat.getDrawable(activityContext.getResources(), id, null);
    }

    private static void addConstrainedSatelliteView(MapView satelliteView, View overlay, Activity context) {
        // The id is set before the lookup below. That lookup can still only find the previous
        // card's map, because the new view has not been added to the layout yet.
        satelliteView.setId(R.id.satellite_view);
        ConstraintLayout constraintLayout = ((ConstraintLayout) overlay);
        View previousSatelliteView = constraintLayout.findViewById(R.id.satellite_view);
        if (previousSatelliteView != null) {
            constraintLayout.removeView(previousSatelliteView);
        }
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height));
        // Index 0 puts the map first in child order, so it is drawn beneath the other children and
        // the rating image and text appear on top of it. Its height comes from a dimension
        // resource and its width fills the card.
        constraintLayout.addView(satelliteView, 0, layoutParams);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the constraints of the children already in the layout, so applyTo keeps
        // them and only adds the new connections.
        constraintSet.clone(constraintLayout);
        constraintSet.connect(satelliteView.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP);

        addRatingImageConstraintsAndApplyAll(satelliteView, constraintSet, constraintLayout);
    }

    private static void addRatingImageConstraintsAndApplyAll(MapView satelliteView,  ConstraintSet constraintSet, ConstraintLayout constraintLayout) {
        constraintSet.connect(R.id.school_rating_image, ConstraintSet.TOP, satelliteView.getId(), ConstraintSet.TOP);
        // Tying the image's top and bottom to the map's top and bottom centres it vertically over
        // the map.
        constraintSet.connect(R.id.school_rating_image, ConstraintSet.BOTTOM, satelliteView.getId(), ConstraintSet.BOTTOM);
        // applyTo runs only after every connect call, since connections added to the set after
        // this point would not reach the layout.
        constraintSet.applyTo(constraintLayout);
    }

    private static void setSchoolAttendanceZoneButton(final SchoolInfo schoolInfo, View overlay, final Activity activityContext, final CardListener listener){
        Button schoolZoneButton = overlay.findViewById(R.id.school_zone_button);
        if(activityContext instanceof SavedSearchListActivity){
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the card's height
            // is the same on every screen.
            schoolZoneButton.setVisibility(View.INVISIBLE);
        }else if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable() && schoolInfo.getAttendanceZoneIds() != null &&
                (schoolInfo.getAttendanceZoneIds().size() > 0)){
            // Shown only when Play Services is available and there is at least one attendance zone
            // id. Otherwise the button is hidden and its click handler cleared.
            schoolZoneButton.setVisibility(View.VISIBLE);
            schoolZoneButton.setText(overlay.getResources().getString(R.string.schools_see_homes_in_zone));
            schoolZoneButton.setTextColor(overlay.getResources().getColor(R.color.font_white));
            schoolZoneButton.setBackground(ResourcesCompat.getDrawable(overlay.getResources(), R.drawable.schools_see_homes_button_on, null));
            schoolZoneButton.setOnClickListener(view -> {
                        listener.onAttendanceZoneButtonClicked(schoolInfo.getSchoolId());
                    // The listener gets the school id first, then the click is logged through the
                    // analytics interface taken from the injector.
                    Injector.injector(activityContext, UIRealEstateInjectors.class).getReuiAnalyticsInterface().trackSchoolAttendanceZoneButtonClick();
                    }
            );
        }else {
            schoolZoneButton.setVisibility(View.INVISIBLE);
            // The old listener is cleared because a recycled card might otherwise keep the click
            // handler of an earlier school that had zones.
            schoolZoneButton.setOnClickListener(null);
        }
    }


}
