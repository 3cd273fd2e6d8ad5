/*
 * Shows a paged list of second-hand goods filtered by the type passed to newInstance, and opens a
 * detail screen when an item is tapped. The type is read from the fragment arguments in onCreate,
 * so it is set before onViewCreated builds the adapter and starts the first refresh. refresh and
 * loadMore query the same endpoint with the user's id and stored location, and they share mList
 * and currentPage: refresh replaces the list with page 1, while loadMore appends the next page.
 * Both call the optional listener when the request ends, whether it succeeded or failed, so
 * callers can stop a loading indicator.
 */
package com.bridazo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.bridazo.adapter.SecondHandGoodsListFragmentAdapter;
import com.bridazo.bean.SecondHandGoodBean;

import java.util.ArrayList;
import java.util.List;

public class SecondHandGoodsListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SecondHandGoodsListFragmentAdapter mAdapter;

    /**
     * Rows shown by the adapter. The list is cleared and refilled in place, never reassigned, and
     * item clicks index into it by adapter position.
     */
    private List<SecondHandGoodBean.CurrentPageDataBean> mList = new ArrayList<>();

    private static final String TYPE = "type";

    private int type;

    /**
     * Last page that was loaded. It starts at 1 and only stays higher when loadMore receives a
     * non-empty page.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * Bumped each time refresh replaces the list, so a loadMore started before that is ignored.
     */
    private int listGeneration;

    /**
     * Stores the type in the arguments bundle so it survives fragment re-creation; onCreate reads
     * it back.
     */
    public static SecondHandGoodsListFragment newInstance(int type) {
        SecondHandGoodsListFragment fragment = new SecondHandGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    public int getType() {

        return type;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_second_hand_goods_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new SecondHandGoodsListFragmentAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SecondHandGoodsListFragment.this.getContext(), SecondHandGoodDetailsActivity.class);
                // The adapter position is used directly as an index into mList.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

        // A null listener means nobody is waiting for the first load to finish.
        refresh(null);
    }


    public void refresh(View.OnClickListener listener) {
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), 0, 0, type, "", 0, 0, 0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 1, pageSize),
                new SObserver<SecondHandGoodBean>() {
                    @Override
                    public void onSuccess(SecondHandGoodBean bean) {
                        // The page counter resets only on success; a failed refresh leaves the
                        // previous list and page untouched.
                        currentPage = 1;
                        listGeneration++;
                        mList.clear();
                        mList.addAll(bean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                }
        );
    }

    public void loadMore(View.OnClickListener listener) {
        // The page is advanced before the request so the query asks for it. For example, with
        // currentPage at 1 the request fetches page 2 with pageSize 10.
        currentPage++;
        final int generation = listGeneration;
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), 0, 0, type, "", 0, 0, 0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), currentPage, pageSize),
                new SObserver<SecondHandGoodBean>() {
                    @Override
                    public void onSuccess(SecondHandGoodBean bean) {
                        if (generation != listGeneration) {
                            // A refresh replaced the list while this page was loading, so the
                            // page no longer follows the shown rows and is dropped.
                        } else if (bean.getCurrentPageData().size() > 0) {
                            mList.addAll(bean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page means there is nothing more, so the counter steps back
                            // and the next loadMore asks for the same page again.
                            currentPage--;
                        }
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolling back on failure keeps currentPage equal to the last page
                        // actually appended.
                        if (generation == listGeneration) {
                            currentPage--;
                        }
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                }
        );
    }


}
