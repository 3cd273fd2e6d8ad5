package com.prilevo.circle.data.repository;

import com.bridazo.bean.SecondHandGoodBean;
import com.pelrovio.bean.CityCarInfoEntry;
import com.lorritor.bean.Address;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HotNearCommentBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;
import com.zentefen.bean.LocalServicesBean;
import com.zentefen.bean.ServicesTypeBean;
import com.talredor.bean.BannerEntry;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.bean.CommonEntry1;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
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

    // ---- house

    // ---- car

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
