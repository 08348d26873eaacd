/*
 * Turns a list of coshoppers into list rows. Each row shows an icon and a status header chosen by
 * a CoshopperLinkType, plus the person's display name, or their e-mail when the name is empty. The
 * adapter keeps its own ArrayList, and both the constructor and updateData fill it. getView reuses
 * recycled rows and rebinds every field and listener for the current position. Row taps and
 * edit-button taps pass that row's Coshopper to the callback supplied at construction.
 */
package com.galvedex.android.re.ui.coshopping;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved homes page's coshopper rows: each shows the link type's icon, the coshopper's name (or e-mail) and the
 * link's status; a row tap and its edit button go to the callback.
 */
public class CoshopperListAdapter extends BaseAdapter {
    private final Activity mActivity;
    private final CoshoppingItemClickCallback mCallback;
    /**
     * Filled by copying the caller's elements, so adding to or removing from the caller's list
     * later does not change the rows. A null list leaves it empty.
     */
    private final List<Coshopper> mCoshoppers = new ArrayList<>();

    public CoshopperListAdapter(Activity activity, CoshoppingItemClickCallback callback, List<Coshopper> coshoppers) {
        mActivity = activity;
        mCallback = callback;
        if (coshoppers != null) {
            mCoshoppers.addAll(coshoppers);
        }
    }

    /** Replaces the rows with the given coshoppers. */
    public void updateData(List<Coshopper> coshoppers) {
        mCoshoppers.clear();
        if (coshoppers != null) {
            mCoshoppers.addAll(coshoppers);
        }
        // Makes the list view query getCount and getView again. Without it the view keeps drawing
        // the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCoshoppers.size();
    }

    @Override
    public Coshopper getItem(int position) {
        return mCoshoppers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move whenever updateData reorders or replaces the
        // rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one. A new row is inflated with attachToRoot false
        // because the parent list adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mActivity).inflate(R.layout.coshopper_list_item, parent, false);
        final Coshopper coshopper = getItem(position);
        CoshopperLinkType linkType = CoshopperLinkType.getForCoshopper(coshopper);
        setImageViewResource((ImageView) view.findViewById(R.id.coshopper_link_icon), linkType.getDrawableId());
        String name = coshopper.getUser() != null ? coshopper.getUser().getDisplayName() : null;
        // Falls back to e-mail only when a user exists. For example, a display name of "" with an
        // e-mail of a@b shows a@b. With no user at all, name stays null.
        if (TextUtils.isEmpty(name) && coshopper.getUser() != null) {
            name = coshopper.getUser().getUserEmail();
        }
        ((TextView) view.findViewById(R.id.coshopper_name)).setText(name);
        ((TextView) view.findViewById(R.id.coshopper_status)).setText(linkType.getHeaderStrId());
        // Both listeners are set again on every bind. A recycled row would otherwise still report
        // the coshopper it showed before.
        view.setOnClickListener(v -> mCallback.onItemClick(coshopper));
        view.findViewById(R.id.coshopper_edit_button).setOnClickListener(v -> mCallback.onEditButtonClick(coshopper));
        return view;
    }

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Receives the Coshopper bound to the tapped row: onItemClick for the whole row,
     * onEditButtonClick for its edit button.
     */
    public interface CoshoppingItemClickCallback {
        void onItemClick(Coshopper coshopper);
        void onEditButtonClick(Coshopper coshopper);
    }

    /**
     * Expressed link type from the current user to the coshopper.
     */
    public enum CoshopperLinkType {
        TO(R.drawable.ic_coshopping1, R.string.coshopping_status_header_to, R.string.coshopping_detail_to),
        FROM(R.drawable.ic_coshopping3, R.string.coshopping_status_header_from, R.string.coshopping_detail_from),
        TWO_WAY(R.drawable.ic_coshopping2, R.string.coshopping_status_header_two_way, R.string.coshopping_detail_two_way),
        /**
         * FROM and ALAN_FROM share the same icon and differ only in their strings.
         */
        ALAN_FROM(R.drawable.ic_coshopping3, R.string.coshopping_status_header_alan_from, R.string.coshopping_detail_alan_from);

        private int mDrawableId;
        private int mHeaderStrId;
        private int mDetailStrId;

        CoshopperLinkType(int drawableId, int headerStrId,  int detailStrId) {
            mDrawableId = drawableId;
            mHeaderStrId = headerStrId;
            mDetailStrId = detailStrId;
        }

        public int getDrawableId() {
            return mDrawableId;
        }
        public int getHeaderStrId() {
            return mHeaderStrId;
        }
        public int getDetailStrId() {
            return mDetailStrId;
        }

        /**
         * Checks run in order, and the first match wins. A professional user with an outgoing
         * status of Pending gets ALAN_FROM whatever the incoming status is. Otherwise, Linked both
         * ways gives TWO_WAY, and Linked outgoing only gives TO. Anything else gives FROM,
         * including a non-professional user whose outgoing status is Pending.
         */
        public static CoshopperLinkType getForCoshopper(Coshopper coshopper) {
            if (LoginManager.getInstance().isProfessional() &&
                    coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                return ALAN_FROM;
            } else if (coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Linked &&
                    coshopper.getIncomingLinkStatus() == Coshopper.LinkStatus.Linked) {
                return TWO_WAY;
            } else if (coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Linked) {
                return TO;
            } else {
                return FROM;
            }
        }
    }
}
