/*
 * Turns the house boards' filter objects and publish dtos into ApiService calls, adding each
 * board's fixed houseType and the signed-in user's id. Filters become query maps through query,
 * which turns the object into a JSON tree with Gson. Publishing builds a multipart form with form,
 * then appends picture parts with addImages, each picture group starting at its own slot number.
 * CarRepository uses the same three static helpers for its lists and forms. Only canAddInfo
 * changes the reply; every other method returns the Retrofit Observable as it is.
 */
package com.prilevo.circle.data.repository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prilevo.circle.data.bean.HouseBanner;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.HouseDayRentListBean;
import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.data.bean.HouseNewListBean;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseSearchFilter3;
import com.prilevo.circle.data.bean.HouseSearchFilter4;
import com.prilevo.circle.data.bean.HouseSearchFilter5;
import com.prilevo.circle.data.bean.HouseSearchFilter6;
import com.prilevo.circle.data.bean.HouseSearchFilter7;
import com.prilevo.circle.data.bean.HouseSearchFilter8;
import com.prilevo.circle.data.bean.HouseSecHandListBean;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.PublishHouse1Dto;
import com.prilevo.circle.data.bean.PublishHouse3Dto;
import com.prilevo.circle.data.bean.PublishHouse4Dto;
import com.prilevo.circle.data.bean.PublishHouse5Dto;
import com.prilevo.circle.data.bean.PublishHouse6Dto;
import com.prilevo.circle.data.bean.PublishHouse7Dto;
import com.prilevo.circle.data.bean.PublishHouse8Dto;
import com.prilevo.circle.data.http.BaseResponse;
import com.prilevo.circle.utils.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The house listings: lists by filter, one listing, dictionaries, collections, publishing and the
 * user's own listings. Listing types: 1 whole rent, 2 shared rent, 3 second-hand, 4 shop, 5 office,
 * 6 new house, 7 day rent, 8 workshop.
 */
public class HouseRepository extends BaseRepository {

    public Observable<BaseResponse<PageList<HouseBanner>>> getHouseBanner() {
        return getApiService().houseBanner();
    }

    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getHouseBaseTypes(int typeId) {
        return getApiService().houseBaseTypes(typeId);
    }

