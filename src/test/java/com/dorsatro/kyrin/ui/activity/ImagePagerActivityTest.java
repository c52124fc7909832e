package com.dorsatro.kyrin.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.utils.AppUtils;
import org.robolectric.shadows.ShadowActivity;
import android.app.Activity;
import unnamed.FeedbackViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ImagePagerActivityTest extends AppTest {

    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    private static ImagePagerActivity open(Intent intent) {
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        idle();
        return pager;
    }

    private static String indicator(ImagePagerActivity pager) {
        return ((TextView) pager.findViewById(R.id.tv_indicator)).getText().toString();
    }

    @Test
    public void tappingTheFeedbackPhotoShowsItFullScreen() throws Exception {
        loggedIn("13700000062");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle();
        // the photo square: first tap opens the photo menu, after the upload a tap shows the photo
        FeedbackViewModel viewModel = feedback.binding.getViewModel();
        viewModel.photoClickCommand.execute();
        idle();
        feedback.findViewById(R.id.takePhotoBtn).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(feedback).getNextStartedActivityForResult();
        shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo("scratch.png")))));
        waitFor("photo uploaded", () -> viewModel.imagePath.get() != null);
        viewModel.photoClickCommand.execute();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        ImagePagerActivity pager = open(intent);
        ViewPager pages = pager.findViewById(R.id.vp_img);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("1/1", indicator(pager));
    }

    @Test
    public void opensAtTheTappedPositionAndTheIndicatorFollowsThePages() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            photos.add(photo(name));
        }
        AppUtils.photoDetail(1, photos);
        ImagePagerActivity pager = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ViewPager pages = pager.findViewById(R.id.vp_img);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("2/3", indicator(pager));
        pages.setCurrentItem(2);
        assertEquals("3/3", indicator(pager));
    }
}
