/*
 * Generic holder for one page of results: the page content of type T plus page number, page size,
 * total count and total page count. The four ints start at 0 and are not checked against each
 * other.
 */
package com.telveno.rc.mvvm.model.bean;

/**
 * T is the whole content type, e.g. a list of beans, not the element type; getList returns it
 * unchanged.
 */
public final class PageBean<T> {
    private T list;
    private int pageNumber;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    public final T getList() {
        return this.list;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final void setList(T list) {
        this.list = list;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
