/*
 * Runs HouseRepository's calls against the server that TestHost.server() sets up, and checks
 * listing pages and filters, publishing with a picture, editing, deleting, favourites, the publish
 * quota and the field checks of MainUtil.checkObject. The private reply helper drives each
 * repository Observable through RetrofitUtil.execute with an SObserver. It then blocks in
 * TestHost.waitFor until a callback has stored a value. ok turns that value into data or an
 * AssertionError, and error turns it into a message or null. The quota test changes the user id
 * stored in SpUtils and sets it back to "10001" afterwards.
 */
package com.prilevo.circle.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.data.anotation.JValidate;
import com.prilevo.circle.data.bean.CheckBean;
import com.prilevo.circle.data.bean.HouseSearchFilter1;
import com.prilevo.circle.data.bean.HouseSearchFilter4;
import com.prilevo.circle.data.bean.HouseSearchFilter8;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.data.bean.HouseWholeRentListBean;
import com.prilevo.circle.data.bean.HouseWorkShopListBean;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.bean.PublishHouse8Dto;
import com.prilevo.circle.data.http.BaseResponse;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.utils.SpUtils;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class HouseRepositoryTest {
    private final HouseRepository repository = new HouseRepository();

    @Before
    public void setUp() {
        // Called before every test so each one talks to the server that TestHost provides; the
        // return value is not needed here.
        TestHost.server();
    }

    @Test
    public void listsPageAndFilterByWhatTheFiltersSend() {
        HouseSearchFilter1 filter = new HouseSearchFilter1();
        filter.setYardId("");
        // An empty yard id sets no yard limit, so the first page holds 10 of the 12 records, and
        // after addPage the second page holds the remaining 12 − 10 = 2.
        PageList<HouseWholeRentListBean> first = ok(repository.getHouseDataInfo(filter));
        assertEquals(12, first.getRecoderCount());
        assertEquals(10, first.getCurrentPageData().size());
        assertEquals("是", first.getCurrentPageData().get(0).getIsTop());
        filter.addPage();
        assertEquals(2, ok(repository.getHouseDataInfo(filter)).getCurrentPageData().size());

        // clearPage goes back to page one before the filter is narrowed, so the row checks further
        // down read page one and not page two.
        filter.clearPage();
        filter.setMoneyAreaId("35004");
        assertEquals(4, ok(repository.getHouseDataInfo(filter)).getRecoderCount());
        // Filters add up: the keyword is applied on top of the money area id, which narrows the 4
        // matches down to 1.
        filter.setKeyWord("名士");
        List<HouseWholeRentListBean> rows = ok(repository.getHouseDataInfo(filter)).getCurrentPageData();
        assertEquals(1, rows.size());
        assertEquals("2600", rows.get(0).getExpectPriceStr());
        assertEquals("南北", rows.get(0).getForwardName());

        // Shop listings use their own filter type; this trade type and sale area select exactly
        // one listing.
        HouseSearchFilter4 shops = new HouseSearchFilter4();
        shops.setTradeType("2");
        shops.setSaleAreaId("26704");
        List<HouseShopListBean> sales = ok(repository.getHouseInfo4(shops)).getCurrentPageData();
        assertEquals(1, sales.size());
        assertEquals("160", sales.get(0).getExpectPriceStr());
        assertEquals("水", sales.get(0).getMaching().get(0).getName());
    }

    @Test
    public void publishesWithPicturesEditsAndDeletes() throws Exception {
        File picture = File.createTempFile("room", ".png");
        // The upload takes a file path through MediaInfo.newPathMediaInfo, so the bundled image is
        // first copied to a temporary file.
        Files.copy(new File("stubs/data/img/house_room.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PublishHouse8Dto dto = new PublishHouse8Dto();
        dto.setCommunityName("测试仓库");
        dto.setYardId("3");
        dto.setRoomId("43302");
        dto.setLeasePrice("6000");
        dto.setPayTypeId("50301");
        // The data of the publish reply is the new resource id; toString is used because ok only
        // infers its type from the call.
        String id = ok(repository.publishHouse8(dto, Collections.singletonList(MediaInfo.newPathMediaInfo(picture.getPath())))).toString();

        HouseSearchFilter8 filter = new HouseSearchFilter8();
        filter.setResourceId(id);
        HouseWorkShopListBean listing = ok(repository.getHouseDataInfo8(filter)).getCurrentPageData().get(0);
        assertEquals("仓库", listing.getRoomName());
        assertEquals("槐荫区", listing.getYardName());
        // A real HTTP request to the URL that XUtils.getImagePath builds from the stored relative
        // path; a 200 shows that the uploaded picture can be served.
        HttpURLConnection image = (HttpURLConnection) new URL(XUtils.getImagePath(listing.getImg1url())).openConnection();
        assertEquals(200, image.getResponseCode());

        // A round trip through Gson turns the edit-info data into a PublishHouse8Dto, which can be
        // changed and published again; "8" matches the listing type that publishHouse8 and
        // delHouse use.
        PublishHouse8Dto stored = GsonUtils.fromJson(GsonUtils.toJson(ok(repository.getHouseEditInfo(id, "8"))), PublishHouse8Dto.class);
        stored.setLeasePrice("6500");
        List<String> kept = MainUtil.generateImgsForEdit(stored);
        // The kept picture goes back as a URL MediaInfo rather than a new file, and the assertion
        // below checks that img1url stays the same.
        ok(repository.publishHouse8(stored, Collections.singletonList(MediaInfo.newURLMediaInfo("", kept.get(0), "11"))));
        listing = ok(repository.getHouseDataInfo8(filter)).getCurrentPageData().get(0);
        assertEquals("6500", listing.getExpectPriceStr());
        assertEquals(kept.get(0), listing.getImg1url());

        ok(repository.delHouse(id, "8"));
        // Once deleted, the same resource-id filter gives an empty page instead of an error.
        assertTrue(ok(repository.getHouseDataInfo8(filter)).getCurrentPageData().isEmpty());
    }

    @Test
    public void collectsPerUserAndRefusesPastTheQuota() {
        // isCollect reports "not collected" through the error path, so error returns its message,
        // and null here means the house is collected; collecting and then uncollecting leaves the
        // data as it was.
        assertEquals("未收藏", error(repository.isCollect("104", 1)));
        ok(repository.collectHouse("104", 1, true));
        assertEquals(null, error(repository.isCollect("104", 1)));
        ok(repository.collectHouse("104", 1, false));
        assertEquals("未收藏", error(repository.isCollect("104", 1)));

        // the publish screens show their notice from onError(Throwable)
        SpUtils.getInstance().putString(SpUtils.USER_ID, "10003");
        // canAddInfo's refusal arrives through onError(Throwable), not the String overload that
        // reply overrides, so this test keeps its own observer and waits for a Throwable.
        AtomicReference<Throwable> refusal = new AtomicReference<>();
        RetrofitUtil.execute(repository.canAddInfo(), new SObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(Throwable e) {
                refusal.set(e);
            }
        });
        TestHost.waitFor(() -> refusal.get() != null);
        // The user id is restored before the assertion, so a failed assertion does not leave user
        // "10003" in place for later tests.
        SpUtils.getInstance().putString(SpUtils.USER_ID, "10001");
        assertEquals("您的免费发布次数已用完，开通VIP会员后可继续发布", refusal.get().getMessage());
    }

    @Test
    public void checkObjectNamesTheFirstMissingOrShortField() {
        PublishHouse8Dto dto = new PublishHouse8Dto();
        // An empty dto fails on its first checked field, the title; once the community name is
        // set, the next failure is the area.
        assertEquals("请输入标题", checkError(dto));
        dto.setCommunityName("测试仓库");
        assertEquals("请选择区域", checkError(dto));
        // An anonymous CheckBean with one annotated field of 8 characters against minLength 10;
        // the expected message joins the annotation's value with its minLength.
        assertEquals("标题名称不能少于10个字", checkError(new CheckBean() {
            @JValidate(value = "标题名称", minLength = 10)
            String carName = "九个字的标题名称";
        }));
    }

    /**
     * Gives the message of the exception thrown by checkObject, or null when the bean passes.
     */
    private static String checkError(CheckBean bean) {
        try {
            MainUtil.checkObject(bean);
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /** The data of a call through RetrofitUtil.execute that must succeed. */
    @SuppressWarnings("unchecked")
    private static <T> T ok(Observable<BaseResponse<T>> observable) {
        Object reply = reply(observable);
        // An Exception stored by reply marks a failed call, so it is rethrown as an AssertionError
        // that carries the server's message.
        if (reply instanceof Exception) {
            throw new AssertionError(((Exception) reply).getMessage());
        }
        // Callers such as collectHouse ignore the result, and null data comes back as "" (see
        // reply).
        return (T) reply;
    }

    /** The error message of a call, null when it succeeds. */
    private static String error(Observable<BaseResponse<Object>> observable) {
        Object reply = reply(observable);
        return reply instanceof Exception ? ((Exception) reply).getMessage() : null;
    }

    private static <T> Object reply(Observable<BaseResponse<T>> observable) {
        AtomicReference<Object> reply = new AtomicReference<>();
        RetrofitUtil.execute(observable, new SObserver<T>() {
            @Override
            public void onSuccess(T data) {
                // Null data is stored as "" because waitFor only stops on a non-null value;
                // without this a successful empty reply would never end the wait.
                reply.set(data == null ? "" : data);
            }

            @Override
            public void onError(String msg) {
                // Errors are wrapped in an Exception so they can be told apart from data,
                // including data that is itself a String.
                reply.set(new Exception(msg));
            }
        });
        TestHost.waitFor(() -> reply.get() != null);
        return reply.get();
    }
}
