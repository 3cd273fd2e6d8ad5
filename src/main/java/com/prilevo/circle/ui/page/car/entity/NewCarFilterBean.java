/*
 * Carries search criteria for new-car listings, adding them to what SearchFilterBean already
 * holds: a free-text keyword, a set of string ids and a single car id. Each value is set and read
 * through its own accessor pair, with no checks or conversion. Implementing Serializable lets the
 * object go through Java serialization as a whole.
 */
package com.prilevo.circle.ui.page.car.entity;

import com.prilevo.circle.data.bean.SearchFilterBean;

import java.io.Serializable;

public class NewCarFilterBean extends SearchFilterBean implements Serializable{
    /**
     * The free-text term is kept apart from the id-based criteria below.
     */
    String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Each of these ids is stored exactly as set. Nothing here checks that an id refers to an
     * existing option or that ids agree with one another, such as carTypeId with brandId.
     */
    String brandId;
    String carTypeId;
    String cid;
    String salePriceId;
    String carSizeTypeId;
    String outPutId;
    String inAirTypeId;
    String structrureId;
    String energyId;
    String gearBoxId;
    String driveId;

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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
        this.driveId = driveId;
    }

    /**
     * Stored and returned as given, like the other criteria.
     */
    String carId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
