/*
 * Wires a JNNewsDetailsActivity2 to its layout. The constructor finds three required views, stores
 * them in the activity's fields, and routes clicks on the release button to onViewClicked. unbind
 * undoes all of it and may run only once, after the layout is in place.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevo.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the video news screen's comment box, title bar and comment list, and its release button to onViewClicked.
 */
public class JNNewsDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private JNNewsDetailsActivity2 target;

  private View tvReleaseView;

  public JNNewsDetailsActivity2_ViewBinding(JNNewsDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public JNNewsDetailsActivity2_ViewBinding(final JNNewsDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another type.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvReleaseView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
    // clicking after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JNNewsDetailsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.commonTitleBar = null;
    target.recyclerView = null;

    // Detaching the listener drops its hold on the activity, so no click reaches the activity
    // after unbinding.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
