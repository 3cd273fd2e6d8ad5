/*
 * Connects WorkShopDetailActivity's fields and click methods to the views of its layout, and can
 * undo that connection. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it on the target. For the four clickable views it also keeps the view
 * and routes its clicks to the matching handler. unbind reverses all of this, clearing every field
 * and listener so the views no longer reach the activity.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.view.Banner;

public class WorkShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private WorkShopDetailActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the fields on
     * the target are cleared.
     */
    private View collectBtnView;
    private View backView;
    private View onlineBtnView;
    private View callBtnView;

    public WorkShopDetailActivity_ViewBinding(WorkShopDetailActivity target) {
        // Binding an activity searches from its window's decor view, so every id in the content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public WorkShopDetailActivity_ViewBinding(final WorkShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
        target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.tagsRecyclerview = Utils.findRequiredViewAsType(source, R.id.tags_recyclerview, "field 'tagsRecyclerview'", RecyclerView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.areaSizeTv = Utils.findRequiredViewAsType(source, R.id.area_size_tv, "field 'areaSizeTv'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.detailRecyclerview = Utils.findRequiredViewAsType(source, R.id.detail_recyclerview, "field 'detailRecyclerview'", RecyclerView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
        target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.hasCeriTag = Utils.findRequiredViewAsType(source, R.id.has_ceri_tag, "field 'hasCeriTag'", TextView.class);
        // Clickable views are found once and then cast, because the same view serves both the
        // field and the listener. The description names both uses, so a missing view reports each
        // of them.
        view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onCollectBtn'");
        target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
        collectBtnView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
        target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
        onlineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnlineBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
        target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
        callBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WorkShopDetailActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the guard above holds even if a later
        // step throws.
        this.target = null;

        target.topImgBanner = null;
        target.bannerIndexTv = null;
        target.titleTv = null;
        target.addressTv = null;
        target.tagsRecyclerview = null;
        target.payTypeTv = null;
        target.priceTv = null;
        target.areaSizeTv = null;
        target.mapView = null;
        target.detailRecyclerview = null;
        target.descriptionTv = null;
        target.areaNameTv = null;
        target.relUserNameTv = null;
        target.companyNameTv = null;
        target.hasCeriTag = null;
        target.collectBtn = null;
        target.back = null;
        target.companyTv = null;
        target.onlineBtn = null;
        target.callBtn = null;

        // Listeners are removed as well as the fields, because each listener holds the activity
        // and would otherwise keep it reachable through the views.
        collectBtnView.setOnClickListener(null);
        collectBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
        onlineBtnView.setOnClickListener(null);
        onlineBtnView = null;
        callBtnView.setOnClickListener(null);
        callBtnView = null;
    }
}
