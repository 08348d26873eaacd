/*
 * Feeds a list of open-source license entries into a list view, one row per license. The owner
 * passes entries through setData, which replaces the list and triggers a redraw. getView then
 * binds each row: it turns the entry's component names into an HTML bullet list and reads the
 * preamble and license body from app assets by file name. Row views are recycled through a
 * ViewHolder kept in the view's tag, so each text field is reset or overwritten on every bind.
 */
package com.galvedex.android.ui.settings;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StreamUtil;

import java.io.IOException;
import java.util.ArrayList;

public class OpenSourceAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater when a new row must be inflated; asset reads go through
     * the application instance instead.
     */
    private Context mContext;

    /**
     * Stays null until setData is called, and getCount treats null as an empty list.
     */
    private ArrayList<OpenSourceLicenseHolder> mData;

    public OpenSourceAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list by reference and notifies the list view so it re-queries getCount
     * and rebinds visible rows.
     */
    public void setData(ArrayList<OpenSourceLicenseHolder> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mData != null ? mData.size() : 0);
    }

    @Override
    public OpenSourceLicenseHolder getItem(int i) {
        return mData.get(i);
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Caches the three text views found once per inflated row, so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        private TextView mComponentText;
        private TextView mLicensePreambleText;
        private TextView mLicenseContentText;

        private void setComponentText(TextView componentText) {
            mComponentText = componentText;
        }

        private void setLicensePreambleText(TextView licensePreambleText) {
            mLicensePreambleText = licensePreambleText;
        }

        private void setLicenseContentText(TextView licenseContentText) {
            mLicenseContentText = licenseContentText;
        }

        private TextView getComponentText() {
            return mComponentText;
        }

        private TextView getLicensePreambleText() {
            return mLicensePreambleText;
        }

        private TextView getLicenseContentText() {
            return mLicenseContentText;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;

        ViewHolder holder;
        // A null view means there is no row to recycle, so a fresh row is inflated and its holder
        // attached with setTag; otherwise the holder stored earlier is read back from the tag.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false because the list view adds the returned row itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.open_source_license_item, viewGroup, false);
            v = binding.getRoot();

            holder = new ViewHolder();
            holder.setComponentText((TextView)v.findViewById(R.id.license_component_text));
            holder.setLicensePreambleText((TextView)v.findViewById(R.id.license_preamble_text));
            holder.setLicenseContentText((TextView)v.findViewById(R.id.license_content_text));
            v.setTag(holder);
        }
        else {
            holder = (ViewHolder)v.getTag();
        }

        OpenSourceLicenseHolder holderInfo = getItem(i);

        holder.getComponentText().setText(""); // reset empty string (to get rid of previous string)

        // With a null component array the text stays blank from the reset above.
        if (holderInfo.getComponentsUsingLicense() != null) {
            StringBuilder sb = new StringBuilder();
            for (int compIdx = 0; compIdx < holderInfo.getComponentsUsingLicense().length; ++compIdx) {
                // For {"A", "B"} this builds "&#8226 A<br>&#8226 B": one bullet line per
                // component, rendered as HTML.
                if (compIdx > 0) {
                    sb.append("<br>");
                }

                sb.append("&#8226 ")
                        .append(holderInfo.getComponentsUsingLicense()[compIdx]);
            }

            holder.getComponentText().setText(Html.fromHtml(sb.toString()));
        }

        // we want to make sure that if we have a problem reading these files that
        //  we fail gracefully but inform the text
        AssetManager assetManager = ZillowBaseApplication.getInstance().getAssets();
        // Both assets are read again each time a row is bound; a failed read writes the exception
        // into that row's text instead of propagating, and the two reads fail independently.
        try {
            String preamble = StreamUtil.readStringFromStream(assetManager.open(holderInfo.getPreambleAssetName()));
            holder.getLicensePreambleText().setText(preamble);
        }
        catch (IOException e) {
            holder.getLicensePreambleText().setText("(Problem grabbing license preamble: " + e + ")");
        }

        try {
            String licenseText = StreamUtil.readStringFromStream(assetManager.open(holderInfo.getContentAssetName()));
            holder.getLicenseContentText().setText(licenseText);
        }
        catch (IOException e) {
            holder.getLicenseContentText().setText("(Problem loading the license text: " + e + ")");
        }

        return v;
    }

    /**
     * Describes one license: two asset file names opened with AssetManager.open, plus the names of
     * the components that use it.
     */
    public static final class OpenSourceLicenseHolder {
        private final String mPreambleAssetName;
        private final String mContentAssetName;
        private String[] mComponentsUsingLicense;

        /**
         * This is varargs, so calling it with no component names gives an empty array and the row
         * shows no bullets.
         */
        public OpenSourceLicenseHolder(String preambleAssetName, String contentAssetName, String... componentsUsingLicense) {
            mPreambleAssetName = preambleAssetName;
            mContentAssetName = contentAssetName;
            mComponentsUsingLicense = componentsUsingLicense;
        }

        public String getPreambleAssetName() {
            return mPreambleAssetName;
        }

        public String getContentAssetName() {
            return mContentAssetName;
        }

        public String[] getComponentsUsingLicense() {
            return mComponentsUsingLicense;
        }
    }
}
