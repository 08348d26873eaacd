/*
 * Turns the saved current-loan and refinance inputs from the DataStore into two results: a
 * month-by-month break-even simulation sampled at nine graph points, and a closed-form savings
 * snapshot for one chosen month. Both calculations reread every input on each call and set the new
 * loan amount to current balance plus cash out plus, optionally, the refinance costs. Both take
 * payments from PaymentCalculator and count the months left on the current loan by calendar year
 * and month since origination. Results come back in the inner holder classes.
 */
package com.galvedex.android.mortgage.data;

import android.content.Context;

import com.galvedex.android.mortgage.R;

import java.util.Calendar;
import java.util.Date;

public class RefinanceCalculator {

    private DataStore mDataStore;
    private Context mContext;

    /**
     * 31,557,600 seconds is 365.25 days of 86,400 seconds, so this is milliseconds per average
     * year; the long literal makes the product, and any term multiplied by this constant, long
     * rather than int.
     */
    private final static long MILLI_PER_YEAR = 1000 * 31557600L;

    public RefinanceCalculator(DataStore dataStore, Context context) {
        mDataStore = dataStore;
        mContext = context;
    }

    /**
     * Starts a running total at minus the costs and steps one calendar month at a time from now to
     * the later loan end date. While both loans run it adds the payment difference; while only the
     * old one runs it adds the old payment; while only the new one runs it subtracts the new
     * payment. A month where the total crosses from negative to positive is recorded, and a later
     * crossing overwrites it.
     */
    public RefinanceBreakEvenInfo calculateRefinanceBreakEven() {
        //Current Loan Values
        double currentLoanAmount = mDataStore.getSavedCurrentLoanAmount();
        double currentInterestRate = mDataStore.getSavedCurrentLoanInterestRate();
        Date originationDate = mDataStore.getSavedCurrentLoanOriginationDate();
        int currentLoanTerm = mDataStore.getSavedCurrentLoanTerm().getYears();

        double currentBalance = mDataStore.getSavedCurrentBalance();
        // new loan info
        double newLoanInterestRate = mDataStore.getSavedInterestRate();
        int newLoanTerm = mDataStore.getSavedLoanTerm().getYears(); // in years
        double refinanceCosts = mDataStore.getSavedRefinanceCosts();
        boolean rollRefiCostsIntoLoanAmount = mDataStore.getSavedRollRefiCostsIntoLoan();
        int cashOut = mDataStore.getSavedCashOut();

        final int NUM_GRAPH_POINTS = 9;
        double[] savings = new double[NUM_GRAPH_POINTS];
        // For example a 200,000 balance, 10,000 cash out and 3,000 costs give 213,000 when costs
        // are rolled in and 210,000 otherwise.
        double newLoanAmount = currentBalance + cashOut + (rollRefiCostsIntoLoanAmount ? refinanceCosts : 0.0);

        double newPayment = PaymentCalculator.calculatePaymentInfo(newLoanAmount, 0.0, newLoanInterestRate, 0.0, 0.0, false, 0.0, newLoanTerm * 12, 0.0).getTotalPayment();
        // The old payment uses the original loan amount over its full original term, not the
        // current balance; only amount, rate and months are set, and every other argument is zero
        // or false.
        double oldPayment = PaymentCalculator.calculatePaymentInfo(currentLoanAmount, 0.0, currentInterestRate, 0.0, 0.0, false, 0.0, currentLoanTerm * 12, 0.0).getTotalPayment();

        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(new Date());

        Calendar origDate = Calendar.getInstance();
        origDate.setTime(originationDate);
        // Months left on the current loan, counting elapsed time by calendar year and month only,
        // so the day is ignored; a 30-year loan taken out 5 years and 3 months ago gives 360 - 63
        // = 297, which integer division turns into 24 years.
        int months = (currentLoanTerm * 12 - ((calendarToday.get(Calendar.YEAR) - origDate.get(Calendar.YEAR)) * 12 + (calendarToday.get(Calendar.MONTH) - origDate.get(Calendar.MONTH))));
        int maxYears = months / 12;
        // The graph always spans at least the new loan term, so 24 years against a 30-year new
        // loan becomes 30.
        if (maxYears <= newLoanTerm)
            maxYears = newLoanTerm;  // show at least until end of current new loan term
        int[] years = new int[NUM_GRAPH_POINTS];
        years[0] = 0;
        for (int i = 1; i < NUM_GRAPH_POINTS; i++) {
            // The float cast keeps the fraction before rounding; with maxYears 30 the marks are 0,
            // 4, 8, 11, 15, 19, 23, 26, 30.
            years[i] = Math.round((float)(maxYears * i) / (NUM_GRAPH_POINTS - 1));
        }

        Date oldLoanEnd = new Date(originationDate.getTime() + currentLoanTerm * MILLI_PER_YEAR);
        Date newLoanEnd = new Date(calendarToday.getTimeInMillis() + newLoanTerm * MILLI_PER_YEAR);
        Date calculationEnd = oldLoanEnd.after(newLoanEnd) ? oldLoanEnd : newLoanEnd;

        // Costs are subtracted up front whether or not they were rolled into the loan, so savings
        // must recover them first.
        double cumulativeBalance = -refinanceCosts;

        boolean willBreakEven = false;
        int breakEvenMonths = 0;
        int yearIndex = 0;
        int yearToGraph = years[yearIndex + 1];
        Date currentDate = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        savings[yearIndex] = cumulativeBalance;
        //We go month by month calculating the difference in payments, and if we are over the old loan term, and under
        //the new loan term, we are not saving any money anymore.
        int totalMonths = 0;
        int totalYears = 0;
        while (currentDate.before(calculationEnd)) {
            boolean underOldLoan = currentDate.before(oldLoanEnd);
            boolean underNewLoan = currentDate.before(newLoanEnd);
            // Read before this month's update so the crossing is caught; with a 200 difference and
            // 3,100 costs the total goes from -100 to 100 in month 16, so breakEvenMonths is 16.
            boolean wasUnderCosts = (cumulativeBalance < 0.0);

            if (underOldLoan && underNewLoan) { // add the difference
                cumulativeBalance += oldPayment - newPayment;
            } else if (underNewLoan) {  // no longer have old payments, but still have new payments
                cumulativeBalance -= newPayment;
            } else if (underOldLoan) {  // no longer have new payments, but still have old payments
                cumulativeBalance += oldPayment;
            }

            if (wasUnderCosts && 0.0 < cumulativeBalance) {
                willBreakEven = true;
                breakEvenMonths = totalMonths + 1;
            }
            totalMonths++;
            // Each twelfth month ends a year; when that year is the next mark, the total is stored
            // and the following mark becomes the target.
            if (totalMonths % 12 == 0) {
                totalYears++;
                if (totalYears == yearToGraph) {
                    yearIndex++;
                    if (yearIndex < NUM_GRAPH_POINTS) {
                        savings[yearIndex] = cumulativeBalance;
                        if (yearIndex + 1 < years.length)
                            yearToGraph = years[yearIndex + 1];
                    }
                }
            }
            calendar.add(Calendar.MONTH, 1);
            currentDate = calendar.getTime();
        }
        // Marks the loop never reached, for instance because the end dates fall before the last
        // mark, get the final total instead of staying at zero.
        while (yearIndex < NUM_GRAPH_POINTS - 1) {
            yearIndex++;
            savings[yearIndex] = cumulativeBalance;
        }
        if (!willBreakEven) {
            // One month past the last mark, e.g. 361 for a 30-year graph, which
            // RefinanceBreakEvenInfo.willBreakEven() reads as no break-even.
            breakEvenMonths = years[NUM_GRAPH_POINTS - 1] * 12 + 1;
        }
        return new RefinanceBreakEvenInfo(newPayment, oldPayment, oldPayment - newPayment, breakEvenMonths,
                mContext.getString(R.string.calculator_refinance_break_even_format), "Will not break even",
                cumulativeBalance, refinanceCosts, savings, years);
    }

