/*
 * Carries the search criteria for a second-hand car list as String fields with plain getters and
 * setters, on top of what SearchFilterBean supplies. Where the publishing form keeps raw values
 * such as salePrice and mileageNum, this filter holds Id-suffixed fields, salePriceId and
 * mileageNumId.
 */
package com.prilevo.circle.ui.page.car.entity;

import com.prilevo.circle.data.bean.SearchFilterBean;

import java.io.Serializable;

/**
 * Java serialization covers the String fields declared here; inherited fields are included only if
 * SearchFilterBean itself implements Serializable.
 */
public class SecCarFilterBean extends SearchFilterBean implements Serializable {

    /**
     * These four sit before the marked filter-type block and have no doc comments of their own.
     */
    String cid;
    String mediaType;
    String carId;
    String keyword;

    /********************************** 筛选后type Start ***********************/

    /**
     * 品牌
     */
    String brandId;
    /**
     * 车型
     */
    String carTypeId;
    /**
     * 颜色
     */
    String colorId;

    /**
     * 牌照区域
     */
    String licensePlateFromId;
    /**
     * 出售价格
     */
    String salePriceId;
    /**
     * 车辆类型（车型）
     */
    String carSizeTypeId;
    /**
     * 里程数
     */
    String mileageNumId;
    /**
     * 车龄
     */
    String carAge;

    /**
     * 基本参数
     */
    String outPutId;
    /**
     * These share the comment on outPutId as one group; each holds a single String, so several
     * choices for one criterion fit only if joined into one text.
     */
    String inAirTypeId;
    String structrureId;
    String energyId;
    String gearBoxId;
    String driveId;

    /******************************** 筛选后type End **************************/

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getLicensePlateFromId() {
        return licensePlateFromId;
    }

    public void setLicensePlateFromId(String licensePlateFromId) {
        this.licensePlateFromId = licensePlateFromId;
    }

    public String getSalePriceId() {
        return salePriceId;
    }

    public void setSalePriceId(String salePriceId) {
        this.salePriceId = salePriceId;
    }

    public String getCarSizeTypeId() {
        return carSizeTypeId;
    }

    public void setCarSizeTypeId(String carSizeTypeId) {
        this.carSizeTypeId = carSizeTypeId;
    }

    public String getMileageNumId() {
        return mileageNumId;
    }

    public void setMileageNumId(String mileageNumId) {
        this.mileageNumId = mileageNumId;
    }

    /**
     * carAge lacks the Id suffix its neighbours have but is stored the same way, as text.
     */
    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getOutPutId() {
        return outPutId;
    }

    public void setOutPutId(String outPutId) {
        this.outPutId = outPutId;
    }

    public String getInAirTypeId() {
        return inAirTypeId;
    }

    public void setInAirTypeId(String inAirTypeId) {
        this.inAirTypeId = inAirTypeId;
    }

    public String getStructrureId() {
        return structrureId;
    }

    public void setStructrureId(String structrureId) {
        this.structrureId = structrureId;
    }

    public String getEnergyId() {
        return energyId;
    }

    public void setEnergyId(String energyId) {
        this.energyId = energyId;
    }

    public String getGearBoxId() {
        return gearBoxId;
    }

    public void setGearBoxId(String gearBoxId) {
        this.gearBoxId = gearBoxId;
    }

    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        // No setter here checks or trims its input, so null and empty strings are stored as given
        // and their meaning is left to the code that reads the filter.
        this.driveId = driveId;
    }
}
