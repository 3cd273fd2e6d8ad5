/*
 * Sends the trimmed keyword to BusiTransferDataInfoPresenter as page 1 of 20 and lists the
 * returned shop-transfer listings. The activity is also the presenter's view. The presenter
 * answers through setBusiTransferDataInfo, which refills beanList, the list the adapter reads, or
 * through setBusiTransferDataInfoMessage, which shows a toast. Tapping a row's container opens
 * YSZRDetailActivity for that listing. A search can start from the button or from the keyboard's
 * search action.
 */
package com.talredor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the shop-transfer listings by keyword; a row opens its detail.
 */
public class SYZRSearchActivity extends BaseActivity implements BusiTransferDataInfoContract.View {
    private EditText etSearch;
    /**
     * The adapter holds this same list. It must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    private RecyclerView recyclerView;
    private BusiTransferDataInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syzr_search);
        etSearch = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(this, R.layout.item_fragment_syzr_sy, beanList) {
            @Override
            public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean) {
                holder.setText(R.id.tvTitle, bean.getTitle());
                holder.setText(R.id.tvAddress, bean.getAreaName() + "·" + bean.getAddress());
                holder.setText(R.id.tvZRF, bean.getSalePrice());
                // The 万 unit shows only for a price made of digits and dots, such as "35.5". A
                // worded price such as 面议 hides it.
                holder.setVisibility(R.id.tv_wan, bean.getSalePrice().matches("[0-9.]+") ? View.VISIBLE : View.GONE);
                // The pinned mark shows only when isTop is exactly "是". Any other value, null
                // included, hides it, because equals is called on the literal.
                holder.setVisibility(R.id.tv_zd_flag, "是".equals(bean.getIsTop()) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.tvData, bean.getAddTime());
                // Area uses the default locale's number format, so 1234.5 becomes "1,234.5m²" in
                // an English locale.
                holder.setText(R.id.tvMJ, NumberFormat.getInstance().format(bean.getAreaSize()) + "m²");
                // Only a null special name hides the view. An empty string still shows it.
                if (bean.getSpecialName() != null) {
                    holder.setVisibility(R.id.tvDPPT, View.VISIBLE);
                    holder.setSpecialText(R.id.tvDPPT, bean.getSpecialName());
                } else {
                    holder.setVisibility(R.id.tvDPPT, View.GONE);
                }
                holder.setText(R.id.tv_visits, bean.getViews() + "浏览");
                holder.setImage(SYZRSearchActivity.this, R.id.img, bean.getImgUrl());
                // The id is sent as a String extra because YSZRDetailActivity reads it with
                // getStringExtra.
                holder.setOnClickListener(R.id.ll, v -> startActivity(new Intent(SYZRSearchActivity.this, YSZRDetailActivity.class)
                        .putExtra("resourceId", bean.getId() + "")));
            }
        });
        presenter = new BusiTransferDataInfoPresenter(this, this);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returning true consumes the search action. Other editor actions return false and get
        // their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Each search starts again from page 1. A keyword of only spaces is trimmed and sent empty.
     */
    private void search() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("keyword", etSearch.getText().toString().trim());
        map.put("currentPage", "1");
        map.put("pageSize", "20");
        presenter.getBusiTransferDataInfo(map);
    }

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry) {
        // The list is cleared before the status check, so a reply whose status is not "1" empties
        // the results and shows the empty view.
        beanList.clear();
        if ("1".equals(entry.getStatus())) {
            beanList.addAll(entry.getData().getCurrentPageData());
        }
        findViewById(R.id.tv_empty).setVisibility(beanList.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is read back from the RecyclerView because the activity keeps no field for
        // it.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setBusiTransferDataInfoMessage(String message) {
        showShortToast(message);
    }
}
