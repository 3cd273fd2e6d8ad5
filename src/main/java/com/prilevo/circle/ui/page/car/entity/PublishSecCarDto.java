/*
 * Holds the form data for publishing a second-hand car listing as one flat object of String fields
 * with plain getters and setters, so every value, prices, mileage, dates and coordinates included,
 * stays text until other code parses it. Many fields carry a JValidate annotation with a label,
 * and nothing in this class reads those annotations. The constructor fills token and userId from
 * the SpUtils singleton, and three getters build image lists on demand by handing the whole object
 * to MainUtil.generateImgsForHouse with a selector of 0, 1 or 2.
 */
package com.prilevo.circle.ui.page.car.entity;

import com.prilevo.circle.data.anotation.JValidate;
import com.prilevo.circle.data.bean.CheckBean;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.utils.SpUtils;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * Fields have no access modifier, so classes in the same package can read and write them directly;
 * since every setter only assigns, that route and the setters leave the object in the same state.
 */
public class PublishSecCarDto extends CheckBean {

    /**
     * carId has no JValidate annotation, so nothing here marks it as required before the object is
     * used.
     */
    String carId;
    @JValidate(value = "区域")
    String cid;
    /**
     * carName is the only field with a length rule, minLength = 10, next to its label; every other
     * annotation in this class sets only the label.
     */
    @JValidate(minLength = 10, value = "标题名称")
    String carName;
    @JValidate(value = "品牌")
    String brandId;
    /**
     * Unannotated, unlike brandId above and carSizeTypeId further down, which both carry a label.
     */
    String carTypeId;
    @JValidate(value = "颜色")
    String colorId;
    @JValidate(value = "上牌照日期")
    String licensePlateDate;
    /**
     * Kept as text like every other field here; no numeric range or format is enforced in this
     * class, so a value such as an empty string is stored as given.
     */
    @JValidate(value = "里程")
    String mileageNum;
    @JValidate(value = "牌照区域")
    String licensePlateFromId;
    @JValidate(value = "出售价格")
    String salePrice;
    @JValidate(value = "排量")
    String outPutId;
    @JValidate(value = "进气类型")
    String inAirTypeId;
    @JValidate(value = "能源类型")
    String energyId;
    @JValidate(value = "驱动方式")
    String driveId;
    @JValidate(value = "结构类型")
    String structrureId;
    @JValidate(value = "变速箱")
    String gearBoxId;
    @JValidate(value = "排放标准")
    String outputLevelId;
    /**
     * countryId and the run from gearCount to busiInsuranceDate carry no JValidate annotation; the
     * is-prefixed flags are Strings rather than booleans, and no set of allowed values is defined
     * for them here.
     */
    String countryId;
    @JValidate(value = "座位数")
    String seatCount;
    @JValidate(value = "车辆描述")
    String carDesc;
    String gearCount;
    String isMortgage;
    String isContainTransferFee;
    String is4S;
    String checkDate;
    String compulsoryDate;
    String busiInsuranceDate;
    @JValidate(value = "看车地址")
    String watchAddress;
    /**
     * The coordinates are unannotated while watchAddress is annotated, so an instance can hold an
     * address with latitude and longitude left unset.
     */
    String latitude;
    String longitude;
    @JValidate(value = "媒介")
    String mediaType;
    @JValidate(value = "联系人")
    String relUser;
    @JValidate(value = "联系方式")
    String mobile;
    /**
     * Numbered image URL fields, img21url through img40url plus img50url, with no fields for 41 to
     * 49; this class never reads them as a group, and the image-list getters pass the whole object
     * to MainUtil.generateImgsForHouse instead of picking fields.
     */
    String img21url;
    String img22url;
    String img23url;
    String img24url;
    String img25url;
    String img26url;
    String img27url;
    String img28url;
    String img29url;
    String img30url;
    String img31url;
    String img32url;
    String img33url;
    String img34url;
    String img35url;
    String img36url;
    String img37url;
    String img38url;
    String img39url;
    String img40url;
    String img50url;

    /**
     * A plural name held in one String, so several ids would have to be joined into a single text
     * value before being set.
     */
    @JValidate(value = "车辆配置")
    String specialIds;
    @JValidate(value = "车型")
    String carSizeTypeId;

    /**
     * Display names stored beside brandId and carTypeId; nothing here keeps a name in step with
     * its id when either one is changed.
     */
    String brandName;
    String carTypeName;


    /**
     * Calls MainUtil.generateImgsForHouse with this object and selector 0 on every call, with no
     * caching in this class, so the list reflects the field values at the moment of the call.
     */
    public List<MediaInfo> getCarInImgs() {
        return MainUtil.generateImgsForHouse(this, 0);
    }

    /**
     * Same call with selector 2; the selectors are not in the order the getters are declared,
     * since the outside images use 2 and the getter below uses 1.
     */
    public List<MediaInfo> getCarOutImgs() {
        return MainUtil.generateImgsForHouse(this, 2);
    }


    /**
     * Selector 1; changing any of the three numbers passes a different selector to
     * MainUtil.generateImgsForHouse and so swaps which list a getter asks for.
     */
    public List<MediaInfo> getXingshizhengImgs() {
        return MainUtil.generateImgsForHouse(this, 1);
    }

    /**
     * Declared after the image getters but filled by the constructor, so they are set before any
     * caller can read them.
     */
    String token;
    String userId;

    /**
     * Reads token and userId from the SpUtils singleton once, when the object is built; an
     * existing instance keeps those values even if SpUtils later holds different ones, unless
     * setToken or setUserId is called, and every construction calls SpUtils.getInstance().
     */
    public PublishSecCarDto() {
        token = SpUtils.getInstance().getToken();
        userId = SpUtils.getInstance().getUserId();
    }

