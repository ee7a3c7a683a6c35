/*
 * Robolectric tests walk the screens in order: launcher to accept screen, accept to Main3Activity,
 * open to the pager, then paging, button visibility, the ad spinner and up navigation. The pager
 * helper builds a Main6Activity from chosen drawables, as Main3Activity does, and page() finds one
 * page's views by its fragment argument. Main6Activity.mPager and MainActivity.Ads are static, so
 * each test reads the pager of the activity it set up last, and the test that changes Ads puts it
 * back.
 */
package com.milalor.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Takes one intent from Robolectric's record of started activities and gives its class name;
     * if nothing was started, getComponent is called on null and the test fails with
     * NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensAcceptScreen() {
        assertEquals(Main2Activity.class.getName(), next(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void acceptShowsSpinnerThenOpensMain3WithHint() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        activity.findViewById(R.id.imageButton).performClick();
        // The dialog must be up straight after the click, before any posted work runs.
        assertTrue(activity.progressDialog2.isShowing());
        // Runs what was posted to the main looper; only after this must the dialog be gone,
        // Main3Activity started and the connection toast shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog2.isShowing());
        assertEquals(Main3Activity.class.getName(), next(activity));
        assertEquals("Check Your Connexition Internet and press Accept Button again",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openGuideHandsPagesToPager() {
        Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
        activity.findViewById(R.id.open).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main6Activity.class.getName(), intent.getComponent().getClassName());
        DataWrapper dw = (DataWrapper) intent.getSerializableExtra("data");
        // The ids must come back in PAGES order, page1, page2, page3.
        assertEquals(Arrays.asList(R.drawable.page1, R.drawable.page2, R.drawable.page3),
                dw.getdatas().stream().map(contentbutton::getImage).collect(Collectors.toList()));
    }

    /**
     * Returns the controller unstarted, so each caller picks create() alone or the full setup().
     */
    private static ActivityController<Main6Activity> pager(int... images) {
        ArrayList<contentbutton> datas = new ArrayList<>();
        for (int image : images) {
            datas.add(new contentbutton(image));
        }
        Intent intent = new Intent().putExtra("data", new DataWrapper(datas));
        return Robolectric.buildActivity(Main6Activity.class, intent);
    }

    /**
     * Index is zero-based while EXTRA_POSITION is one-based, so index 0 matches a fragment whose
     * argument is 1. Only fragments present in the fragment manager are searched, and a page that
     * is not there fails with AssertionError.
     */
    private static View page(Main6Activity activity, int index, int id) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof Main6Activity.PlaceholderFragment
                    && fragment.getArguments().getInt("EXTRA_POSITION") == index + 1) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void pagerShowsPagesAndMovesNextAndBack() {
        Main6Activity activity = pager(R.drawable.page1, R.drawable.page2, R.drawable.page3).setup().get();
        assertEquals(3, Main6Activity.mPager.getAdapter().getCount());
        // setup() lays out the pager, so page 0, its first item, is already in place.
        ImageView image = (ImageView) page(activity, 0, R.id.img);
        assertEquals(R.drawable.page1, shadowOf(image.getDrawable()).getCreatedFromResId());
        // button2 on page 0 moves item 0 to 1, then button1 on page 1 moves it back to 0.
        page(activity, 0, R.id.button2).performClick();
        assertEquals(1, Main6Activity.mPager.getCurrentItem());
        page(activity, 1, R.id.button1).performClick();
        assertEquals(0, Main6Activity.mPager.getCurrentItem());
    }

    @Test
    public void buttonsShowByPagePlace() {
        ActivityController<Main6Activity> controller = pager(R.drawable.page1, R.drawable.page2, R.drawable.page3);
        Main6Activity activity = controller.setup().get();
        // With item 1 current, the test expects all three pages to be present for page() to find.
        Main6Activity.mPager.setCurrentItem(1);
        // Rows are pages and columns are button1 then button2: the first page hides button1, the
        // last hides button2, the middle shows both.
        int[][] expected = {{View.INVISIBLE, View.VISIBLE}, {View.VISIBLE, View.VISIBLE}, {View.VISIBLE, View.INVISIBLE}};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], page(activity, i, R.id.button1).getVisibility());
            assertEquals(expected[i][1], page(activity, i, R.id.button2).getVisibility());
        }
        controller.pause().stop().destroy();
        // A single page is both first and last, so both buttons must be hidden.
        Main6Activity lone = pager(R.drawable.page1).setup().get();
        assertEquals(View.INVISIBLE, page(lone, 0, R.id.button1).getVisibility());
        assertEquals(View.INVISIBLE, page(lone, 0, R.id.button2).getVisibility());
    }

    @Test
    public void spinnerClosesOnEitherAdsAnswer() {
        for (boolean ads : new boolean[] {false, true}) {
            MainActivity.Ads = ads;
            // Only create() is run, so the spinner is checked as onCreate leaves it.
            Main6Activity activity = pager(R.drawable.page1).create().get();
            assertTrue(activity.progressDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.progressDialog.isShowing());
        }
        // Put back because the flag is static and would otherwise carry into later tests.
        MainActivity.Ads = false;
    }

    @Test
    public void upReturnsToMain3() {
        Main6Activity activity = pager(R.drawable.page1).setup().get();
        // Robolectric carries out no navigateUpTo: the home item is handled, with Main3Activity as the parent.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The parent is read from getSupportParentActivityIntent, as no started intent is
        // recorded.
        assertEquals(Main3Activity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
