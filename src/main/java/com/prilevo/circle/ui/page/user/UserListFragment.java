/*
 * Subclasses pass four strings: the list name, which is sent with the stored user id to the API's
 * userList call; the page title; and the two map keys each row reads. When the view is created the
 * request runs. On success the current page's rows fill a RecyclerView, and the empty-state view
 * shows only when that page has no rows. On error a toast shows the message.
 */
package com.prilevo.circle.ui.page.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PageList;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.util.Map;

/**
 * A page the mine page starts that lists one of the user's lists: each row shows one field over
 * another.
 */
public abstract class UserListFragment extends BaseFragment {
    private final String list;
    private final String title;
    private final String nameField;
    /**
     * These are keys into each row's map. For example, a subclass passing "relName" and
     * "visitTime" puts each row's relName in tv_name and its visitTime in tv_desc.
     */
    private final String descField;

    protected UserListFragment(String list, String title, String nameField, String descField) {
        this.list = list;
        this.title = title;
        this.nameField = nameField;
        this.descField = descField;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.tv_back).setOnClickListener(v -> pop());
        // The request runs each time the view is created.
        RetrofitUtil.execute(new BaseRepository().getApiService().userList(SpUtils.getInstance().getUserId(), list), new SObserver<PageList<Map<String, String>>>() {
            @Override
            public void onSuccess(PageList<Map<String, String>> rows) {
                // An empty page still gets an adapter, with no rows, so only the empty-state view
                // is seen.
                view.findViewById(R.id.tv_empty).setVisibility(rows.getCurrentPageData().isEmpty() ? View.VISIBLE : View.GONE);
                ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new BaseRecyclerAdapter<Map<String, String>>(mActivity, R.layout.item_user_list, rows.getCurrentPageData()) {
                    @Override
                    public void convert(BaseViewHolder holder, Map<String, String> row) {
                        holder.setText(R.id.tv_name, row.get(nameField));
                        holder.setText(R.id.tv_desc, row.get(descField));
                    }
                });
            }

            @Override
            public void onError(String msg) {
                showShortToast(msg);
            }
        });
    }
}
