/*
 * Holds one level of industry types: a status and message beside data, whose currentPageData lists
 * types with id, name, parent id, status and remark. It has the same shape as BasicTypeEntry but
 * is a separate type, so an adapter written for one cannot take the other's list.
 */
package com.talredor.bean;

import java.util.List;

/**
 * One level of the shop industries: the top level under parent 0, or the children of one.
 */
public class BusiTransferIndustryTypeEntry {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CurrentPageDataBean> currentPageData;

        public List<CurrentPageDataBean> getCurrentPageData() {
            return currentPageData;
        }

        public static class CurrentPageDataBean {
            private int id;
            private String typeName;
            /**
             * parentId can be set but has no getter here, so it can't be read back in this class.
             */
            private int parentId;
            private int status;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
