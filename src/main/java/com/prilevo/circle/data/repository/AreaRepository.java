/*
 * Passes the area list request straight through to the shared ApiService, adding no caching,
 * filtering or error handling of its own.
 */
package com.prilevo.circle.data.repository;

import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.BaseResponse;

import io.reactivex.Observable;

public class AreaRepository extends BaseRepository {

    public Observable<BaseResponse<PageList<AreaBean>>> areaList() {
        return getApiService().areaList();
    }
}
