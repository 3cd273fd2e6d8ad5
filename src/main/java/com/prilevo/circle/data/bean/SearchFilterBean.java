package com.prilevo.circle.data.bean;

import java.io.Serializable;

/**
 * The paging every list filter carries: the page asked for (from 1), the page size, and the record
 * count the last answer gave.
 */
public class SearchFilterBean implements Serializable {
    private int page = 1;
    private int pageSize = 10;
    private int recoderCount;

    public void addPage() {
        page++;
    }

    public void clearPage() {
        page = 1;
    }

    public void setCurrentPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setRecoderCount(int recoderCount) {
        this.recoderCount = recoderCount;
    }
}
