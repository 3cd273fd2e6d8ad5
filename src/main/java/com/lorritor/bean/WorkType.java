/*
 * Holds one dictionary's entries as rows of id, name, parentId, status and remark, all Strings. A
 * row prints as its name through toString. An adapter that shows items by calling toString, such
 * as an ArrayAdapter, will therefore list the names without a custom view.
 */
package com.lorritor.bean;

import java.util.List;

/**
 * Entries of one dictionary: industries ("1", two levels), salaries ("3"), part-time periods ("7").
 */
public class WorkType {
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
            private String id;
            private String name;
            private String parentId;
            private String status;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * parentId, status and remark can be set but have no getters. Code outside this class
             * can write them, but only id and name can be read back.
             */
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
                // If name is unset, null is returned as is.
                return name;
            }
        }
    }
}
