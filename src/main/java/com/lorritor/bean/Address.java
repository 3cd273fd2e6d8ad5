/*
 * Holds the city's districts as returned by the address request. ReleaseQZActivity fills spArea
 * with these beans. Its selectedId reads getId from the chosen district.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * The city's districts.
 */
public class Address {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            /**
             * The id is a String and is passed on unchanged as areaId.
             */
            private String id;
            private String areaName;
            private String parentId;
            private String status;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /** The name the lists show. */
            @Override
            public String toString() {
                // Returns the district name as is, for any list that shows these beans through
                // toString.
                return areaName;
            }
        }
    }
}