    /**
     * Estimates results for month index targetMonth without stepping through time: totals count
     * targetMonth + 1 months, and the reported balance includes one more payment. It uses the same
     * loan amount and remaining months as calculateRefinanceBreakEven, but principal-and-interest
     * payments instead of total payments.
     */
    public RefinanceMonthlySavingsInfo calculateRefinanceMonthlySavingsInfo(int targetMonth) {

        //Current Loan Values
        double currentLoanAmount = mDataStore.getSavedCurrentLoanAmount();
        double currentInterestRate = mDataStore.getSavedCurrentLoanInterestRate();
        Date currentLoanOriginationDate = mDataStore.getSavedCurrentLoanOriginationDate();
        int originalCurrentLoanTermInYears = mDataStore.getSavedCurrentLoanTerm().getYears();

        // Cash-in/cash-out to current balance
        double calculatedBalance = mDataStore.getSavedCurrentBalance();

        // Refinance loan data
        double newLoanInterestRate = mDataStore.getSavedInterestRate();
        int newLoanTerm = mDataStore.getSavedLoanTerm().getYears(); // in years

        double refinanceCosts = mDataStore.getSavedRefinanceCosts();
        boolean rollRefiCostsIntoLoanAmount = mDataStore.getSavedRollRefiCostsIntoLoan();

        double calculatedCashOut = mDataStore.getSavedCashOut();
        calculatedBalance += calculatedCashOut;

        double calculatedTotalCosts = rollRefiCostsIntoLoanAmount ? refinanceCosts : 0;

        double calculatedLoanAmount = calculatedBalance + calculatedTotalCosts;
        int newLoanPeriodInMonths = newLoanTerm * 12;
        double newMonthlyPayment = PaymentCalculator.calculatePaymentInfo(calculatedLoanAmount, 0, newLoanInterestRate, 0, 0, false, 0, newLoanPeriodInMonths, 0 ).getPrincipleAndInterest();

        int originalCurrentLoanPeriodInMonths = originalCurrentLoanTermInYears * 12;
        double originalCurrentLoanPayment = PaymentCalculator.calculatePaymentInfo(currentLoanAmount, 0, currentInterestRate, 0, 0, false, 0, originalCurrentLoanPeriodInMonths, 0 ).getPrincipleAndInterest();

        // compute the balance the new loan would have after targetMonth months
        final double monthlyInterestRate = newLoanInterestRate * 0.01f / 12.0;  // percent to monthly fraction, not rounded
        // Standard amortization balance after n payments, P(1+r)^n - M((1+r)^n - 1)/r, with the
        // denominator written as 1 - (1+r); targetMonth 0 gives the loan amount itself. A zero
        // rate divides zero by zero, but isValidInput then fails and the balance is reported as 0.
        double currentCashInCashOutOnNewLoanBalance =
                calculatedLoanAmount * Math.pow(1.0 + monthlyInterestRate, targetMonth) -
                        newMonthlyPayment * ((1.0 - Math.pow(1.0 + monthlyInterestRate, targetMonth)) /
                                (1.0 - (1.0 + monthlyInterestRate)));

        // compute balance at start of next month, after targetMonth + 1 months
        double nextMonthBalance = (currentCashInCashOutOnNewLoanBalance - newMonthlyPayment) +
                monthlyInterestRate * currentCashInCashOutOnNewLoanBalance;

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        Calendar origDate = Calendar.getInstance();
        origDate.setTime(currentLoanOriginationDate);
        int months = (originalCurrentLoanPeriodInMonths - ((cal.get(Calendar.YEAR) - origDate.get(Calendar.YEAR)) * 12 + (cal.get(Calendar.MONTH) - origDate.get(Calendar.MONTH))));

        int numberOfMonths = targetMonth;

        double savingsPerMonth;
        double totalSavings;
        double balance = nextMonthBalance;

        double extraCostOfCurrentLoan = originalCurrentLoanPayment - newMonthlyPayment;
        // With 3,000 costs and a 200 monthly difference, targetMonth 23 gives -3,000 + 24 × 200 =
        // 1,800.
        if (numberOfMonths < months && numberOfMonths < newLoanPeriodInMonths) { // We are checking both the old, and new loan
            savingsPerMonth = extraCostOfCurrentLoan;
            totalSavings = -refinanceCosts + (numberOfMonths + 1) * savingsPerMonth;
        } else if (numberOfMonths < months) { // The new loan is over, but the old loan would still be running, so we are still saving money
            // With a 180-month new loan, a 200 difference, a 1,200 old payment and targetMonth
            // 185, the total is -3,000 + 36,000 + 6 × 1,200 = 40,200.
            savingsPerMonth = originalCurrentLoanPayment;
            totalSavings = -refinanceCosts + extraCostOfCurrentLoan * newLoanPeriodInMonths +
                    (numberOfMonths - newLoanPeriodInMonths + 1) * savingsPerMonth;
        } else { //Old loan is over, but the new loan is active, we are now losing money!
            // Any month at or past the months left on the old loan lands here, even if the new
            // loan is also over; with 100 months left, a 200 difference, a 1,000 new payment and
            // targetMonth 110, the total is -3,000 + 20,000 - 11,000 = 6,000.
            savingsPerMonth = -newMonthlyPayment;
            totalSavings = -refinanceCosts +
                    extraCostOfCurrentLoan * months +
                    (numberOfMonths - months + 1) * savingsPerMonth;
        }
        if (numberOfMonths >= newLoanPeriodInMonths) {  // the balance would be zero if a new loan was calculated
            balance = 0.0;
        }

        // When the current balance or the new rate is not positive, savings per month, total and
        // balance are all reported as 0.
        if (!isValidInput()) {
            savingsPerMonth = 0.0;
        }

        if (!isValidInput()) {
            totalSavings = 0.0;
        }

        if (!isValidInput()) {
            balance = 0.0;
        }

        return new RefinanceMonthlySavingsInfo(savingsPerMonth, totalSavings, balance);
    }

