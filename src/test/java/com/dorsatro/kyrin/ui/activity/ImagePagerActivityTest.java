/*
 * Checks the full-screen image pager two ways. The first opens it from the feedback photo after an
 * upload. The second opens it at a given position through AppUtils.photoDetail. indicator reads
 * the "position/count" text, which counts from 1.
 */
package com.dorsatro.kyrin.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.FeedbackViewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ImagePagerActivityTest extends AppTest {

    private static String indicator(ImagePagerActivity pager) {
        return ((TextView) pager.findViewById(R.id.tv_indicator)).getText().toString();
    }

    @Test
    public void tappingTheFeedbackPhotoShowsItFullScreen() throws Exception {
        loggedIn("13700000062");
        FeedbackActivity feedback = start(FeedbackActivity.class, null);
        // the photo square: first tap opens the photo menu, after the upload a tap shows the photo
        FeedbackViewModel viewModel = feedback.binding.getViewModel();
        // With no uploaded image yet, running the photo command opens the photo menu instead of
        // the pager.
        viewModel.photoClickCommand.execute();
        idle();
        feedback.findViewById(R.id.takePhotoBtn).performClick();
        answerImagePicker(feedback, photo("scratch"));
        waitFor("photo uploaded", () -> viewModel.imagePath.get() != null);
        // Once imagePath is set, the same command opens ImagePagerActivity.
        viewModel.photoClickCommand.execute();

        // The pager is started from the application context, so it is looked up there and not on
        // FeedbackActivity.
        ImagePagerActivity pager = next(RuntimeEnvironment.getApplication(), ImagePagerActivity.class);
        ViewPager pages = pager.findViewById(R.id.vp_img);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("1/1", indicator(pager));
    }

    @Test
    public void opensAtTheTappedPositionAndTheIndicatorFollowsThePages() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            photos.add(photo(name).getAbsolutePath());
        }
        // photoDetail records its start on the application, and the test then launches that
        // recorded intent itself.
        AppUtils.photoDetail(1, photos);
        ImagePagerActivity pager = start(ImagePagerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ViewPager pages = pager.findViewById(R.id.vp_img);
        assertEquals(1, pages.getCurrentItem());
        // Position 1 of three photos is shown as "2/3", because the indicator counts from 1.
        assertEquals("2/3", indicator(pager));
        // Changing the page updates the indicator, so index 2 shows "3/3".
        pages.setCurrentItem(2);
        assertEquals("3/3", indicator(pager));
    }
}
