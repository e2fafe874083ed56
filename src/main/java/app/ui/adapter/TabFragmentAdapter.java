/*
 * Feeds a fixed list of fragments to a pager and resolves tab titles from string resource ids.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

public class TabFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    private int[] titleResIds;

    public TabFragmentAdapter(Context context, androidx.fragment.app.FragmentManager fm, List<Fragment> fragments, int[] titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titleResIds = titles;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int pos) {
        return this.fragments.get(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title array yields "" for every tab. Otherwise titleResIds needs at least as
        // many entries as there are fragments, or a later position throws.
        if (this.titleResIds.length > 0) {
            return this.context.getResources().getString(this.titleResIds[position]);
        }
        return "";
    }
}