    /**
     * Only the current balance and the new loan rate are checked; the current loan's amount, rate
     * and dates are not.
     */
    public boolean isValidInput() {
        return mDataStore.getSavedCurrentBalance() > 0 && mDataStore.getSavedInterestRate() > 0;
    }

    /**
     * Holds the break-even simulation result. As a non-static inner class, each instance needs an
     * enclosing RefinanceCalculator; it keeps the arrays as passed, and its getters hand out those
     * same arrays.
     */
    public class RefinanceBreakEvenInfo {
        private double mNewPayment;
        private double mOldPayment;
        private double mTotalMonthlySavings;
        private int mBreakEvenMonths;
        private String mBreakEvenStringFormat;
        private String mNoBreakEvenString;
        private double mTotalSavings;
        private double mCosts;
        private double[] mSavings;
        private int[] mYears;

        public RefinanceBreakEvenInfo(double newPayment, double oldPayment, double totalMonthlySavings, int breakEvenMonths, String breakEvenStringFormat, String noBreakEvenString, double totalSavings, double costs, double[]savings, int[] years) {
            this.mNewPayment = newPayment;
            this.mOldPayment = oldPayment;
            this.mTotalMonthlySavings = totalMonthlySavings;
            this.mBreakEvenMonths = breakEvenMonths;
            this.mBreakEvenStringFormat = breakEvenStringFormat;
            this.mNoBreakEvenString = noBreakEvenString;
            this.mTotalSavings = totalSavings;
            this.mCosts = costs;
            this.mSavings = savings;
            this.mYears = years;
        }

