package com.zentefen.bean;

import java.util.List;

/**
 * The service types under one parent type.
 */
public class ServicesTypeBean {
    private List<CurrentPageDataBean> currentPageData;

    public List<CurrentPageDataBean> getCurrentPageData() {
        return currentPageData;
    }

    public static class CurrentPageDataBean {
        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        /** The name the type picker shows. */
        @Override
        public String toString() {
            return typeName;
        }
    }
}
