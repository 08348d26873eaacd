/*
 * Zip code field with a GPS button that fills the field from the device location. A click hides
 * the button, shows a progress bar and starts LocationFetchAsyncTask. The task reports back
 * through onLocationFetch, which writes the zip code and notifies the registered listener, or
 * shows a toast when no zip code was found. In both cases the button and progress bar are then
 * restored.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.ui.longform.LocationFetchAsyncTask;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

/**
 * Zipcode text and label ui element
 *
 */
public class ZipcodeTextAndLabel extends TextFieldWithButtonAndLabel implements LocationFetchAsyncTask.LocationListner {

    /**
     * In this class it is called only from onLocationFetch, with a zip code that is not null.
     */
    public interface ZipcodeInputListner {

        public void onZipcodeInput(String zipcode);
    }

    protected Button mGPSButton;

    protected Activity mActivity;

    protected ProgressBar mProgressBar;

    protected ZipcodeInputListner mListner;

    public ZipcodeTextAndLabel(Context context) {
        this(context, null);
    }

    public ZipcodeTextAndLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGPSButton = (Button) findViewById(R.id.gps_button);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Child ids are offset from this view's id so they stay distinct between instances
        int id = getId();
        // For a view id of 100, the button gets 28772 and the progress bar 32868. The id is read
        // once in the constructor, so a later setId on this view does not move the children.
        mGPSButton.setId(id + 28672);

        mProgressBar.setId(id + 32768);

        mGPSButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                fetchZipcode();
            }
        });

    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addZipcodeInoutlistner(ZipcodeInputListner listener) {
        mListner = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zip_code_text_label_layout;
    }

    /**
     * Swaps the GPS button for the progress bar until onLocationFetch runs. The task gets
     * mActivity, which stays null until setActivity is called.
     */
    public void fetchZipcode() {
        mProgressBar.setVisibility(View.VISIBLE);
        mGPSButton.setVisibility(View.GONE);

        new LocationFetchAsyncTask(this, mActivity).execute();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onLocationFetch(String address, String zipCode) {
        // A found zip code goes into the field and then to the listener, if one is set; a null zip
        // code shows a toast instead.
        if (zipCode != null) {
            mValue.setText(zipCode);
            mGPSButton.setVisibility(View.VISIBLE);
            if (mListner != null) {
                mListner.onZipcodeInput(zipCode);
            }
        } else {
            Toast.makeText(getContext().getApplicationContext(), getContext().getString(R.string.unable_to_determine_zipcode), Toast.LENGTH_LONG).show();
            mGPSButton.setVisibility(View.GONE);
        }


        // Whichever branch ran, these lines show the GPS button again and hide the progress bar,
        // undoing fetchZipcode.
        mGPSButton.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }
}
