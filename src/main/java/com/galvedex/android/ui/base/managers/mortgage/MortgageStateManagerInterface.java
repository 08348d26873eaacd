package com.galvedex.android.ui.base.managers.mortgage;

import java.util.Date;

/**
 * Keeps the current mortgage interest rate (the 30-year fixed rate) and when it was last updated.
 */
public interface MortgageStateManagerInterface {

    void setLastInterestRateUpdateTime(Date date);

    Date getLastInterestRateUpdateTime();

    void setInterestRate(double interestRate);

    double getInterestRate();
}
