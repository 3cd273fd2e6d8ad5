/*
 * Holds one car listing entry as set through its setters and turns it into a
 * HouseMineBean.TypeInfo through getTypeInfo. That method reads typeId and id, picks a type label
 * plus a publish screen and a detail screen for that type, and packs two Intents that carry the
 * same id under different extra keys. The nested TypeInfo has the same fields and accessors as
 * HouseMineBean.TypeInfo.
 */
package com.prilevo.circle.ui.page.car.entity;

import android.content.Context;
import android.content.Intent;

import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.ui.page.car.CarDetailActivity;
import com.prilevo.circle.ui.page.car.CarPublishActivity;
import com.prilevo.circle.ui.page.car.DaiBanActivity;
import com.prilevo.circle.ui.page.car.DaiBanDetailActivity;
import com.prilevo.circle.ui.page.car.NewCarDetailActivity;
import com.prilevo.circle.ui.page.car.NewCarPublishActivity;

public class CarMineBean {

    String typeId;
    String id;
    String communityName;
    String img1url;
    String resourceId;
    String isTop;

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    /**
     * Builds a new TypeInfo on each call from the current typeId and id. typeId must be non-null,
     * because a switch on a null String throws NullPointerException. Example: typeId "2" and id
     * "55" give the name "新车", a create Intent for NewCarPublishActivity with editId "55", and a
     * detail Intent for NewCarDetailActivity with carId "55".
     */
    public HouseMineBean.TypeInfo getTypeInfo(Context context) {
        HouseMineBean.TypeInfo info = new HouseMineBean.TypeInfo();
        info.setTypeId(typeId);
        info.setId(id);
        // The publish screen gets the id as "editId" and the detail screen below gets it as
        // "carId", so each target must read its own key.
        Intent intent = new Intent();
        intent.putExtra("editId",id);
        Intent intent2 = new Intent();
        intent2.putExtra("carId",id);
        // A typeId other than "1", "2" or "3" matches no case. The type name then stays unset, and
        // both Intents keep their extras but have no target class.
        switch (typeId) {
            case "1":
                info.setTypeName("二手车");
                intent.setClass(context, CarPublishActivity.class);
                intent2.setClass(context, CarDetailActivity.class);
                break;
            case "2":
                info.setTypeName("新车");
                intent.setClass(context, NewCarPublishActivity.class);
                intent2.setClass(context, NewCarDetailActivity.class);
                break;
            case "3":
                info.setTypeName("车辆代办");
                intent.setClass(context, DaiBanActivity.class);
                intent2.setClass(context, DaiBanDetailActivity.class);
                break;
        }
        info.setCreateRefer(intent);
        info.setDetailRefer(intent2);
        return info;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getImg1url() {
        return img1url;
    }

    public void setImg1url(String img1url) {
        this.img1url = img1url;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Stored and returned as given; getTypeInfo reads typeId, not this field.
     */
    String newResourcetype;

    public String getNewResourcetype() {
        return newResourcetype;
    }

    public void setNewResourcetype(String newResourcetype) {
        this.newResourcetype = newResourcetype;
    }

    /**
     * Plain holder with the same fields as HouseMineBean.TypeInfo. getTypeInfo above fills the
     * HouseMineBean variant, not this one.
     */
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
