/*
 * Classifies a co-shopper from its outgoing and incoming link statuses and turns that class into
 * the labels a co-shopping screen shows. Each text method first calls getCoshopperStatus, then
 * picks a string resource for the resulting status, returning null where no label applies so
 * callers can hide that element.
 */
package com.galvedex.android.feature.savehomes.model.coshopping;

import android.content.Context;

import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;

public class CoshopperFormatter {

    public enum CoshopperStatus {
        COSHOPPING,
        INVITE_SENT,
        INVITE_RECEIVED,
        NONE
    }


    /**
     * Only the three exact status pairs below map to a relationship; any other pair, for example
     * outgoing Pending with incoming Pending, falls to NONE.
     */
    public static CoshopperStatus getCoshopperStatus(Coshopper coshopper) {
        Coshopper.LinkStatus outgoingStatus = coshopper.getOutgoingLinkStatus();
        Coshopper.LinkStatus incomingStatus = coshopper.getIncomingLinkStatus();

        if (outgoingStatus == Coshopper.LinkStatus.Linked && incomingStatus == Coshopper.LinkStatus.Linked) {
            return CoshopperStatus.COSHOPPING;
        } else if (outgoingStatus == Coshopper.LinkStatus.Linked && incomingStatus == Coshopper.LinkStatus.Pending) {
            return CoshopperStatus.INVITE_SENT;
        } else if (outgoingStatus == Coshopper.LinkStatus.Pending && incomingStatus == Coshopper.LinkStatus.Linked) {
            return CoshopperStatus.INVITE_RECEIVED;
        } else {
            return CoshopperStatus.NONE;
        }
    }

    /**
     * Gives null for INVITE_RECEIVED and NONE, so only an active link or a sent invite shows a
     * status line.
     */
    public static String getCoshopperStatusText(Context context, Coshopper coshopper) {
        String statusText = null;
        CoshopperStatus status = getCoshopperStatus(coshopper);

        if (status == CoshopperStatus.COSHOPPING) {
            statusText = context.getString(R.string.connected);
        }
        else if (status == CoshopperStatus.INVITE_SENT) {
            statusText = context.getString(R.string.invite_sent);
        }

        return statusText;
    }

    /**
     * An active link and a sent invite share the remove label, a received invite gets decline, and
     * NONE yields null.
     */
    public static String getRemoveButtonText(Context context, Coshopper coshopper) {
        String removeText = null;
        CoshopperStatus status = getCoshopperStatus(coshopper);
        if (status == CoshopperStatus.COSHOPPING || status == CoshopperStatus.INVITE_SENT) {
            removeText = context.getString(R.string.master_remove);
        }
        else if (status == CoshopperStatus.INVITE_RECEIVED) {
            removeText = context.getString(R.string.decline);
        }
        return removeText;
    }

    public static String getAddButtonText(Context context, Coshopper coshopper) {
        String addText = null;
        CoshopperStatus status = getCoshopperStatus(coshopper);
        if (status == CoshopperStatus.INVITE_RECEIVED) {
            addText = context.getString(R.string.accept);
        }
        return addText;
    }

    /**
     * A null context yields an empty string instead of a crash.
     */
    public static String getSelectMessageDescription(Context context) {
        return context == null ? "" : context.getString(R.string.please_select_one_shopping_partner_from_the);

    }
}
