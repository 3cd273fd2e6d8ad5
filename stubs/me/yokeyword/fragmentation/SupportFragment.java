// Stand-in for the Fragmentation library (not served by any registry): only the members this app calls.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment that can start another fragment on top of itself (back pops it) and can host root
 * fragments of its own in its child fragment manager.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * The activity this fragment is attached to, set in onAttach.
     */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    /**
     * Adds toFragment to the container this fragment sits in and hides this one, on the back
     * stack, so Back (or pop()) removes it and shows this fragment again.
     */
    public void start(ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        getParentFragmentManager().beginTransaction()
                .add(getId(), fragment, fragment.getClass().getName())
                .hide(this)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    /**
     * Removes the fragment last started in this fragment's manager.
     */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentLoader.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentLoader.loadRootFragment(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentLoader.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentLoader.showHideFragment(getChildFragmentManager(), showFragment, hideFragment);
    }
}
