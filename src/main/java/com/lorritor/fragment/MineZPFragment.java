/*
 * Shows the positions the signed-in user's company published, using the user-list layout with its
 * title bar hidden. Each onResume starts a fresh RCZPListPresenter request with the stored user id
 * and token, so the list loads again whenever the page comes back to the foreground, for example
 * after a detail screen closes. The presenter then calls setRCZPList or setRCZPListMessage.
 * setRCZPList sets the empty label and a new adapter whose rows open the full-time or part-time
 * detail screen chosen by kind. setRCZPListMessage shows the error as a toast.
 */
package com.lorritor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.RczpList;
import com.lorritor.module.RCZPListContract;
import com.lorritor.presenter.RCZPListPresenter;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

/**
 * The mine page's recruitment tab: the positions the user's company published.
 */
public class MineZPFragment extends BaseFragment implements RCZPListContract.View {

    public static MineZPFragment getInstance() {
        return new MineZPFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's own title bar is hidden, so this fragment shows no heading of its own.
        view.findViewById(R.id.titleBar).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter is made for every resume. Its answer comes back later, through
        // setRCZPList on success or setRCZPListMessage on failure.
        new RCZPListPresenter(mActivity, this).getRCZPList(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @Override
    public void setRCZPList(RczpList list) {
        // tv_empty shows only when the page has no rows. The RecyclerView below still gets an
        // adapter, over the empty list.
        getView().findViewById(R.id.tv_empty).setVisibility(list.getData().getCurrentPageData().isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        // Each answer installs a new adapter over the response's own list, replacing the previous
        // one instead of updating it.
        recyclerView.setAdapter(new BaseRecyclerAdapter<RczpList.DataBean.CurrentPageDataBean>(mActivity, R.layout.item_user_list, list.getData().getCurrentPageData()) {
            @Override
            public void convert(BaseViewHolder holder, RczpList.DataBean.CurrentPageDataBean item) {
                // Any kind other than exactly "QZ", null included, counts as part-time. Such a row
                // gets the 兼职 label and opens ZWJZDetailActivity.
                boolean qz = "QZ".equals(item.getKind());
                holder.setText(R.id.tv_name, item.getInviteName());
                // A full-time row shows "全职 · " followed by its release time, and a part-time row
                // shows "兼职 · " followed by the same.
                holder.setText(R.id.tv_desc, (qz ? "全职 · " : "兼职 · ") + item.getReleaseTime());
                holder.setOnClickListener(R.id.ll, v -> {
                    Intent intent = new Intent(mActivity, qz ? ZWQZDetailActivity.class : ZWJZDetailActivity.class);
                    // The id goes out as a String extra, so an id of 7 becomes "7". From this
                    // screen the tag extra is always "2".
                    intent.putExtra("resourceId", "" + item.getId());
                    intent.putExtra("tag", "2");
                    startActivity(intent);
                });
            }
        });
    }

    @Override
    public void setRCZPListMessage(String msg) {
        showShortToast(msg);
    }
}
