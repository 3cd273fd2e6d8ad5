/*
 * Holds one of the user's own listings and turns its typeId into a display name and two ready-made
 * intents, one for the listing's edit screen and one for its detail screen. getTypeInfo builds a
 * fresh TypeInfo with new intents on every call, using the Context the caller passes, so nothing
 * is cached between calls. The other fields are read through getters only.
 */
package com.prilevo.circle.data.bean;

import android.content.Context;
import android.content.Intent;

import com.prilevo.circle.ui.page.house.dayrent.DayRentActivity;
import com.prilevo.circle.ui.page.house.dayrent.DayRentCreateActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHouseDetailActivity;
import com.prilevo.circle.ui.page.house.newhouse.NewHousePublishCreateActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildActivity;
import com.prilevo.circle.ui.page.house.officebuilding.OfficeBuildingCreateActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandActivity;
import com.prilevo.circle.ui.page.house.secondhand.SecHandCreateActivity;
import com.prilevo.circle.ui.page.house.shop.ShopDetailActivity;
import com.prilevo.circle.ui.page.house.shop.ShopPublishCreateActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentCreateActivity;
import com.prilevo.circle.ui.page.house.wholerent.WholeRentDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopDetailActivity;
import com.prilevo.circle.ui.page.house.workshop.WorkShopPublishActivity;

/**
 * One of the user's own listings; typeId is the listing type (1 whole rent, 2 shared rent,
 * 3 second-hand, 4 shop, 5 office, 6 new house, 7 day rent, 8 workshop).
 */
public class HouseMineBean {
    String id;
    /**
     * Compared as a String in getTypeInfo, so a value such as "01" or " 1" matches no case even
     * though it reads as type 1.
     */
    String typeId;
    String communityName;
    String img1url;
    String resourceId;
    String isTop;
    String newResourcetype;
    /**
     * Has no getter; in this class it is used only by getTypeInfo, which forwards it to the shop
     * detail screen.
     */
    String tradeType;

    /**
     * The type's name and the intents of its edit screen ("editId") and detail screen ("houseId").
     */
    public TypeInfo getTypeInfo(Context context) {
        TypeInfo info = new TypeInfo();
        info.setTypeId(typeId);
        info.setId(id);
        // Both intents get the id before the target screen is known, so the extra is present even
        // when no case below gives them a class.
        Intent create = new Intent().putExtra("editId", id);
        Intent detail = new Intent().putExtra("houseId", id);
        // A switch on a String throws NullPointerException when typeId is null; a value outside
        // "1" to "8" matches no case, leaving the type name null and both intents with no
        // component, so they name no screen to open.
        switch (typeId) {
            case "1":
            case "2":
                // Types 1 and 2 share the whole-rent screens and differ only in the extras.
                // Example: typeId "2" gives the name 合租, rentType 1 on both intents and rentTitle
                // 合租 on the edit intent; typeId "1" gives 整租, rentType 0 and no rentTitle.
                boolean shared = "2".equals(typeId);
                info.setTypeName(shared ? "合租" : "整租");
                create.setClass(context, WholeRentCreateActivity.class).putExtra("rentType", shared ? 1 : 0);
                if (shared) {
                    create.putExtra("rentTitle", "合租");
                }
                detail.setClass(context, WholeRentDetailActivity.class).putExtra("rentType", shared ? 1 : 0);
                break;
            case "3":
                info.setTypeName("二手房");
                create.setClass(context, SecHandCreateActivity.class);
                detail.setClass(context, SecHandActivity.class);
                break;
            case "4":
                info.setTypeName("商铺");
                create.setClass(context, ShopPublishCreateActivity.class);
                // Shops are the only type whose detail intent also carries tradeType, copied from
                // this listing as a String; it is null there if the listing has none.
                detail.setClass(context, ShopDetailActivity.class).putExtra("tradeType", tradeType);
                break;
            case "5":
                info.setTypeName("写字楼");
                create.setClass(context, OfficeBuildingCreateActivity.class);
                detail.setClass(context, OfficeBuildActivity.class);
                break;
            case "6":
                info.setTypeName("新房");
                create.setClass(context, NewHousePublishCreateActivity.class);
                detail.setClass(context, NewHouseDetailActivity.class);
                break;
            case "7":
                info.setTypeName("日租");
                create.setClass(context, DayRentCreateActivity.class);
                detail.setClass(context, DayRentActivity.class);
                break;
            case "8":
                info.setTypeName("厂房");
                create.setClass(context, WorkShopPublishActivity.class);
                detail.setClass(context, WorkShopDetailActivity.class);
                break;
        }
        // The intents are stored even when no case matched, so a caller checks getTypeName() for
        // null to detect an unmapped type.
        info.setCreateRefer(create);
        info.setDetailRefer(detail);
        return info;
    }

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getImg1url() {
        return img1url;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getNewResourcetype() {
        return newResourcetype;
    }

    /**
     * Result holder filled by getTypeInfo; callers read the name and id and start the intents it
     * carries.
     */
    public static class TypeInfo {
        String typeId;
        String id;
        String typeName;
        /**
         * createRefer opens the edit screen, detailRefer the detail screen; each TypeInfo gets its
         * own new Intent objects, so a caller can add flags or extras without touching another
         * listing's intents.
         */
        Intent createRefer, detailRefer;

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

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public Intent getCreateRefer() {
            return createRefer;
        }

        public void setCreateRefer(Intent createRefer) {
            this.createRefer = createRefer;
        }

        public Intent getDetailRefer() {
            return detailRefer;
        }

        public void setDetailRefer(Intent detailRefer) {
            this.detailRefer = detailRefer;
        }
    }
}
