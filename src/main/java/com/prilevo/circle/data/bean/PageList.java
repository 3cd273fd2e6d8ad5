package com.prilevo.circle.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list, with the number of records the whole list holds.
 */
public class PageList<T> {
    private int recoderCount;
    private List<T> currentPageData = new ArrayList<>();

    public int getRecoderCount() {
        return recoderCount;
    }

    public List<T> getCurrentPageData() {
        return currentPageData;
    }
}
