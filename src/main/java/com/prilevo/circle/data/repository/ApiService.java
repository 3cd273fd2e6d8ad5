package com.prilevo.circle.data.repository;

import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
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

    @FormUrlEncoded
    @POST("api/house/collect")
    Observable<BaseResponse<Object>> collectHouse(@Field("userId") String userId, @Field("id") String id,
                                                  @Field("type") int type, @Field("collect") boolean collect);

    /** Whether the user may publish one more listing; an error when the quota is used up. */
    @GET("api/house/canAddInfo")
    Observable<BaseResponse<Object>> canAddInfo(@Query("userId") String userId);

    /** The fields of one of the user's listings, as its publish form holds them. */
    @GET("api/house/editInfo")
    Observable<BaseResponse<Object>> houseEditInfo(@Query("userId") String userId, @Query("id") String id, @Query("typeId") String typeId);

    /** A multipart form: houseType, userId, the form's fields and its pictures (img<n>url). */
    @POST("api/house/publish")
    Observable<BaseResponse<Object>> publishHouse(@Body RequestBody form);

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

    // ---- second-hand goods

    // ---- local services
}
