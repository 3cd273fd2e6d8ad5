package com.prilevo.circle.data.repository;

import com.lorritor.bean.Address;
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;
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

    // ---- local services
}
