/*
 * Gathers device, locale, time-zone and carrier parameters once, at construction, and adds each
 * one to the inherited collection through add. The constructor fixes a single current time and the
 * January and July offsets first, because the public time-zone parameters read those fields.
 * Private identifiers are added afterwards, and only when requested. Carrier MCC and MNC are split
 * out of the operator string before their parameters are built.
 */
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

class NonPersistentCollector extends NativeCollector<NativeParameter> {

    private final Context context;
    private final ParametersFactory parametersFactory;

    private Date currentTime;
    private Calendar currentCal;

    /**
     * Local-time offsets from DateTimeUtility for (1, 15) and (7, 15) relative to currentTime;
     * they feed the time-zone, winter, summer and DST parameters.
     */
    private int januaryOffset;
    private int julyOffset;

    private String mcc;
    private String mnc;
    /**
     * Stays null unless reading the operator throws, in which case it becomes 110; it is passed
     * along with mcc and mnc.
     */
    private Integer mccMncStatus;

    /**
     * setUpCurrentTime must run before addPublicNativeParameters, or currentTime, currentCal and
     * both offsets would still be null or zero when handed to the factory.
     */
    NonPersistentCollector(ParametersFactory parametersFactory, Context context, boolean usePrivateValues) {
        this.parametersFactory = parametersFactory;
        this.context = context;

        setUpCurrentTime();
        addPublicNativeParameters();
        if (usePrivateValues) {
            addPrivateNativeParameters();
        }
    }

    private void addPrivateNativeParameters() {
        add(this.parametersFactory.newSha1WifiMac(context));
        add(this.parametersFactory.newJailbroken());
        add(this.parametersFactory.newRandomId());
    }

    private void addPublicNativeParameters() {
        add(this.parametersFactory.newDeviceModel());
        add(this.parametersFactory.newDeviceOSVersion());
        add(this.parametersFactory.newDeviceUserLanguage());
        add(this.parametersFactory.newBrowserLocalTimeUTC(currentTime));
        add(this.parametersFactory.newDeviceUserTimeZone(januaryOffset, julyOffset));
        add(this.parametersFactory.newFixedPastDateTime());
        add(this.parametersFactory.newDeviceWinterTZOffset(januaryOffset));
        add(this.parametersFactory.newDeviceSummerTZOffset(julyOffset));
        add(this.parametersFactory.newDeviceDstActive(currentCal, januaryOffset, julyOffset));
        add(this.parametersFactory.newDeviceDstSupported(januaryOffset, julyOffset));
        add(this.parametersFactory.newBrowserLocaleTimeString(currentTime));
        add(this.parametersFactory.newDeviceCarrierAllowsVOIP(context));

        // tm may be null; the carrier name and ISO code factories receive it as is, but MCC/MNC
        // parsing is skipped, so mcc and mnc stay null.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        add(this.parametersFactory.newDeviceCarrierName(tm));
        add(this.parametersFactory.newDeviceCarrierISOCode(tm));

        if (tm != null) {
            setUpMccMnc(tm);
        }

        add(this.parametersFactory.newDeviceCarrierMCC(mcc, mccMncStatus));
        add(this.parametersFactory.newDeviceCarrierMNC(mnc, mccMncStatus));

        add(this.parametersFactory.newNativeCollectorVersion());
        add(this.parametersFactory.newOsName());
        add(this.parametersFactory.newOsVersion());
        add(this.parametersFactory.newAppVersion(context));
    }

    private void setUpMccMnc(TelephonyManager tm) {
        try {
            String mccMnc;
            // CDMA phones take the SIM operator; all other phone types take the network operator.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                mccMnc = tm.getSimOperator();
            } else {
                mccMnc = tm.getNetworkOperator();
            }

            // First three digits are the MCC, the rest is the MNC
            if (!TextUtils.isEmpty(mccMnc)) {
                // For example, "310260" gives mcc "310" and mnc "260"; a string of three or fewer
                // characters becomes mcc alone, and mnc stays null.
                if (mccMnc.length() > 3) {
                    this.mcc = mccMnc.substring(0, 3);
                    this.mnc = mccMnc.substring(3);
                } else {
                    this.mcc = mccMnc;
                }
            }
        } catch (Exception e) {
            mccMncStatus = 110;
        }
    }

    private void setUpCurrentTime() {

        // One Date is shared so that every time parameter describes the same instant.
        currentTime = new Date();
        currentCal = Calendar.getInstance();
        currentCal.setTime(currentTime);

        januaryOffset = DateTimeUtility.getNearbyLocalTimeOffset(currentTime, 1, 15);
        julyOffset = DateTimeUtility.getNearbyLocalTimeOffset(currentTime, 7, 15);
    }

}
