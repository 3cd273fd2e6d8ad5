package com.prilevo.circle.data.bean;

import android.content.Intent;

/**
 * One of the user's own listings in the mine pages.
 */
public class HouseMineBean {

    /** A listing's type name and the screens that show it (detailRefer) and edit it (createRefer). */
    public static class TypeInfo {
        String typeId;
        Intent createRefer, detailRefer;
        String typeName;
        String id;

        public Intent getDetailRefer() {
            return detailRefer;
        }

        public void setDetailRefer(Intent detailRefer) {
            this.detailRefer = detailRefer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public Intent getCreateRefer() {
            return createRefer;
        }

        public void setCreateRefer(Intent createRefer) {
            this.createRefer = createRefer;
        }
    }
}
