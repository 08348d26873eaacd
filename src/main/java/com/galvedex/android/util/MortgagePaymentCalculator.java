/*
 * Converts between a home price and its monthly principal-and-interest payment with the
 * amortisation formula, and picks a mortgage insurance rate from the loan-to-value ratio.
 */
package com.galvedex.android.util;

public class MortgagePaymentCalculator {

    /*
        P = home price or monthly payment (principal and interest)
        p = percent down payment
        T = term in months
        i = interest rate in percent
     */

    public static double monthlyPaymentForHomePrice(double P, double p, double T, double i)
    {
        // Takes the monthly rate as a fraction, so i = 6 gives 0.005. With T = 360, a price of
        // 300,000 and 20 down gives 240,000 × 6.023 × 0.005 / 5.023, about 1,439. With i = 0 the
        // result is NaN.
        double x = (0.01f*i) / 12;
        double x_to_the_T = Math.pow( x+1, T);

        return P*(1-0.01f*p)*( (x_to_the_T)*x ) / (x_to_the_T - 1 );
    }

    public static double homePriceForMonthlyPayment(double P, double p, double T, double i)
    {
        double x = (0.01f*i) / 12;
        double x_to_the_T = Math.pow( x+1, T);

        // Inverts the payment formula to get the loan, then divides by the financed share to get
        // back to the price.
        return P*(x_to_the_T-1)/((x_to_the_T)*x) / (1-0.01f*p);
    }

    public static double homePriceForMonthlyPayment(double P, double i)
    {
        // Assumes 20 percent down over 360 months.
        return homePriceForMonthlyPayment( P, 20, 360, i );
    }


    public static float calcPMI(boolean isPreferredPMI, double baseLoanAmount, double mLoanAmount) {
        // Each band limit has 0.00001 of slack, so an exact 0.8 still counts as 80. For example,
        // 270,000 / 300,000 gives 0.9, which yields 0.0081 preferred or 0.0059 standard.
        double loan_to_value = baseLoanAmount / mLoanAmount;
        float pmi = 0;

        if ( isPreferredPMI ) { // Preferred Risk Cancelable PMI
            if( loan_to_value <= 0.80001 ) {   // <= 80
                pmi = 0.0f;
            } else if( loan_to_value <= 0.85001 ) { // <= 85
                pmi = 0.0068F;
            } else if( loan_to_value <= 0.90001 ) { // <= 90
                pmi = 0.0081F;
            } else if( loan_to_value <= 0.95001 ) { // <= 95
                pmi = 0.0101F;
            } else {
                pmi = 0.0117F;
            }
        }
        else { // Standard
            if( loan_to_value <= 0.80001 ) {   // <= 80
                pmi = 0.0f;
            } else if( loan_to_value <= 0.85001 ) { // <= 85
                pmi = 0.0044F;
            } else if( loan_to_value <= 0.90001 ) { // <= 90
                pmi = 0.0059F;
            } else if( loan_to_value <= 0.95001 ) { // <= 95
                pmi = 0.0076F;
            } else {
                pmi = 0.0098F;
            }
        }

        return pmi;
    }
}
