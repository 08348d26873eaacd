/*
 * Backs a grid of media thumbnails with a MediaPresenterContainer: the count and the items come
 * straight from the container, and each cell is a thumbnail layout whose icon is always hidden.
 * cleanUp ends the adapter's usable life by dropping every reference it holds.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvedex.android.re.ui.R;

public class PhotoGridImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflator;
    private MediaPresenterContainer mContainer;

    /**
     * The inflater is looked up from the context once here and then reused for every cell that
     * getView creates.
     */
    public PhotoGridImageAdapter(Context context, MediaPresenterContainer container) {
        mContext = context;
        mContainer = container;
        mInflator = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public int getCount() {
        return mContainer.getTotalCount();
    }


    public Object getItem(int position) {
        return mContainer.getMediaPresenter(position);
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        mContainer.getMediaPresenter(position);

        // A null convertView means no recycled cell is available, so a new one is inflated and
        // keeps the layout's own padding and scale type.
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.thumb_with_icon_layout, null);
        } else {
            // A recycled cell has its thumbnail padding cleared and its scale type reset to
            // CENTER_CROP, so settings left on that view from an earlier use don't carry over.
            ImageView gridThumb = (ImageView) convertView.findViewById(R.id.grid_thumb_view);
            gridThumb.setPadding(0, 0, 0, 0);
            gridThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // no icons on the grid, set visibility to GONE
        View gridIcon = convertView.findViewById(R.id.grid_icon_view);

        gridIcon.setVisibility(View.GONE);

        return convertView;
    }
    
    /**
     * Drops the context, container and inflater references.
     */
    public void cleanUp() {        
        // After this, getCount, getItem and getView would each dereference a null field, so call
        // it only once the adapter is no longer attached to a grid.
        mContext = null;
        mContainer = null;
        mInflator = null; 
    }
}
