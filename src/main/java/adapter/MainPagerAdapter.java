/*
 * Supplies the three fragments of the main screen's pager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soldador.idphoto.purple.ui.fragment.CustomSizeFragment;
import com.soldador.idphoto.purple.ui.fragment.MineFragment;
import com.soldador.idphoto.purple.ui.fragment.PurpleHomeFragment;

/**
 * The main screen's pages in tab order: home, size, mine.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2, including 0, falls back to the home page. getItem runs
        // only when the FragmentManager holds no fragment for that position yet.
        switch (position) {
            case 1:
                return new CustomSizeFragment();
            case 2:
                return new MineFragment();
            default:
                return new PurpleHomeFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