    public String getToken() {
        return token;
    }

    /**
     * Overwrites the value taken from SpUtils in the constructor; no check ties the new value to
     * what SpUtils holds.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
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

    public String getCarSizeTypeId() {
        return carSizeTypeId;
    }

    public void setCarSizeTypeId(String carSizeTypeId) {
        this.carSizeTypeId = carSizeTypeId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getLicensePlateDate() {
        return licensePlateDate;
    }

    public void setLicensePlateDate(String licensePlateDate) {
        this.licensePlateDate = licensePlateDate;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public void setMileageNum(String mileageNum) {
        this.mileageNum = mileageNum;
    }

    public String getLicensePlateFromId() {
        return licensePlateFromId;
    }

    public void setLicensePlateFromId(String licensePlateFromId) {
        this.licensePlateFromId = licensePlateFromId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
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

    public String getEnergyId() {
        return energyId;
    }

    public void setEnergyId(String energyId) {
        this.energyId = energyId;
    }

    public String getDriveId() {
        return driveId;
    }

    public void setDriveId(String driveId) {
        this.driveId = driveId;
    }

    public String getStructrureId() {
        return structrureId;
    }

    public void setStructrureId(String structrureId) {
        this.structrureId = structrureId;
    }

    public String getGearBoxId() {
        return gearBoxId;
    }

    public void setGearBoxId(String gearBoxId) {
        this.gearBoxId = gearBoxId;
    }

    public String getOutputLevelId() {
        return outputLevelId;
    }

    public void setOutputLevelId(String outputLevelId) {
        this.outputLevelId = outputLevelId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getGearCount() {
        return gearCount;
    }

    public void setGearCount(String gearCount) {
        this.gearCount = gearCount;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public String getIsContainTransferFee() {
        return isContainTransferFee;
    }

    public void setIsContainTransferFee(String isContainTransferFee) {
        this.isContainTransferFee = isContainTransferFee;
    }

    public String getIs4S() {
        return is4S;
    }

    public void setIs4S(String is4S) {
        this.is4S = is4S;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCompulsoryDate() {
        return compulsoryDate;
    }

    public void setCompulsoryDate(String compulsoryDate) {
        this.compulsoryDate = compulsoryDate;
    }

    public String getBusiInsuranceDate() {
        return busiInsuranceDate;
    }

    public void setBusiInsuranceDate(String busiInsuranceDate) {
        this.busiInsuranceDate = busiInsuranceDate;
    }

    public String getWatchAddress() {
        return watchAddress;
    }

    public void setWatchAddress(String watchAddress) {
        this.watchAddress = watchAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getRelUser() {
        return relUser;
    }

    public void setRelUser(String relUser) {
        this.relUser = relUser;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImg21url() {
        return img21url;
    }

    public void setImg21url(String img21url) {
        this.img21url = img21url;
    }

    public String getImg22url() {
        return img22url;
    }

    public void setImg22url(String img22url) {
        this.img22url = img22url;
    }

    public String getImg23url() {
        return img23url;
    }

    public void setImg23url(String img23url) {
        this.img23url = img23url;
    }

    public String getImg24url() {
        return img24url;
    }

    public void setImg24url(String img24url) {
        this.img24url = img24url;
    }

    public String getImg25url() {
        return img25url;
    }

    public void setImg25url(String img25url) {
        this.img25url = img25url;
    }

    public String getImg26url() {
        return img26url;
    }

    public void setImg26url(String img26url) {
        this.img26url = img26url;
    }

    public String getImg27url() {
        return img27url;
    }

    public void setImg27url(String img27url) {
        this.img27url = img27url;
    }

    public String getImg28url() {
        return img28url;
    }

    public void setImg28url(String img28url) {
        this.img28url = img28url;
    }

    public String getImg29url() {
        return img29url;
    }

    public void setImg29url(String img29url) {
        this.img29url = img29url;
    }

    public String getImg30url() {
        return img30url;
    }

    public void setImg30url(String img30url) {
        this.img30url = img30url;
    }

    public String getImg31url() {
        return img31url;
    }

    public void setImg31url(String img31url) {
        this.img31url = img31url;
    }

    public String getImg32url() {
        return img32url;
    }

    public void setImg32url(String img32url) {
        this.img32url = img32url;
    }

    public String getImg33url() {
        return img33url;
    }

    public void setImg33url(String img33url) {
        this.img33url = img33url;
    }

    public String getImg34url() {
        return img34url;
    }

    public void setImg34url(String img34url) {
        this.img34url = img34url;
    }

    public String getImg35url() {
        return img35url;
    }

    public void setImg35url(String img35url) {
        this.img35url = img35url;
    }

    public String getImg36url() {
        return img36url;
    }

    public void setImg36url(String img36url) {
        this.img36url = img36url;
    }

    public String getImg37url() {
        return img37url;
    }

    public void setImg37url(String img37url) {
        this.img37url = img37url;
    }

    public String getImg38url() {
        return img38url;
    }

    public void setImg38url(String img38url) {
        this.img38url = img38url;
    }

    public String getImg39url() {
        return img39url;
    }

    public void setImg39url(String img39url) {
        this.img39url = img39url;
    }

    public String getImg40url() {
        return img40url;
    }

    public void setImg40url(String img40url) {
        this.img40url = img40url;
    }

    public String getImg50url() {
        return img50url;
    }

    public void setImg50url(String img50url) {
        this.img50url = img50url;
    }

    public String getSpecialIds() {
        return specialIds;
    }

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    /**
     * Like every setter in this class, assigns without any check, so null and empty values are
     * accepted and only the field's JValidate metadata, where present, describes a requirement.
     */
    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