        public double getNewPayment() {
            return mNewPayment;
        }

        public double getOldPayment() {
            return mOldPayment;
        }

        public double getTotalMonthlySavings() {
            return mTotalMonthlySavings;
        }

        public int getBreakEvenMonths() {
            return mBreakEvenMonths;
        }

        /**
         * True only when the break-even month is within the last year mark; for a 30-year last
         * mark that means 360 months or fewer, so the 361 set for no break-even reads as false.
         */
        public boolean willBreakEven() {
            return mBreakEvenMonths <= mYears[mYears.length - 1] * 12;
        }

        /**
         * The format resource receives whole years, a plural suffix, leftover months and a plural
         * suffix; 16 months gives 1, an empty suffix, 4 and "s".
         */
        public String getFormattedBreakEvenString() {
            if (willBreakEven()) {
                return String.format(mBreakEvenStringFormat,
                        mBreakEvenMonths / 12,
                        ((mBreakEvenMonths / 12 == 1) ? "" : "s"),
                        (mBreakEvenMonths % 12),
                        ((mBreakEvenMonths % 12) == 1 ? "" : "s"));
            } else {
                return mNoBreakEvenString;
            }
        }

        public double getTotalSavings() {
            return mTotalSavings;
        }

        public double getCosts() {
            return mCosts;
        }

        public double[] getSavings() {
            return mSavings;
        }

        public double getSavings(int index) {
            return mSavings[index];
        }

        public int[] getYears() {
            return mYears;
        }

        public int getYears(int index) {
            return mYears[index];
        }

    }

    public class RefinanceMonthlySavingsInfo {
        private double mSavingsPerMonth;
        private double mTotalSavings;
        private double mBalance;

        public RefinanceMonthlySavingsInfo(double monthlySavings, double totalSavings, double balance) {
            this.mSavingsPerMonth = monthlySavings;
            this.mTotalSavings = totalSavings;
            this.mBalance = balance;
        }

        public double getSavingsPerMonth() {
            return mSavingsPerMonth;
        }

        public double getTotalSavings() {
            return mTotalSavings;
        }

        public double getBalance() {
            return mBalance;
        }
    }

    /**
     * Pairs a time period with a cumulative savings total.
     */
    public class RefinanceCumulativeSavingsInfo {
        private int mTimePeriod;
        private double mTotalSavings;

        public RefinanceCumulativeSavingsInfo(int timePeriod, double totalSavings) {
            this.mTimePeriod = timePeriod;
            this.mTotalSavings = totalSavings;
        }

        public int getTimePeriod() {
            return mTimePeriod;
        }

        public double getTotalSavings() {
            return mTotalSavings;
        }
    }
}