    /**
     * Whole rent and shared rent (getHouseDataInfo2) share the filter class and reply bean; only
     * the houseType passed, 1 or 2, differs.
     */
    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo(HouseSearchFilter1 filter) {
        return getApiService().wholeRentList(1, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo2(HouseSearchFilter1 filter) {
        return getApiService().wholeRentList(2, query(filter));
    }

    /**
     * A fresh filter with only resourceId set goes through the normal whole-rent list query, so
     * the reply is a page list from which the caller reads the listing.
     */
    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getWholeRentInfo(String id) {
        HouseSearchFilter1 filter = new HouseSearchFilter1();
        filter.setResourceId(id);
        return getHouseDataInfo(filter);
    }

    public Observable<BaseResponse<PageList<HouseSecHandListBean>>> getHouseInfo3(HouseSearchFilter3 filter) {
        return getApiService().secHandList(3, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseShopListBean>>> getHouseInfo4(HouseSearchFilter4 filter) {
        return getApiService().shopList(4, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseWorkBuidingListBean>>> getHouseInfo5(HouseSearchFilter5 filter) {
        return getApiService().officeList(5, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseNewListBean>>> getHouseInfo6(HouseSearchFilter6 filter) {
        return getApiService().newHouseList(6, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseDayRentListBean>>> getHouseDataInfo7(HouseSearchFilter7 filter) {
        return getApiService().dayRentList(7, query(filter));
    }

    public Observable<BaseResponse<PageList<HouseWorkShopListBean>>> getHouseDataInfo8(HouseSearchFilter8 filter) {
        return getApiService().workShopList(8, query(filter));
    }

    /** Success when the signed-in user has collected the listing, an error when not. */
    public Observable<BaseResponse<Object>> isCollect(String id, int type) {
        return getApiService().houseIsCollect(userId(), id, type);
    }

    /** collect true collects the listing, false takes the collection back. */
    public Observable<BaseResponse<Object>> collectHouse(String id, int type, boolean collect) {
        // True becomes status 1 and false becomes status 2.
        return getApiService().collectHouse(userId(), id, type, collect ? 1 : 2);
    }

    /**
     * Whether the signed-in user may publish another listing. A refusal comes as an error on
     * onError(Throwable), where the publish screens show their notice.
     */
    public Observable<BaseResponse<Object>> canAddInfo() {
        // A success reply passes through unchanged. Any other reply becomes an
        // IllegalStateException carrying the server's msg, so a refusal reaches subscribers
        // through onError, the same path as a network failure.
        return getApiService().canAddInfo(userId()).flatMap(response -> response.isSuccess()
                ? Observable.just(response) : Observable.<BaseResponse<Object>>error(new IllegalStateException(response.getMsg())));
    }

    public Observable<BaseResponse<Object>> getHouseEditInfo(String id, String type) {
        return getApiService().houseEditInfo(userId(), id, type);
    }

    /** Whole rent; the shared rent form is the same (publishHouse2). */
    public Observable<BaseResponse<Object>> publishHouse1(PublishHouse1Dto dto, List<MediaInfo> images) {
        return publish("1", dto, images);
    }

    public Observable<BaseResponse<Object>> publishHouse2(PublishHouse1Dto dto, List<MediaInfo> images) {
        return publish("2", dto, images);
    }

    public Observable<BaseResponse<Object>> publishHouse4(PublishHouse4Dto dto, List<MediaInfo> images) {
        return publish("4", dto, images);
    }

    public Observable<BaseResponse<Object>> publishHouse5(PublishHouse5Dto dto, List<MediaInfo> images) {
        return publish("5", dto, images);
    }

    public Observable<BaseResponse<Object>> publishHouse7(PublishHouse7Dto dto, List<MediaInfo> images) {
        return publish("7", dto, images);
    }

    /**
     * Three picture groups go to separate slot ranges: indoor from img21url, huxing from img50url,
     * outdoor from img31url. For example, two indoor and one outdoor picture give img21url,
     * img22url and img31url.
     */
    public Observable<BaseResponse<Object>> publishHouse3(PublishHouse3Dto dto, List<MediaInfo> indoor,
                                                          List<MediaInfo> huxing, List<MediaInfo> outdoor) {
        MultipartBody.Builder form = form("3", dto);
        addImages(form, indoor, 21);
        addImages(form, huxing, 50);
        addImages(form, outdoor, 31);
        return getApiService().publishHouse(form.build());
    }

    /**
     * Uses the same three slot ranges as publishHouse3; only houseType 6 differs.
     */
    public Observable<BaseResponse<Object>> publishHouse6(PublishHouse6Dto dto, List<MediaInfo> indoor,
                                                          List<MediaInfo> huxing, List<MediaInfo> outdoor) {
        MultipartBody.Builder form = form("6", dto);
        addImages(form, indoor, 21);
        addImages(form, huxing, 50);
        addImages(form, outdoor, 31);
        return getApiService().publishHouse(form.build());
    }

    public Observable<BaseResponse<Object>> publishHouse8(PublishHouse8Dto dto, List<MediaInfo> images) {
        return publish("8", dto, images);
    }

    /** A one-group form: its pictures are img1url..img9url. */
    private Observable<BaseResponse<Object>> publish(String houseType, Object dto, List<MediaInfo> images) {
        MultipartBody.Builder form = form(houseType, dto);
        addImages(form, images, 1);
        return getApiService().publishHouse(form.build());
    }

    public Observable<BaseResponse<PageList<HouseMineBean>>> getMyHouse() {
        return getApiService().myHouse(userId());
    }

    /** Moves one of the user's listings to the top of its list. */
    public Observable<BaseResponse<Object>> refreshHouse(String id, String typeId) {
        return getApiService().refreshHouse(userId(), id, typeId);
    }

    public Observable<BaseResponse<Object>> delHouse(String id, String typeId) {
        return getApiService().delHouse(userId(), id, typeId);
    }

    /**
     * No user id is sent, and type goes as a string, e.g. "3" for a second-hand listing.
     */
    public Observable<BaseResponse<Object>> updateViews(String id, String type) {
        return getApiService().updateViews(id, type);
    }

    /**
     * Read from SpUtils on every call rather than cached, so a sign-in or sign-out shows in the
     * next request. It is static so that the static form helper can use it.
     */
    private static String userId() {
        return SpUtils.getInstance().getUserId();
    }

    /** A filter's set fields as query parameters. */
    public static Map<String, String> query(Object filter) {
        Map<String, String> query = new HashMap<>();
        // Gson leaves null fields out by default, so they are not sent, while primitive fields
        // always are, an int left at 0 as "0". Nested objects and arrays are skipped, and each
        // primitive becomes its string form, a boolean as "true". A null filter makes toJsonTree
        // return JsonNull, and getAsJsonObject then throws.
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(filter).getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                query.put(field.getKey(), field.getValue().getAsString());
            }
        }
        return query;
    }

    /**
     * The publish form with the signed-in user and the dto's set fields; its picture fields are
     * left out, addImages sends the pictures the screen holds now.
     */
    public static MultipartBody.Builder form(String houseType, Object dto) {
        // houseType, userId and token lead the form. The dto's fields follow in HashMap order,
        // which is unspecified.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("houseType", houseType)
                .addFormDataPart("userId", userId())
                .addFormDataPart("token", SpUtils.getInstance().getToken());
        for (Map.Entry<String, String> field : query(dto).entrySet()) {
            // Skips fields named like img7url, so picture paths kept on the dto do not go out
            // beside the parts addImages adds.
            if (!field.getKey().matches("img\\d+url")) {
                form.addFormDataPart(field.getKey(), field.getValue());
            }
        }
        return form;
    }

    /**
     * The pictures as fields img<firstSlot>url, img<firstSlot+1>url...: a picked file is uploaded,
     * a picture the server holds is sent by its path.
     */
    public static void addImages(MultipartBody.Builder form, List<MediaInfo> images, int firstSlot) {
        // A null list adds nothing, as an empty one does.
        if (images == null) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            // Slots follow list order: firstSlot 31 with three pictures gives img31url, img32url
            // and img33url.
            String name = "img" + (firstSlot + i) + "url";
            MediaInfo image = images.get(i);
            if (image.isLocal()) {
                // OkHttp reads the file only when the body is written, so it must still exist when
                // the request goes out.
                File file = new File(image.getPath());
                form.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            } else {
                form.addFormDataPart(name, image.getUrl());
            }
        }
    }
}
