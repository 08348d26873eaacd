package com.galvedex.android.mortgage.data;

import com.galvedex.android.util.MortgagePaymentCalculator;

/**
 * The affordability calculator: the home price whose monthly payment fills what the debt-to-income
 * ceiling leaves of the monthly income once the other debts are paid.
 */
public class AffordabilityCalculator {
    /** Rounds of the price search when mortgage insurance, which depends on the price, is added. */
    private static final int PMI_ROUNDS = 20;

    private final DataStore mDataStore;

    public AffordabilityCalculator(DataStore dataStore) {
        mDataStore = dataStore;
    }

    public AffordabilityInfo calculateAffordabilityInfo() {
        boolean taxInDollars = mDataStore.getSavedPropertyTaxUseDollar();
        return calculateAffordabilityInfo(
                mDataStore.getSavedAnnualIncome(),
                mDataStore.getSavedMonthlyDebt(),
                mDataStore.getSavedDownpaymentDollar(),
                mDataStore.getSavedInterestRate(),
                mDataStore.getSavedLoanTerm().getYears() * 12,
                mDataStore.getSavedMaxDebtToIncomeRatio(),
                mDataStore.getSavedIncomeTaxRate(),
                taxInDollars ? 0.0 : mDataStore.getSavedPropertyTaxRate(),
                taxInDollars ? mDataStore.getSavedPropertyTaxDollar() : 0.0,
                mDataStore.getSavedHomeownersInsurance(),
                mDataStore.getSavedHOADues(),
                mDataStore.getSavedIncludePMI());
    }

    /**
     * @param annualIncome the yearly income before taxes
     * @param monthlyDebt the other debts paid each month
     * @param downPayment the dollars paid up front
     * @param interestRate the yearly rate, in percent
     * @param termInMonths the number of monthly payments
     * @param maxDebtToIncomeRatio the highest share of monthly income that all debts, the home's
     *                             payment included, may take (0.36 is 36%)
     * @param incomeTaxRate the share of income paid in income taxes, in percent
     * @param propertyTaxRate the yearly property tax as a percent of the price
     * @param propertyTaxDollars a yearly property tax in dollars, added to the rate's
     * @param homeownersInsurance the homeowners insurance, in dollars a year
     * @param hoaDues the HOA dues, in dollars a month
     * @param includePMI whether mortgage insurance is paid when less than 20% is put down
     */
    public static AffordabilityInfo calculateAffordabilityInfo(double annualIncome, double monthlyDebt,
            double downPayment, double interestRate, int termInMonths, double maxDebtToIncomeRatio,
            double incomeTaxRate, double propertyTaxRate, double propertyTaxDollars, double homeownersInsurance,
            double hoaDues, boolean includePMI) {
        double monthlyIncome = annualIncome / 12.0;
        double incomeTaxes = monthlyIncome * incomeTaxRate / 100.0;
        double monthlyPayment = Math.max(0.0, monthlyIncome * maxDebtToIncomeRatio - monthlyDebt);
        // What is left for principal, interest, property tax by rate and mortgage insurance.
        double fixedCosts = propertyTaxDollars / 12.0 + homeownersInsurance / 12.0 + hoaDues;
        double available = monthlyPayment - fixedCosts;

        double price = 0.0;
        if (available > 0 && termInMonths > 0) {
            double paymentPerLoanDollar = interestRate == 0.0 ? 1.0 / termInMonths
                    : MortgagePaymentCalculator.monthlyPaymentForHomePrice(1.0, 0.0, termInMonths, interestRate);
            double taxPerPriceDollar = propertyTaxRate / 100.0 / 12.0;
            // payment(price) = (price - down) * paymentPerLoanDollar + price * taxPerPriceDollar + pmi
            double pmi = 0.0;
            int rounds = includePMI ? PMI_ROUNDS : 1;
            for (int i = 0; i < rounds; i++) {
                price = (available - pmi + downPayment * paymentPerLoanDollar) / (paymentPerLoanDollar + taxPerPriceDollar);
                double loan = Math.max(0.0, price - downPayment);
                pmi = includePMI && price > 0
                        ? MortgagePaymentCalculator.calcPMI(false, loan, price) * loan / 12.0 : 0.0;
            }
        }
        if (price <= 0.0) {
            price = 0.0;
            monthlyPayment = 0.0;
        }
        double remaining = monthlyIncome - monthlyPayment - monthlyDebt - incomeTaxes;
        return new AffordabilityInfo(price, monthlyIncome, monthlyPayment, monthlyDebt, incomeTaxes, remaining);
    }

    /** The affordable price and how the monthly income is spent, in dollars a month. */
    public static class AffordabilityInfo {
        private final double mTotalAffordability;
        private final double mMonthlyIncome;
        private final double mMonthlyPayment;
        private final double mMonthlyDebt;
        private final double mIncomeTaxes;
        private final double mRemaining;

        public AffordabilityInfo(double totalAffordability, double monthlyIncome, double monthlyPayment,
                double monthlyDebt, double incomeTaxes, double remaining) {
            mTotalAffordability = totalAffordability;
            mMonthlyIncome = monthlyIncome;
            mMonthlyPayment = monthlyPayment;
            mMonthlyDebt = monthlyDebt;
            mIncomeTaxes = incomeTaxes;
            mRemaining = remaining;
        }

        /** The affordable home price. */
        public double getTotalAffordability() {
            return mTotalAffordability;
        }

        public double getMonthlyIncome() {
            return mMonthlyIncome;
        }

        /** The home's monthly payment. */
        public double getMonthlyPayment() {
            return mMonthlyPayment;
        }

        public double getMonthlyDebt() {
            return mMonthlyDebt;
        }

        public double getIncomeTaxes() {
            return mIncomeTaxes;
        }

        /** What the income leaves after the payment, the other debts and the income taxes. */
        public double getRemaining() {
            return mRemaining;
        }
    }
}
