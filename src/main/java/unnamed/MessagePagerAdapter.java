/*
 * Adds tab titles to the fragment pager adapter, matched to pages by index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * FragmentListPagerAdapter with tab titles: titles.get(i) names fragments.get(i).
 */
public class MessagePagerAdapter extends FragmentListPagerAdapter {
    private List<String> titles;

    public MessagePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list, or one shorter than the pages, gives a null title for the extra pages
        // instead of throwing.
        if (titles == null || position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }
}
