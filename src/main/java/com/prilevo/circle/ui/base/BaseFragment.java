/*
 * Gives each page its host activity, a layout inflated from resourceId, and ButterKnife bindings
 * for that layout. onAttach stores the context as an AppCompatActivity, onCreateView inflates the
 * layout and binds it, and onDestroyView releases the bindings so the fields no longer hold views
 * that are gone. A page that keeps resourceId at 0 has to override onCreateView, because inflating
 * resource 0 fails.
 */
package com.prilevo.circle.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The base of every page: it shows the layout {@link #resourceId()} names and binds it.
 */
public abstract class BaseFragment extends SupportFragment {
    protected AppCompatActivity mActivity;
    private Unbinder unbinder;

    /** The page's layout; a page that inflates its own in onCreateView leaves this at 0. */
    public int resourceId() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for a host that is not an AppCompatActivity.
        // mActivity stays null before attach, so showShortToast needs an attached page.
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(resourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes a repeated call a no-op, because ButterKnife throws when
        // the same binding is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showShortToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public ViewModelProvider getActivityViewModelProvider(AppCompatActivity activity) {
        // Scoped to the activity, so pages within one activity share the same ViewModels.
        return new ViewModelProvider(activity);
    }
}
