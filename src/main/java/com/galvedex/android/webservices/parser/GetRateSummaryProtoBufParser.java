/*
 * Decodes a mortgage rate summary and builds today's and last week's rates for three loan types.
 * Each rate list is scanned by loan type into a summary. If either list lacks any of the three
 * types, no rates object is built and null becomes the payload, returned with the response code
 * and message. Read errors become a parsing exception, and a non-zero code is only logged.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.mortgage.MortgageRateSummary;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GetRateSummaryProtoBufParser {
    public static ZillowError parseGetRateSummary(InputStream responseData) throws ResponseParsingException {
    	MortgageRateSummary.Result mobileRateSummaryResult;
    	MortgageRates rates;
    	
        try {
        	mobileRateSummaryResult = MortgageRateSummary.Result.parseFrom(responseData);
            if (mobileRateSummaryResult.getResponseCode() != 0) {
                ZLog.error("Error parsing GetRateSummary response: " + mobileRateSummaryResult.getResponseMessage());
            }

            ZLog.info("GetRateSummary() apiVer=" + mobileRateSummaryResult.getApiVersion());
            
            MortgageRates.RateSummary todayRates = GetRateSummaryProtoBufParser.getRateSummary(mobileRateSummaryResult.getTodayRatesList());
            MortgageRates.RateSummary lastWeekRates = GetRateSummaryProtoBufParser.getRateSummary(mobileRateSummaryResult.getLastWeekRatesList());
            
            // Both summaries are required, and one missing set drops the whole result. For
            // example, complete rates for today but no fifteen_year_fixed entry last week still
            // gives null.
            if (todayRates == null || lastWeekRates == null) {
            	rates = null;
            }
            else {
                rates = new MortgageRates(todayRates, lastWeekRates);
            }
        } catch (IOException e) {
            ZLog.error("Error parsing GetRateSummary response: " + e.toString());

            throw new ResponseParsingException("Error parsing GetRateSummary response", e);
        }

        return new ZillowError(
            	mobileRateSummaryResult.getResponseMessage(),
            	mobileRateSummaryResult.getResponseCode(),
            	false,
            	rates
            	);
    }
    
    /**
     * Scans the list and keeps the interest rate for each known loan type. A later entry of the
     * same type overwrites an earlier one, and unknown types are logged and skipped.
     */
    private static MortgageRates.RateSummary getRateSummary(List<MortgageRateSummary.Rate> rateList) {
        double rate30Year = 0;
        double rate15Year = 0;
        double rate5Yr1Arm = 0;

        for(MortgageRateSummary.Rate rate : rateList) {
            switch(rate.getType()){
            	case thirty_year_fixed:
            		rate30Year = rate.getInterestRate();
            		break;
            	case five_ONE_ARM:
            		rate5Yr1Arm = rate.getInterestRate();
            		break;
            	case fifteen_year_fixed:
            		rate15Year = rate.getInterestRate();
            		break;
                default:
                    ZLog.error("Error parsing GetRateSummary response: Invalid loan type!");
                    break;
            }
        }

        // Zero marks a type as not seen, so a real rate of exactly 0 also counts as missing. For
        // example, entries of 6.5 for thirty_year_fixed and 5.8 for fifteen_year_fixed with no
        // five_ONE_ARM entry leave rate5Yr1Arm at 0, and the method returns null.
        if(rate30Year==0 || rate15Year==0 || rate5Yr1Arm==0){
            return null;
        }
        return new MortgageRates.RateSummary(rate30Year, rate15Year, rate5Yr1Arm);
    }
}
