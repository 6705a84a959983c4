/*
 * A plain bean with getters and setters over four fields. totalSize is a boxed Integer and can be
 * set to null, while pageIndex and pageCount start at 0.
 */
package cn.zennelia.base.http;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a list: {"list":[...],"totalSize":N}, totalSize being the number of items in all pages.
 */
public class ListResponse<T> {
    /**
     * Starts empty, so when Gson builds this class through its no-argument constructor, an answer
     * without the list key still gives an empty list.
     */
    private List<T> list = new ArrayList<>();
    private Integer totalSize = 0;
    private int pageIndex;
    private int pageCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
