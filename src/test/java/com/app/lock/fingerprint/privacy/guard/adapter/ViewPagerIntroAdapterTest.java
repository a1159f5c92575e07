/*
 * Checks the four intro pages twice. The first test uses a bare FragmentActivity that hosts a new
 * ViewPager, and the second uses IntroActivity across a recreation. collectDescriptions walks each
 * view tree and gathers the text of every tvDes view into a sorted set. Because sets are compared,
 * page order does not matter, and neither do the neighbouring pages the pager keeps alive.
 */
package com.app.lock.fingerprint.privacy.guard.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.lock.fingerprint.privacy.guard.R;
import com.app.lock.fingerprint.privacy.guard.activity.login.IntroActivity;
import com.brinedor.ads.AdsTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerIntroAdapterTest {

    @After
    public void tearDown() throws Exception {
        // Runs after each test, so ad library state left by one test does not leak into the next.
        AdsTestSupport.resetLibrary();
    }

    @Test
    public void pagerShowsTheFourIntroPages() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager viewPager = new ViewPager(activity);
        // A fragment pager adapter needs a container with an id, so one is generated before the
        // adapter is set.
        viewPager.setId(View.generateViewId());
        activity.setContentView(viewPager);
        viewPager.setAdapter(new ViewPagerIntroAdapter(activity.getSupportFragmentManager()));

        Set<String> shown = new TreeSet<>();
        for (int page = 0; page < 4; page++) {
            // The page is jumped to without animation, and idling the main looper then commits the
            // fragment transactions.
            viewPager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass adds the current page and its neighbours, so by the fourth pass every page
            // has been seen.
            collectDescriptions(viewPager, shown);
        }

        assertEquals(4, viewPager.getAdapter().getCount());
        Set<String> expected = new TreeSet<>();
        for (int des : new int[]{R.string.description_intro_1, R.string.description_intro_2,
                R.string.description_intro_3, R.string.description_intro_4}) {
            expected.add(activity.getString(des));
        }
        // The shown set must equal exactly the four description strings.
        assertEquals(expected, shown);
    }

    @Test
    public void pagesKeepTheirTextWhenTheScreenIsRecreated() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        ViewPager viewPager = controller.get().findViewById(R.id.viewPager);
        // Page 2 is selected so the restored state is not simply the first page.
        viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds a new one, and its fragment manager restores
        // the page fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The pager is looked up again because the old reference belongs to the destroyed
        // activity.
        viewPager = controller.get().findViewById(R.id.viewPager);
        int[] descriptions = {R.string.description_intro_1, R.string.description_intro_2,
                R.string.description_intro_3, R.string.description_intro_4};
        for (int page = 0; page < 4; page++) {
            // instantiateItem returns the fragment for that page. finishUpdate then commits the
            // pending transaction so that requireView has a view.
            Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, page);
            viewPager.getAdapter().finishUpdate(viewPager);
            Set<String> shown = new TreeSet<>();
            collectDescriptions(fragment.requireView(), shown);
            // Each page must show exactly one description, its own, and the message names the
            // failing page.
            assertEquals("page " + page, Collections.singleton(controller.get().getString(descriptions[page])), shown);
        }
    }

    private static void collectDescriptions(View view, Set<String> out) {
        // A matching view is not searched further. Any other view group is walked through all of
        // its children.
        if (view.getId() == R.id.tvDes) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectDescriptions(group.getChildAt(i), out);
            }
        }
    }
}
