/*
 * Shows nearby comments in a two-column staggered grid and lets the user like or unlike an entry.
 * Once the view exists, the fragment builds the adapter around mList and loads data through
 * refresh, which sends the stored user id, latitude and longitude. Each response clears mList,
 * refills it in place and tells the adapter. Tapping an item's thumb icon sends a like or unlike
 * request. The local like flag changes only after the server replies with success.
 */
package com.prilevo.circle.ui.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HotNearCommentBean;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.adapter.HotNearCommentAdapter;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HotNearCommentFragment extends BaseFragment implements HotNearCommentAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HotNearCommentAdapter mAdapter;
    /**
     * Shared with the adapter through its constructor; it is mutated in place rather than
     * replaced, and the adapter is notified after each refill.
     */
    List<HotNearCommentBean.DataBean.CurrentPageDataBean> mList = new ArrayList<>();
    private int res_width;
    private int res_height;
    private Bitmap mBitmap;

    @Override
    public int resourceId() {
        return R.layout.fragment_hotnearcomment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter must exist before initData runs, because the success callback calls
        // notifyDataSetChanged on it.
        mAdapter = new HotNearCommentAdapter(getActivity(), getContext(), mList);
        mAdapter.setmItemClickListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        refresh(null);
    }


    /**
     * The listener acts only as a completion callback. It is invoked with a null view after
     * success or failure, so a caller can end its own loading state; passing null skips it.
     */
    public void refresh(View.OnClickListener view) {
        BaseRepository mRepository = new BaseRepository();
        RetrofitUtil.execute3(mRepository.getApiService().getNearComment(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<HotNearCommentBean>() {
            @Override
            public void onSuccess(HotNearCommentBean hotNearCommentBean) {
                if (view != null) {
                    view.onClick(null);
                }
                Log.d("测试推荐数据", "uid: " + SpUtils.getInstance().getUserId() + "/lat:" + SpUtils.getInstance().getLat() + "--long:" + SpUtils.getInstance().getLon());
                // The list is replaced rather than appended, so each refresh shows only the latest
                // page returned.
                mList.clear();
                mList.addAll(hotNearCommentBean.getData().getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // The old list stays on screen when the request fails.
                super.onError(e);
                if (view != null) {
                    view.onClick(null);
                }
            }
        });
    }


    /**
     * Only taps on the thumb icon are handled; taps on any other view id fall through to the
     * default case and do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_thumb:
                // The icon stays disabled until the request succeeds or fails, which blocks a
                // second tap from sending a duplicate request.
                view.setClickable(false);
                view.setEnabled(false);
                // The current like state chooses the action sent: selfLike 1 sends doneType 2, and
                // any other value sends doneType 1.
                int doneType = mList.get(position).getSelfLike() == 1 ? 2 : 1;
                Log.d("execute2", "doneType:" + doneType);
                BaseRepository mRepository = new BaseRepository();
                RetrofitUtil.execute2(mRepository.getApiService().thumbUp(SpUtils.getInstance().getUserId(), doneType, String.valueOf(mList.get(position).getId()), 6), new SObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        Log.d("execute2", "String:" + o);
                        // The flag is flipped only here, after success. For example, selfLike 1
                        // becomes 0 and the adapter gets image 1, while selfLike 0 becomes 1 with
                        // image 2.
                        if (mList.get(position).getSelfLike() == 1) {
                            mAdapter.setImage(1);
                            mList.get(position).setSelfLike(0);
                        } else {
                            mAdapter.setImage(2);
                            mList.get(position).setSelfLike(1);
                        }

                        view.setClickable(true);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the icon is re-enabled but selfLike is left unchanged, so the
                        // next tap retries the same action.
                        view.setClickable(true);
                        view.setEnabled(true);
                    }
                });
                break;

            default:
                break;
        }
    }
}
