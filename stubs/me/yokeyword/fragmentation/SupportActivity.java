// Stand-in for the Fragmentation library (not served by any registry): only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that loads root fragments into a container and switches them by show/hide.
 */
public class SupportActivity extends AppCompatActivity {

    /**
     * The fragment of that class added through this activity, or null when there is none
     * (e.g. before the first load; after a recreation the restored one is found).
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentLoader.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentLoader.loadRootFragment(getSupportFragmentManager(), containerId, toFragment);
    }

    /**
     * Adds all fragments to the container; only the one at showPosition stays visible.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentLoader.loadMultipleRootFragment(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentLoader.showHideFragment(getSupportFragmentManager(), showFragment, hideFragment);
    }
}
