/*
 * Tests for the video screen opened from H5 pages. A lesson page's toPlay call closes the page and
 * starts the video screen with the URL. Leaving reopens the lesson page with its URL and title.
 * Once that page reports full progress it is told onPlayChange(0) if playback had not completed,
 * or onPlayChange(1) if it had. A goods detail page's toPlayVideo instead keeps the page open, and
 * an empty URL shows the failure view and leaves without reopening anything.
 */
package com.dorsatro.kyrin.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.Pages;
import com.dorsatro.kyrin.core.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.google.gson.Gson;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Recording shadow captures each web view's loaded URL and the calls made into the page, which
 * Pages.loaded and Pages.pageCalls read.
 */
@Config(shadows = Pages.Recording.class)
public class VideoPlayActivityTest extends AppTest {

    /** A lesson page asks to play its video; the page closes and the video screen opens. */
    private VideoPlayActivity playFromLesson() {
        WebViewActivity lesson = h5Page("/views/learn/lesson.html", "课程");
        fromPage(lesson, "toPlay", "{\"url\":\"" + backend.url() + "media/lesson.mp4\"}");
        assertTrue(lesson.isFinishing());
        VideoPlayActivity video = next(lesson, VideoPlayActivity.class);
        assertEquals(backend.url() + "media/lesson.mp4", video.getIntent().getStringExtra("videoUrl"));
        // A non-empty video URL keeps the failure view hidden.
        assertEquals(View.GONE, video.binding.failureRl.getVisibility());
        return video;
    }

    /** The page the video screen reopens, and what it tells the page once loaded. */
    private static List<String> reopenedPage(VideoPlayActivity video) {
        assertTrue(video.isFinishing());
        WebViewActivity page = next(video, WebViewActivity.class);
        // The reopened URL is the H5 base from the kyrin.h5.url system property plus the lesson
        // path.
        assertEquals(System.getProperty("kyrin.h5.url") + "/views/learn/lesson.html", Pages.loaded(page.binding.webView));
        assertEquals("课程", page.getIntent().getStringExtra(WebViewActivity.EXTRA_TITLE));
        // Reporting progress 100 marks the page as loaded, and the one-second idle lets work
        // posted after the load run before the recorded calls are read.
        shadowOf(page.binding.webView).getWebChromeClient().onProgressChanged(page.binding.webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Pages.pageCalls(page.binding.webView);
    }

    @Test
    public void leavingBeforeTheEndAsksAndTellsThePageStatus0() {
        VideoPlayActivity video = playFromLesson();
        // llContent is the leave control. Before completion it asks for confirmation; 取消 keeps the
        // screen, and the back key brings up the same dialog.
        press(video.binding.llContent);
        assertTrue(dialogShows("未播放完成,确定要退出播放吗？"));
        press(dialog(), "取消");
        assertFalse(video.isFinishing());
        video.onBackPressed();
        idle();
        assertTrue(dialogShows("未播放完成,确定要退出播放吗？"));
        press(dialog(), "退出");
        assertTrue(reopenedPage(video).contains("onPlayChange(0)"));
    }

    @Test
    public void leavingAfterTheEndTellsThePageStatus1() {
        VideoPlayActivity video = playFromLesson();
        // Marking playback as completed means leaving needs no confirmation.
        video.binding.videoPlayer.onStateAutoComplete();
        press(video.binding.llContent);
        assertFalse(dialogShows("未播放完成,确定要退出播放吗？"));
        assertTrue(reopenedPage(video).contains("onPlayChange(1)"));
    }

    @Test
    public void videoOfAGoodsDetailKeepsThePageAndAnEmptyUrlShowsTheFailureView() {
        H5_ToUrlEntity goods = new Gson().fromJson("{\"url\":\"/views/cardetail/index.html?commoNo=C100\",\"name\":\"商品详情\","
                + "\"barType\":\"" + H5ActionRegistry.BAR_PK + "\",\"optBar\":[{\"func\":\"pkComparison\"}]}", H5_ToUrlEntity.class);
        WebViewActivity detail = start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_H5_ENTITY, goods));
        fromPage(detail, "toPlayVideo", "{\"url\":\"" + backend.url() + "media/car.mp4\"}");
        assertFalse(detail.isFinishing());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("toPlayVideo", intent.getStringExtra("action"));
        // An empty videoUrl shows the failure view, and leaving then finishes without starting any
        // page.
        VideoPlayActivity video = start(VideoPlayActivity.class, intent.putExtra("videoUrl", ""));
        assertEquals(View.VISIBLE, video.binding.failureRl.getVisibility());
        video.binding.llContent.performClick();
        assertTrue(video.isFinishing());
        assertNull(shadowOf(video).getNextStartedActivity());
    }
}
