/*
 * Drives FeedbackActivity, reached from AboutUsActivity, through text entry, photo upload and
 * submit. The first test checks the stored record and that the uploaded file matches the scaled
 * local image. The second checks the order of the local checks and that a badly formed phone
 * number is refused with nothing stored for that user. addPhoto is the shared step that opens the
 * photo menu, answers the image picker and waits until the view model holds the uploaded path.
 */
package com.dorsatro.kyrin.ui.activity;

import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiMine;
import com.dorsatro.kyrin.ui.activity.user.AboutUsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends AppTest {

    /**
     * Logs in first so the submission is tied to this phone, then reaches the screen through
     * AboutUsActivity's 意见反馈 entry.
     */
    private FeedbackActivity open(String phone) throws Exception {
        loggedIn(phone);
        return open(start(AboutUsActivity.class, null), "意见反馈", FeedbackActivity.class);
    }

    /**
     * Presses the photo square, takes a photo from its menu and waits for the upload.
     */
    private static void addPhoto(FeedbackActivity feedback) throws Exception {
        View takePhoto = feedback.findViewById(R.id.takePhotoBtn);
        // The take-photo button stays hidden until the photo square is pressed.
        assertFalse(takePhoto.isShown());
        press(feedback, "添加图片");
        assertTrue(takePhoto.isShown());
        takePhoto.performClick();
        answerImagePicker(feedback, photo("feedback"));
        // imagePath is set only once the upload finishes, so waitFor polls until it is non-null.
        waitFor("photo upload", () -> feedback.binding.getViewModel().imagePath.get() != null);
    }

    @Test
    public void feedbackWithPhotoIsStored() throws Exception {
        FeedbackActivity feedback = open("13800000049");
        type(feedback, "请输入您的意见或建议", "搜索太慢");
        type(feedback, "请输入联系电话", "13900000049");
        View addIcon = view(feedback, "添加图片");
        addPhoto(feedback);
        // idle lets pending layout run before checking that the add-photo icon is hidden.
        idle();
        assertFalse(addIcon.isShown());
        // The scaled image's local path is kept so its bytes can be compared with the file the
        // backend stored.
        String scaled = feedback.binding.getViewModel().imagePath.get();
        press(feedback, "提交");
        waitForToast("已提交");
        assertTrue(feedback.isFinishing());
        List<ApiMine.Feedback> stored = backend.mine.feedbacks();
        ApiMine.Feedback last = stored.get(stored.size() - 1);
        // The three fields are joined into one string so that a single assertion shows them all
        // when it fails.
        assertEquals("13800000049 搜索太慢 13900000049", last.userPhone + " " + last.content + " " + last.phone);
        // The backend's file equals the scaled local file byte for byte, so the scaled image is
        // what gets uploaded.
        assertArrayEquals(Files.readAllBytes(Paths.get(scaled)), backend.fileAt(last.picUrl));
    }

    @Test
    public void checksComeInOrderAndAWrongPhoneIsRefused() throws Exception {
        FeedbackActivity feedback = open("13800000149");
        press(feedback, "提交");
        // The checks run in a fixed order: content, then phone, then image. Each message appears
        // only once the fields before it are filled.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, "请输入您的意见或建议", "搜索太慢");
        press(feedback, "提交");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // "12345" is enough to get past the empty-phone check. It is refused only after a photo is
        // added, and that message arrives asynchronously, which is why the test uses waitForToast.
        type(feedback, "请输入联系电话", "12345");
        press(feedback, "提交");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        addPhoto(feedback);
        press(feedback, "提交");
        waitForToast("手机号格式不正确");
        assertFalse(feedback.isFinishing());
        // No feedback from this user may be stored after the refusal.
        for (ApiMine.Feedback stored : backend.mine.feedbacks()) {
            assertNotEquals("13800000149", stored.userPhone);
        }
    }
}
