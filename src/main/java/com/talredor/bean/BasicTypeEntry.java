/*
 * Holds one dictionary reply: a status and message beside data, whose currentPageData lists the
 * options. Each option carries an id, display name, parent id, status and remark. Options also
 * have setters, so code can build one by hand. Only id and typeName have getters, so parentId,
 * status and remark can be set here but never read back.
 */
package com.talredor.bean;

import java.util.List;

/**
 * One dictionary of the shop-transfer board, by type code: "12" size, "156" customer flow, "5"
 * transfer fee, "1" shop type, "139" shop facilities.
 */
public class BasicTypeEntry {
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
            private int parentId;
            /**
             * This option-level int status is separate from the reply's String status.
             */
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
