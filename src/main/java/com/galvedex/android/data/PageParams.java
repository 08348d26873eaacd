package com.galvedex.android.data;

/**
 * Class to capture the paging and pulling more params
 */
public class PageParams {
    protected int mPageSize;
    protected int mPageNum;
    protected int mMaxPage;
    protected int mTotalPropertyCount;
    protected int mTotalSchoolCount;

    /**
     * Constructor for PageParams which assumes that number of return results is sufficient to populate all pages.
     * 
     * @param pageSize - number of properties per page.
     * @param pageNum - current page number.
     */
    public PageParams(int pageSize, int pageNum) {
        // maxPage equals pageNum, so hasNext is false and getNextPage returns null.
        this(pageSize, pageNum, pageNum);
    }

    /**
     * PageParams constructor which assumes that number of return results is exactly sufficient to populate pages.
     * @param pageSize - number of properties per page.
     * @param pageNum - current page number.
     * @param maxPage - total number of pages.
     */
    public PageParams(int pageSize, int pageNum, int maxPage) {
        // The property count is derived as pageSize * maxPage. For example, 20 per page over 5
        // pages gives 100. Very large values overflow int.
        this(pageSize, pageNum, maxPage, pageSize * maxPage);
    }

    public PageParams(int pageSize, int pageNum, int maxPage, int propertyCount) {
        // The school count defaults to 0.
        this(pageSize, pageNum, maxPage, propertyCount, 0);
    }

    /**
     * PageParams constructor which may not assume that number of results is sufficient to populate pages.
     * @param pageSize - number of properties per page.
     * @param pageNum - current page number.
     * @param maxPage - total number of pages.
     * @param propertyCount - total number of properties in response to main request.
     * @param schoolCount - total number of schools in response to main request.
     */
    public PageParams(int pageSize, int pageNum, int maxPage, int propertyCount, int schoolCount) {
        mPageSize = pageSize;
        mPageNum = pageNum;
        mMaxPage = maxPage;
        mTotalPropertyCount = propertyCount;
        mTotalSchoolCount = schoolCount;
    }

    /**
     * Page num
     *
     * @param num Page num
     */
    public void setPageNum(int num) {
        mPageNum = num;
    }

    /**
     * Total property count
     *
     * @param count Total property count
     */
    public void setTotalPropertyCount(int count) {
        mTotalPropertyCount = count;
    }

    public void setMaxPage(int maxPage) {
        mMaxPage = maxPage;
    }

    public void setPageSize(int size) {
        mPageSize = size;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public int getMaxPage() {
        return mMaxPage;
    }

    /**
     * Returns true if there is a previous page that is nonempty (1 or more properties).
     * 
     * @return true if there is a previous page that is possibly nonempty.
     */
    public boolean hasPrevious() {
        // Pages are numbered from 1, so page 1 has no previous page.
        return mPageNum > 1;
    }

    /**
     * Returns true if there is a next page that is nonempty (1 or more properties).
     * 
     * @return true if there is a next page that is possibly nonempty.
     */
    public boolean hasNext() {
        // Only page numbers are compared. The property and school counts play no part.
        return mPageNum < mMaxPage;
    }

    public int getTotalPropertyCount() {
        return mTotalPropertyCount;
    }

    /**
     * Total school count
     *
     * @param count Total school count
     */
    public void setTotalSchoolCount(int count) {
        mTotalSchoolCount = count;
    }

    public int getTotalSchoolCount() {
        return mTotalSchoolCount;
    }

    /**
     * Returns previous page params, or else returns null if previous page does not exist.
     * 
     * @return previous page params, or else returns null if previous page does not exist.
     */
    public PageParams getPreviousPage() {
        // The new object keeps the size, max page and both counts, and only the page number
        // changes. This object is left as it is.
        return mPageNum <= 1 ? null :
                new PageParams(mPageSize, mPageNum - 1, mMaxPage, mTotalPropertyCount, mTotalSchoolCount);
    }

    /**
     * Returns next page params, or else returns null if next page does not exist.
     * 
     * @return next page params, or else returns null if next page does not exist.
     */
    public PageParams getNextPage() {

        // For example, page 3 of 5 gives page 4, and page 5 of 5 gives null.
        return mPageNum >= mMaxPage ? null : new PageParams(mPageSize, mPageNum + 1, mMaxPage, mTotalPropertyCount, mTotalSchoolCount);
    }
}
