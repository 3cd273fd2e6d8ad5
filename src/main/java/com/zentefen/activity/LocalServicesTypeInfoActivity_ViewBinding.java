/*
 * Binds the activity's view fields to their layout ids and sends clicks on the area, type and back
 * views to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the lookup root, so it must run after setContentView. unbind reverses the
 * work by nulling the fields and detaching the three click listeners; a second call throws because
 * target is cleared first.
 */
package com.zentefen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.circle.R;

public class LocalServicesTypeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LocalServicesTypeInfoActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View tvAreaView;

  private View tvTypeView;

  private View ivBackView;

  public LocalServicesTypeInfoActivity_ViewBinding(LocalServicesTypeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalServicesTypeInfoActivity_ViewBinding(final LocalServicesTypeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field name when the layout lacks the id or the view
    // has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity, so only its listener is wired and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalServicesTypeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTypeName = null;
    target.tvArea = null;
    target.tvType = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
