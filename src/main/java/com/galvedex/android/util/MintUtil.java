/*
 * Static gate in front of a reporting interface supplied by initialize. Breadcrumbs, exceptions
 * and key-value pairs are sent only after initialization. Events and transaction calls also need
 * the AndroidNormalPerfReporting trial to be in REPORTING_ON. Transaction events are the exception
 * and pass as soon as initialization is done.
 */
package com.galvedex.android.util;

import java.util.HashMap;

public class MintUtil {

    private static Boolean sInitialized = false;
    private static SplunkInterface sSplunkInterface = null;

    public static void initialize(SplunkInterface intf) {
        sSplunkInterface = intf;
        // The flag is set last, so calls made before the interface's own initialize returns are
        // dropped.
        intf.initialize();
        sInitialized = true;
    }

    public static void logBreadcrumb(String msg) {
        if (sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logBreadcrumb(msg);
        }
    }

    public static void logException(Exception e) {
        if(sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logException(e);
        }
    }

    public static void logCrashKVP(String key, String value) {
        if(sInitialized && sSplunkInterface != null) {
            sSplunkInterface.logKeyValue(key, value);
        }
    }

    public static void logEvent(String event, boolean isTransactionEvent) {
        logEvent(event, null, isTransactionEvent);
    }

    public static void logEvent(String event, HashMap<String, Object> params, boolean isTransactionEvent) {
        // Example: once initialized with reporting off, a transaction event is still sent, but a
        // non-transaction event is dropped.
        if(sSplunkInterface != null && (shouldReportTransactions() || (isTransactionEvent && sInitialized))) {
            sSplunkInterface.logEvent(event, params, isTransactionEvent);
        }
    }

    public static void transactionStart(String event){
        if(sSplunkInterface != null && shouldReportTransactions()){
            sSplunkInterface.transactionStart(event);
        }
    }

    public static void transactionStop(String event){
        transactionStop(event, null);
    }

    public static void transactionStop(String event, HashMap<String, Object> params){
        if(sSplunkInterface != null && shouldReportTransactions()){
            sSplunkInterface.transactionStop(event, params);
        }
    }

    public static void transactionCancel(String event, String reason){
        if(sSplunkInterface != null && shouldReportTransactions()) {
            sSplunkInterface.transactionCancel(event, reason);
        }
    }

    private static boolean shouldReportTransactions() {
        // Checks that the manager instance exists before asking it for the treatment.
        return (sInitialized && ABTestManager.getInstance() != null && ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting) == ABTestManager.ABTestTreatment.REPORTING_ON);
    }
}
