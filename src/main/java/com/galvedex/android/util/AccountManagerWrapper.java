package com.galvedex.android.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * The device's accounts, read through the platform account manager where the platform has one.
 */
public class AccountManagerWrapper {

    /**
     * An account's name and type.
     */
    public static class AccountWrapper {
        public final String name;
        public final String type;

        AccountWrapper(Account account) {
            this.name = account.name;
            this.type = account.type;
        }
    }

    private final AccountManager mAccountManager;

    public AccountManagerWrapper(Context context) {
        mAccountManager = AccountManager.get(context);
    }

    /**
     * Throws when the platform has no account manager.
     */
    public static void checkSupported() throws ClassNotFoundException {
        Class.forName("android.accounts.AccountManager");
    }

    public AccountWrapper[] getAccounts() {
        Account[] accounts = mAccountManager.getAccounts();
        AccountWrapper[] result = new AccountWrapper[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            result[i] = new AccountWrapper(accounts[i]);
        }
        return result;
    }
}
