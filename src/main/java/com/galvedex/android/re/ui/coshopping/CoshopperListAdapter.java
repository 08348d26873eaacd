package com.galvedex.android.re.ui.coshopping;

import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

public class CoshopperListAdapter extends BaseAdapter {

    public static void setImageViewResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public interface CoshoppingItemClickCallback {
        void onItemClick(Coshopper coshopper);
        void onEditButtonClick(Coshopper coshopper);
    }

    /**
     * Expressed link type from the current user to the coshopper.
     */
    public enum CoshopperLinkType {
        /**
         * Each link type maps to a drawable, a status header string and a detail string. FROM and
         * ALAN_FROM share the same drawable.
         */
        TO(R.drawable.ic_coshopping1, R.string.coshopping_status_header_to, R.string.coshopping_detail_to),
        FROM(R.drawable.ic_coshopping3, R.string.coshopping_status_header_from, R.string.coshopping_detail_from),
        TWO_WAY(R.drawable.ic_coshopping2, R.string.coshopping_status_header_two_way, R.string.coshopping_detail_two_way),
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
         * Check order matters. A professional user with a pending outgoing link gets ALAN_FROM
         * before any link check. Otherwise both links Linked gives TWO_WAY, and an outgoing Linked
         * link alone gives TO. Every other state, including no link at all, falls through to FROM.
         */
        public static CoshopperLinkType getForCoshopper(Coshopper coshopper) {
            if (LoginManager.getInstance().isProfessional(true) &&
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
