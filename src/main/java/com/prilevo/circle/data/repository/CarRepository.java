package com.prilevo.circle.data.repository;

import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.prilevo.circle.ui.page.car.entity.CarMineBean;
import com.prilevo.circle.ui.page.car.entity.DaiBanBean;
import com.prilevo.circle.ui.page.car.entity.DaiBanFilterBean;
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;
import com.prilevo.circle.ui.page.car.entity.NewCarFilterBean;
import com.prilevo.circle.ui.page.car.entity.PublishDaiBanDto;
import com.prilevo.circle.ui.page.car.entity.PublishNewCarDto;
import com.prilevo.circle.ui.page.car.entity.PublishSecCarDto;
import com.prilevo.circle.ui.page.car.entity.SecCarFilterBean;
import com.prilevo.circle.utils.SpUtils;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * The car listings: dictionaries, lists by filter (one listing by its id), collections, publishing
 * and the user's own listings. Listing types: 1 used car, 2 new car, 3 transfer agency; as
 * collections and view counts they are 12, 13 and 14.
 */
public class CarRepository extends BaseRepository {

    /** A numbered dictionary (1 the brands, with their logos in remark). */
    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarBaseTypes(int typeId) {
        return getApiService().carBaseTypes(typeId);
    }

    /** The series of a brand. */
    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarSonBaseTypes(int brandId) {
        return getApiService().carSonBaseTypes(brandId);
    }

    public Observable<BaseResponse<PageList<CarMainEntity>>> getSecCars(SecCarFilterBean filter) {
        return getApiService().secCars(userId(), HouseRepository.query(filter));
    }

    public Observable<BaseResponse<PageList<NewCarEntity>>> getNewCarList(NewCarFilterBean filter) {
        return getApiService().newCars(userId(), HouseRepository.query(filter));
    }

    public Observable<BaseResponse<PageList<DaiBanBean>>> getTransfer(DaiBanFilterBean filter) {
        return getApiService().transfers(userId(), HouseRepository.query(filter));
    }

    /** Success when the signed-in user has collected the listing, an error when not. */
    public Observable<BaseResponse<Object>> isCollect(String id, int type) {
        return getApiService().houseIsCollect(userId(), id, type);
    }

    /** collect true collects the listing, false takes the collection back. */
    public Observable<BaseResponse<Object>> collectCar(String id, int type, boolean collect) {
        return getApiService().collectHouse(userId(), id, type, collect ? 1 : 2);
    }

    /** One of the user's listings as its publish form holds it; typeId 1 used, 2 new, 3 agency. */
    public Observable<BaseResponse<Object>> getCarEditInfo(String id, String typeId) {
        return getApiService().carEditInfo(userId(), id, typeId);
    }

    public Observable<BaseResponse<Object>> publishSecCar(PublishSecCarDto dto, List<MediaInfo> outside,
                                                          List<MediaInfo> inside, List<MediaInfo> licence) {
        MultipartBody.Builder form = HouseRepository.form("1", dto);
        HouseRepository.addImages(form, inside, 21);
        HouseRepository.addImages(form, outside, 31);
        HouseRepository.addImages(form, licence, 50);
        return getApiService().publishCar(form.build());
    }

    public Observable<BaseResponse<Object>> publishNewCar(PublishNewCarDto dto, List<MediaInfo> outside, List<MediaInfo> inside) {
        MultipartBody.Builder form = HouseRepository.form("2", dto);
        HouseRepository.addImages(form, inside, 21);
        HouseRepository.addImages(form, outside, 31);
        return getApiService().publishCar(form.build());
    }

    public Observable<BaseResponse<Object>> publishDaiBan(PublishDaiBanDto dto, List<MediaInfo> images) {
        MultipartBody.Builder form = HouseRepository.form("3", dto);
        HouseRepository.addImages(form, images, 1);
        return getApiService().publishCar(form.build());
    }

    public Observable<BaseResponse<PageList<CarMineBean>>> getMyCar() {
        return getApiService().myCars(userId());
    }

    /** Moves one of the user's listings to the top of its list. */
    public Observable<BaseResponse<Object>> refreshCar(String id, String typeId) {
        return getApiService().refreshCar(userId(), id, typeId);
    }

    public Observable<BaseResponse<Object>> delCar(String id, String typeId) {
        return getApiService().delCar(userId(), id, typeId);
    }

    private static String userId() {
        return SpUtils.getInstance().getUserId();
    }
}
