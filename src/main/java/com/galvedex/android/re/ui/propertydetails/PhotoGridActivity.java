/*
 * Shows a property's media as a thumbnail grid. launch passes a MediaPresenterContainer in the
 * intent and starts this screen for a result. onCreate drops tour and satellite entries, binds the
 * rest to the grid adapter, and opens the full-screen viewer when a thumbnail is tapped. The
 * spacing between rows is recomputed from screen width on creation and on configuration changes.
 * Leaving by back or through the menu sets a RESULT_OK result that carries the time spent here
 * under dwellTime.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.ZLog;

public class PhotoGridActivity extends ZillowBaseActivity {

    private PhotoGridImageAdapter mPhotoGridImageAdapter;

    private GridView mGridView;

    /**
     * Key for the parceled container; launch writes it and getMediaFilteredContainer reads it
     * back.
     */
    public static final String INTENT_EXTRA_MEDIA_CONTAINER = PhotoGridActivity.class.getCanonicalName() + ".media.container";

    /**
     * Starts this screen with request code 101, which the calling activity receives in
     * onActivityResult along with the dwellTime extra.
     */
    public static void launch(Activity activity, MediaPresenterContainer mediaPresenterContainer) {
        Intent intent = new Intent(activity, PhotoGridActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(INTENT_EXTRA_MEDIA_CONTAINER, mediaPresenterContainer);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Copies every presenter except TOUR and SATELLITE_VIEW entries into a new container, keeping
     * their order. The grid and the tap handler both use this filtered copy, so grid positions
     * index into it.
     */
    private MediaPresenterContainer getMediaFilteredContainer() {
        Parcelable parcelable = getIntent().getParcelableExtra(INTENT_EXTRA_MEDIA_CONTAINER);
        MediaPresenterContainer mediaPresenterContainer = (MediaPresenterContainer) parcelable;
        MediaPresenterContainer filteredContainer = new MediaPresenterContainer();

        for (int i = 0; i < mediaPresenterContainer.getTotalCount(); ++i) {

            if (   (mediaPresenterContainer.getMediaPresenter(i).getType() != MediaPresenter.MediaPresenterType.TOUR)
                && (mediaPresenterContainer.getMediaPresenter(i).getType() != MediaPresenter.MediaPresenterType.SATELLITE_VIEW)
               ) {
                filteredContainer.addMediaPresenter(mediaPresenterContainer.getMediaPresenter(i));
            }
        }
        return filteredContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_grid_layout);
        applyBlackToolbarTheme();
        getSupportActionBar().setTitle(R.string.master_media_gallery);

        // This container is final so the click listener below uses the same instance the adapter
        // shows.
        final MediaPresenterContainer mediaPresenterContainer = getMediaFilteredContainer();
        mGridView = (GridView) findViewById(R.id.photo_grid_view);

        mPhotoGridImageAdapter = new PhotoGridImageAdapter(this, mediaPresenterContainer);
        mGridView.setAdapter(mPhotoGridImageAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                REUILibraryApplication.getAppREUIAnalytics().trackViewedPhotoGridPhotos();
                // The tapped position is 0-based and is passed plus one, so the first thumbnail
                // passes 1. The same filtered container goes to the viewer, with PHOTOS as the
                // type.
                FullScreenPhotoViewerActivity.launch(PhotoGridActivity.this, position + 1, mediaPresenterContainer, true, new HomeMapItemId(0), MediaPresenter.MediaPresenterType.PHOTOS, null);
            }
        });

        // The computed gap is applied as the vertical spacing between rows.
        mGridView.setVerticalSpacing(getHorizontalSpacing());
    }

    @Override
    protected void onStart() {
        super.onStart();
        REUILibraryApplication.getAppREUIAnalytics().trackScreenViewPhotoGrid();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width changes on rotation, so the gap is recomputed here.
        mGridView.setVerticalSpacing(getHorizontalSpacing());
    }

    /**
     * Fits as many whole thumbnails as the width allows and spreads the leftover width over the
     * gaps at both edges and between columns. The result is never below the minimum spacing
     * dimension. For a width of 1080 px and thumbnails of 300 px this gives 3 columns and 4 gaps,
     * so (1080 - 900) / 4 = 45 px, and then the larger of 45 and the minimum is used.
     */
    private int getHorizontalSpacing() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        float imageWidth = getResources().getDimension(R.dimen.photo_grid_thumbnail_size);
        float horizontalSpacingMin = getResources().getDimension(R.dimen.photo_grid_min_horizontal_spacing);

        int numCols = (int) (screenWidth / imageWidth);
        int spaces = numCols + 1;

        int horizontalSpacing = (int) ((screenWidth - (numCols * imageWidth)) / spaces);
        horizontalSpacing = Math.max(horizontalSpacing, (int) horizontalSpacingMin);
        return horizontalSpacing;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.photo_grid_view_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle leaves through onBackPressed, so the dwellTime result is set on that path
        // too.
        if (item.getItemId() == R.id.carousel_view_toggle) {
            REUILibraryApplication.getAppREUIAnalytics().trackPhotoGridToggleClose();
            // Hitting the back button will kick out of the grid view back to the carousel view
            onBackPressed();
            return true;
        }

        // Any other item sets the same dwellTime result before the base class handles the
        // selection.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, returnIntent);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the adapter's resources, then detaches the click listener and adapter from the grid
     * before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if(mPhotoGridImageAdapter != null) {
            mPhotoGridImageAdapter.cleanUp();
        }
        mPhotoGridImageAdapter = null;

        if(mGridView != null) {
            mGridView.setOnItemClickListener(null);
            mGridView.setAdapter(null);
        }
        mGridView = null;

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing would not reach the caller.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }
}
