/*
 * A Robolectric test of the part-details screen opened from the second of two rows on the parts
 * form. It checks the name first and the images second. It then supplies camera and album photos
 * and reads the "parts" result extra. Finally it checks that the part appears in its row and stays
 * with that row when an earlier row is removed.
 */
package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.entity.body.AutoPartsBody;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PublishPartsInfoActivityTest extends AppTest {

    @Test
    public void checkedPartWithThreePhotosGoesBackToItsRow() throws Exception {
        loggedIn("13800000021");
        PublishAutoPartsActivity parts = start(PublishAutoPartsActivity.class, null);
        PublishAutoPartsActivityTest.addPartRow(parts);
        PublishAutoPartsActivityTest.addPartRow(parts);
        // Lets both rows settle so that row id 1 can be found.
        idle();
        // Tapping this row's remarks area opens the details screen for that row.
        parts.findViewById(1).findViewById(com.dorsatro.kyrin.R.id.rl_remarks).performClick();
        PublishPartsInfoActivity screen = nextForResult(parts, PublishPartsInfoActivity.class);

        press(screen, "确定");
        // The name is checked before the images; the remark is optional and never checked.
        assertEquals("请输入配件名称!", ShadowToast.getTextOfLatestToast());
        type(screen, "请输入配件名称", "前大灯");
        type(screen, "请输入配件说明（选填）", "左侧，带透镜总成的那种");
        press(screen, "确定");
        assertEquals("请选择图片!", ShadowToast.getTextOfLatestToast());

        // one photo from the camera, then the album fills the two free places
        press(screen.binding.photoList.getChildAt(0));
        choose("拍照");
        answerImageGrid(screen, "part", 4);
        press(screen.binding.photoList.getChildAt(1));
        choose("相册");
        answerImageGrid(screen, "part", 4);

        press(screen, "确定");
        waitFor("part details", screen::isFinishing);
        // The result is read from the finished screen before it is handed back to the form.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AutoPartsBody.PartsListBean part = (AutoPartsBody.PartsListBean) shadowOf(screen).getResultIntent()
                .getSerializableExtra("parts");
        // Going through Gson's JSON tree reads picList by its serialized name.
        JsonArray urls = new Gson().toJsonTree(part).getAsJsonObject().getAsJsonArray("picList");
        // Three URLs are sent, and each must resolve to a file the backend stored.
        assertEquals(3, urls.size());
        for (JsonElement url : urls) {
            assertNotNull(backend.fileAt(url.getAsString()));
        }
        back(parts, screen);
        assertNotNull(find(parts.findViewById(1), "前大灯"));
        // The row shows the 11-character remark cut to its first 10 characters, followed by " /
        // 已上传".
        assertNotNull(find(parts.findViewById(1), "左侧，带透镜总成的那 / 已上传"));

        // removing the first row renumbers the rest; the part stays with its row
        parts.findViewById(0).findViewById(com.dorsatro.kyrin.R.id.iv_clear).performClick();
        assertEquals(1, parts.binding.llParts.getChildCount());
        // The remaining row is numbered from 1 again after the one above it is removed.
        assertEquals("1", ((TextView) parts.findViewById(com.dorsatro.kyrin.R.id.tv_num)).getText().toString());
        assertNotNull(find(parts.binding.llParts, "前大灯"));
    }
}
