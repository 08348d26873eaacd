package com.galvedex.android.re.ui.agentfinder.nativeimpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An object that contains the current and last pagination across a set of agents.
 * @param currentPage The current page viewed
 * @param lastPage The last possible page in the set
 */
public final class PageInformation {
    private final int currentPage;
    private final int lastPage;


    public PageInformation(int currentPage, int lastPage) {
        this.currentPage = currentPage;
        this.lastPage = lastPage;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getLastPage() {
        return lastPage;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same instance is equal without comparing fields.
        if (this != obj) {
            if (!(obj instanceof PageInformation)) {
                return false;
            } else {
                PageInformation other = (PageInformation)obj;
                return this.currentPage == other.currentPage && this.lastPage == other.lastPage;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, (2, 5) hashes to 2 * 31 + 5 = 67. Large page
        // numbers wrap on overflow but stay consistent.
        return this.currentPage * 31 + this.lastPage;
    }

    @NonNull
    @Override
    public String toString() {
        return "PageInformation(currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ")";
    }
}
