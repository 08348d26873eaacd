package com.galvedex.android.mortgage.data;

import com.galvedex.android.util.MortgagePaymentCalculator;

/**
 * The payment calculator: the monthly payment of a home loan and its parts (principal and
 * interest, mortgage insurance, property taxes with HOA dues, homeowners insurance).
 */
public class PaymentCalculator {
    private final DataStore mDataStore;

    public PaymentCalculator(DataStore dataStore) {
        mDataStore = dataStore;
    }

    /**
     * The payment of the values saved in the data store. The property tax is the saved yearly
     * dollar amount when it was entered in dollars, else the saved rate of the home price.
     */
    public PaymentInfo calculatePaymentInfo() {
        boolean taxInDollars = mDataStore.getSavedPropertyTaxUseDollar();
        return calculatePaymentInfo(
                mDataStore.getSavedHomePrice(),
                mDataStore.getSavedDownpaymentPercent(),
                mDataStore.getSavedInterestRate(),
                taxInDollars ? 0.0 : mDataStore.getSavedPropertyTaxRate(),
                mDataStore.getSavedHomeownersInsurance(),
                mDataStore.getSavedIncludePMI(),
                mDataStore.getSavedHOADues(),
                mDataStore.getSavedLoanTerm().getYears() * 12,
                taxInDollars ? mDataStore.getSavedPropertyTaxDollar() : 0.0);
    }

    /**
     * @param homePrice the price, or the amount borrowed when nothing is put down
     * @param downPaymentPercent the share of the price paid up front, in percent
     * @param interestRate the yearly rate, in percent
     * @param propertyTaxRate the yearly property tax as a percent of the price
     * @param homeownersInsurance the homeowners insurance, in dollars a year
     * @param includePMI whether mortgage insurance is added when less than 20% is put down
     * @param hoaDues the HOA dues, in dollars a month
     * @param termInMonths the number of monthly payments
     * @param propertyTaxDollars a yearly property tax in dollars, added to the rate's
     */
    public static PaymentInfo calculatePaymentInfo(double homePrice, double downPaymentPercent, double interestRate,
            double propertyTaxRate, double homeownersInsurance, boolean includePMI, double hoaDues, int termInMonths,
            double propertyTaxDollars) {
        double loanAmount = homePrice * (1.0 - downPaymentPercent / 100.0);
        double principalAndInterest;
        if (termInMonths <= 0) {
            principalAndInterest = Double.NaN;
        } else if (interestRate == 0.0) {
            // The annuity formula is 0/0 at a zero rate: the loan is then paid back in equal parts.
            principalAndInterest = loanAmount / termInMonths;
        } else {
            principalAndInterest = MortgagePaymentCalculator.monthlyPaymentForHomePrice(
                    homePrice, downPaymentPercent, termInMonths, interestRate);
        }
        double mortgageInsurance = 0.0;
        if (includePMI && homePrice > 0) {
            mortgageInsurance = MortgagePaymentCalculator.calcPMI(false, loanAmount, homePrice) * loanAmount / 12.0;
        }
        double taxesAndDues = (homePrice * propertyTaxRate / 100.0 + propertyTaxDollars) / 12.0 + hoaDues;
        double total = principalAndInterest + mortgageInsurance + taxesAndDues + homeownersInsurance / 12.0;
        return new PaymentInfo(loanAmount, interestRate, principalAndInterest, mortgageInsurance, taxesAndDues, total);
    }

    /** A monthly payment and its parts, in dollars a month. */
    public static class PaymentInfo {
        private final double mLoanAmount;
        private final double mInterestRate;
        private final double mPrincipleAndInterest;
        private final double mMortgageInsurance;
        private final double mTaxesAndDues;
        private final double mTotalPayment;

        public PaymentInfo(double loanAmount, double interestRate, double principleAndInterest,
                double mortgageInsurance, double taxesAndDues, double totalPayment) {
            mLoanAmount = loanAmount;
            mInterestRate = interestRate;
            mPrincipleAndInterest = principleAndInterest;
            mMortgageInsurance = mortgageInsurance;
            mTaxesAndDues = taxesAndDues;
            mTotalPayment = totalPayment;
        }

        public double getLoanAmount() {
            return mLoanAmount;
        }

        /** The yearly rate, in percent. */
        public double getInterestRate() {
            return mInterestRate;
        }

        public double getPrincipleAndInterest() {
            return mPrincipleAndInterest;
        }

        public double getMortgageInsurance() {
            return mMortgageInsurance;
        }

        /** Property taxes and HOA dues. */
        public double getTaxesAndDues() {
            return mTaxesAndDues;
        }

        public double getTotalPayment() {
            return mTotalPayment;
        }
    }
}
