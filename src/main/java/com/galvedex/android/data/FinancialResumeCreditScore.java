package com.galvedex.android.data;

/**
 * The self-reported credit score range of a financial resume, lowest first. The parameter string
 * is the range's name in search requests and in saved searches.
 */
public enum FinancialResumeCreditScore {
    CS_579_AND_BELOW("BAD"),
    CS_580_619("POOR"),
    CS_620_659("AVERAGE"),
    CS_660_719("GOOD"),
    CS_720_AND_ABOVE("EXCELLENT");

    private final String parameterString;

    FinancialResumeCreditScore(final String parameterString) {
        this.parameterString = parameterString;
    }

    public String getParameterString() {
        return parameterString;
    }

    public String getSavedSearchParamValue() {
        return parameterString;
    }
}
