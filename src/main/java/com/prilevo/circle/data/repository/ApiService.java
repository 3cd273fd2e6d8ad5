package com.prilevo.circle.data.repository;

import com.bridazo.bean.SecondHandGoodBean;
import com.pelrovio.bean.CityCarInfoEntry;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.RczpList;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeItem;
import com.lorritor.bean.WorkType;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HotNearCommentBean;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.User;
import com.prilevo.circle.data.http.BaseResponse;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.CarMineBean;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;
import com.zentefen.bean.LocalServicesBean;
import com.zentefen.bean.ServicesTypeBean;
import com.talredor.bean.BannerEntry;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.bean.CommonEntry1;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The server's endpoints. Reads are GET with query parameters, writes are form POSTs.
 */
public interface ApiService {

    // ---- areas

    @GET("api/areaList")
    Observable<BaseResponse<PageList<AreaBean>>> areaList();

    // ---- user and the mine page (envelope replies)

    @GET("api/userInfo")
    Observable<BaseResponse<User>> userInfo(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("api/userEdit")
    Observable<BaseResponse<User>> userEdit(@Field("userId") String userId, @Field("relName") String relName, @Field("weibo") String weibo);

    /** list "friends", "groups", "visitors" or "circles" of the user. */
    @GET("api/userList")
    Observable<BaseResponse<PageList<Map<String, String>>>> userList(@Query("userId") String userId, @Query("list") String list);

    // ---- house (houseType: 1 whole rent, 2 shared rent, 3 second-hand, 4 shop, 5 office, 6 new house,
    // 7 day rent, 8 workshop; a list's other parameters are the fields of its filter)

    @GET("api/house/banner")
    Observable<BaseResponse<PageList<HouseBanner>>> houseBanner();

    /** One numbered dictionary (268 layouts, 350 rents...). */
    @GET("api/house/baseTypes")
    Observable<BaseResponse<PageList<HouseBaseTypes>>> houseBaseTypes(@Query("typeId") int typeId);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseWholeRentListBean>>> wholeRentList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseSecHandListBean>>> secHandList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseShopListBean>>> shopList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseWorkBuidingListBean>>> officeList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseNewListBean>>> newHouseList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseDayRentListBean>>> dayRentList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    @GET("api/house/list")
    Observable<BaseResponse<PageList<HouseWorkShopListBean>>> workShopList(@Query("houseType") int houseType, @QueryMap Map<String, String> filter);

    /** Answers success when the user has collected the listing, an error when not. */
    @GET("api/house/isCollect")
    Observable<BaseResponse<Object>> houseIsCollect(@Query("userId") String userId, @Query("id") String id, @Query("type") int type);

    /** The shared collect endpoint (see userCollect): status 1 collects, 2 cancels. */
    @FormUrlEncoded
    @POST("api/userCollect")
    Observable<BaseResponse<Object>> collectHouse(@Field("userId") String userId, @Field("id") String id,
                                                  @Field("type") int type, @Field("status") int status);

    /** Whether the user may publish one more listing (the quota the boards share); an error when not. */
    @GET("api/house/canAddInfo")
    Observable<BaseResponse<Object>> canAddInfo(@Query("userId") String userId);

    /** The fields of one of the user's listings, as its publish form holds them. */
    @GET("api/house/editInfo")
    Observable<BaseResponse<Object>> houseEditInfo(@Query("userId") String userId, @Query("id") String id, @Query("typeId") String typeId);

    /** A multipart form: houseType, userId, the form's fields and its pictures (img<n>url). */
    @POST("api/house/publish")
    Observable<BaseResponse<Object>> publishHouse(@Body RequestBody form);

    /** The user's own listings, all types, pinned and latest first. */
    @GET("api/house/mine")
    Observable<BaseResponse<PageList<HouseMineBean>>> myHouse(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("api/house/refresh")
    Observable<BaseResponse<Object>> refreshHouse(@Field("userId") String userId, @Field("id") String id, @Field("typeId") String typeId);

    @FormUrlEncoded
    @POST("api/house/delete")
    Observable<BaseResponse<Object>> delHouse(@Field("userId") String userId, @Field("id") String id, @Field("typeId") String typeId);

    /** Counts one view of a listing; type as in collections (1..8 houses). */
    @FormUrlEncoded
    @POST("api/house/updateViews")
    Observable<BaseResponse<Object>> updateViews(@Field("id") String id, @Field("type") String type);

    // ---- car (carType: 1 used car, 2 new car, 3 transfer agency; a list's other parameters are the
    // fields of its filter; collections are houseIsCollect/collectHouse with types 12, 13, 14)

    @GET("api/car/baseTypes")
    Observable<BaseResponse<PageList<HouseBaseTypes>>> carBaseTypes(@Query("typeId") int typeId);

    @GET("api/car/sonBaseTypes")
    Observable<BaseResponse<PageList<HouseBaseTypes>>> carSonBaseTypes(@Query("parentId") int parentId);

    @GET("api/car/list?carType=1")
    Observable<BaseResponse<PageList<CarMainEntity>>> secCars(@Query("userId") String userId, @QueryMap Map<String, String> filter);

    @GET("api/car/list?carType=2")
    Observable<BaseResponse<PageList<NewCarEntity>>> newCars(@Query("userId") String userId, @QueryMap Map<String, String> filter);

    @GET("api/car/list?carType=3")
    Observable<BaseResponse<PageList<DaiBanBean>>> transfers(@Query("userId") String userId, @QueryMap Map<String, String> filter);

    @GET("api/car/editInfo")
    Observable<BaseResponse<Object>> carEditInfo(@Query("userId") String userId, @Query("id") String id, @Query("typeId") String typeId);

    /** A multipart form: houseType (the car's listing type), userId, the form's fields and its pictures (img<n>url). */
    @POST("api/car/publish")
    Observable<BaseResponse<Object>> publishCar(@Body RequestBody form);

    @GET("api/car/mine")
    Observable<BaseResponse<PageList<CarMineBean>>> myCars(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("api/car/refresh")
    Observable<BaseResponse<Object>> refreshCar(@Field("userId") String userId, @Field("id") String id, @Field("typeId") String typeId);

    @FormUrlEncoded
    @POST("api/car/delete")
    Observable<BaseResponse<Object>> delCar(@Field("userId") String userId, @Field("id") String id, @Field("typeId") String typeId);

    // ---- likes, collections and comments

    /** doneType 1 likes, 2 takes the like back; type 3 news, 4 comment, 6 nearby comment. */
    @FormUrlEncoded
    @POST("api/thumbUp")
    Observable<BaseResponse<String>> thumbUp(@Field("userId") String userId, @Field("doneType") int doneType,
                                             @Field("id") String id, @Field("type") int type);

    /** status 1 collects, 2 cancels. */
    @FormUrlEncoded
    @POST("api/userCollect")
    Observable<BaseResponse<String>> userCollect(@Field("userId") String userId, @Field("id") int id,
                                                 @Field("type") int type, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/kxCommentEdit")
    Observable<BaseResponse<Object>> kxCommentEdit(@Field("userId") String userId, @Field("newsId") int newsId,
                                                   @Field("content") String content);

    /** The comments made near the position, with the user's likes. */
    @GET("api/getNearComment")
    Observable<HotNearCommentBean> getNearComment(@Query("userId") String userId, @Query("lat") String lat,
                                                  @Query("lon") String lon);

    /** resourceType 9 express point, 21 news. */
    @FormUrlEncoded
    @POST("api/report")
    Observable<BaseResponse<String>> report(@Field("userId") String userId, @Field("resourceId") int resourceId,
                                            @Field("resourceType") int resourceType, @Field("content") String content);
    // ---- jobs (these and the publish quota answer {status, msg, data}: status "1" is success)

    @GET("api/jobs/address")
    Observable<Address> getAddress();

    @GET("api/jobs/position")
    Observable<Position> getPosition(@Query("userId") String userId, @Query("salaryId") String salaryId, @Query("eduId") String eduId,
                                     @Query("areaId") String areaId, @Query("yearId") String yearId, @Query("keyword") String keyword,
                                     @Query("token") String token, @Query("industryId") String industryId,
                                     @Query("page") String page, @Query("pageSize") String pageSize);

    @GET("api/jobs/positionJz")
    Observable<PositionJz> getPositionJZ(@Query("userId") String userId, @Query("timeId") String timeId, @Query("eduId") String eduId,
                                         @Query("areaId") String areaId, @Query("yearId") String yearId, @Query("keyword") String keyword,
                                         @Query("token") String token, @Query("industryId") String industryId,
                                         @Query("page") String page, @Query("pageSize") String pageSize);

    /** One position, with the user's isSend and isCollect; it counts as one view. */
    @GET("api/jobs/positionDetail")
    Observable<Position> getPositionDetail(@Query("userId") String userId, @Query("id") String id);

    @GET("api/jobs/positionJzDetail")
    Observable<PositionJz> getPositionJzDetail(@Query("userId") String userId, @Query("id") String id);

    /** kind "QZ" or "JZ"; status 1 collects, 2 cancels. */
    @FormUrlEncoded
    @POST("api/jobs/collect")
    Observable<CommonEntry1> collectPosition(@Field("userId") String userId, @Field("id") String id,
                                             @Field("kind") String kind, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/jobs/sendResume")
    Observable<CommonEntry1> sendResume(@Field("userId") String userId, @Field("id") String id, @Field("kind") String kind);

    /** Publishes a position (kind "QZ" or "JZ") of the user's certified company; the fields are the position's. */
    @FormUrlEncoded
    @POST("api/jobs/release")
    Observable<CommonEntry1> releasePosition(@Field("userId") String userId, @Field("token") String token,
                                             @Field("kind") String kind, @FieldMap Map<String, String> fields);

    @GET("api/jobs/workType")
    Observable<WorkType> getWorkType(@Query("typeCode") String typeCode, @Query("token") String token, @Query("parentId") String parentId);

    @GET("api/jobs/allInfo")
    Observable<AllInfoEntry> getAllInfo(@Query("token") String token);

    @GET("api/jobs/activityGo")
    Observable<ActivityGo> getActivityGo(@Query("userId") String userId, @Query("token") String token);

    /** Certifies the user's company (comName, relName, mobile, address, licenseNo). */
    @FormUrlEncoded
    @POST("api/jobs/certify")
    Observable<CommonEntry1> certify(@Field("userId") String userId, @Field("token") String token, @FieldMap Map<String, String> fields);

    @GET("api/jobs/resumeExist")
    Observable<ResumeExist> getResumeExist(@Query("userId") String userId, @Query("token") String token);

    @GET("api/jobs/resumeList")
    Observable<ResumeItem> getResumeList(@Query("token") String token, @Query("keyword") String keyword, @Query("userId") String userId,
                                         @Query("eduId") String eduId, @Query("yearId") String yearId, @Query("areaId") String areaId,
                                         @Query("industryId") String industryId, @Query("salaryId") String salaryId,
                                         @Query("sex") String sex, @Query("intention") String intention,
                                         @Query("page") int page, @Query("pageSize") int pageSize);

    /** Creates or replaces the user's resume (relName, sex, mobile, eduName, workYearsName, intention, introduce). */
    @FormUrlEncoded
    @POST("api/jobs/saveResume")
    Observable<CommonEntry1> saveResume(@Field("userId") String userId, @Field("token") String token, @FieldMap Map<String, String> fields);

    @GET("api/jobs/rczpList")
    Observable<RczpList> getRCZPList(@Query("userId") String userId, @Query("token") String token);

    /** Whether the user with this mobile may publish one more listing. */
    @GET("api/isCanAddInf")
    Observable<CommonEntry1> isCanAddInf(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/vipPaid")
    Observable<CommonEntry1> vipPaid(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/topPlacement")
    Observable<CommonEntry1> topPlacement(@Field("userId") String userId, @Field("resourceId") String resourceId,
                                          @Field("newResourcetype") String newResourcetype, @Field("recoderId") String recoderId);

    // ---- shop transfers ({status, msg, data} as the jobs)

    @GET("api/shops/banner")
    Observable<BannerEntry> getBusiTransferBanner();

    @GET("api/shops/basicType")
    Observable<BasicTypeEntry> getBasicType(@Query("token") String token, @Query("userId") String userId,
                                            @Query("typeCode") String typeCode);

    @GET("api/shops/industryType")
    Observable<BusiTransferIndustryTypeEntry> getBusiTransferIndustryType(@Query("token") String token, @Query("userId") String userId,
                                                                          @Query("parentId") String parentId);

    /** The listings, filtered by the board's filter map and paged by currentPage and pageSize. */
    @GET("api/shops/list")
    Observable<BusiTransferDataInfoEntry> getBusiTransferDataInfo(@QueryMap Map<String, String> params);

    /** One listing (its only row); reading it counts a view. */
    @GET("api/shops/detail")
    Observable<BusiTransferDataInfoEntry> getBusiTransferDetail(@Query("id") String id);

    // ---- second-hand goods

    /** 0 leaves a filter out; oldType is the goods' type. */
    @GET("api/getOldObjectDataInfo")
    Observable<BaseResponse<SecondHandGoodBean>> getOldObjectDataInfo(@Query("userId") String userId, @Query("isMine") int isMine,
                                                                     @Query("areaId") int areaId, @Query("oldType") int oldType,
                                                                     @Query("keyword") String keyword, @Query("priceFrom") int priceFrom,
                                                                     @Query("priceTo") int priceTo, @Query("sortType") int sortType,
                                                                     @Query("lat") String lat, @Query("lon") String lon,
                                                                     @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    @GET("api/getOldObjectInfo")
    Observable<BaseResponse<SecondHandGoodBean.CurrentPageDataBean>> getOldObjectInfo(@Query("id") int id);

    // ---- local services

    /** 0 leaves a filter out; isCollect 1 keeps the user's collected services only. */
    @GET("api/getLocalServerDataInfo")
    Observable<BaseResponse<LocalServicesBean>> getLocalServerDataInfo(@Query("userId") String userId, @Query("isMine") int isMine,
                                                                      @Query("isCollect") int isCollect, @Query("keyword") String keyword,
                                                                      @Query("areaId") int areaId, @Query("parentServerType") int parentServerType,
                                                                      @Query("serverType") int serverType,
                                                                      @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /** The service types under a parent type (0: the parent types). */
    @GET("api/getLocalServerBaseType")
    Observable<BaseResponse<ServicesTypeBean>> getLocalServerBaseType(@Query("userId") String userId, @Query("parentId") int parentId);

    // ---- intercity rides

    /** Keys token and id; the answer is the whole body {status, msg, data}. */
    @GET("api/getCityCarInfo")
    Observable<CityCarInfoEntry> getCityCarInfo(@QueryMap Map<String, Object> map);
}
