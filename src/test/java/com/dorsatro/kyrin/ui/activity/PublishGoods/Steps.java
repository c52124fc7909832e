package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorStandInActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the user does on the publishing screens, as the publishing tests share it.
 */
final class Steps {

    /**
     * The H5 spec page's answer (its specList call): one white/black version at 189000, 2 in stock.
     */
    static final String SPEC = "{\"specList\":[],\"productList\":[{\"prodPrice\":189000,\"prodStock\":2,\"specPropValues\":["
            + "{\"propId\":1,\"propName\":\"外观\",\"propValue\":\"白色\",\"propValueId\":11},"
            + "{\"propId\":2,\"propName\":\"内饰\",\"propValue\":\"黑色\",\"propValueId\":21}]}]}";

    private Steps() {
    }

    /**
     * Clicks the view showing text (or the nearest parent that takes clicks).
     */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Presses control and expects the toast message (a check that refuses).
     */
    static void refused(View screen, String control, String message) {
        click(screen, control);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Types text into the field that shows (or hints) shown.
     */
    static void type(View root, String shown, String text) {
        View field = find(root, shown);
        if (field == null) {
            fail("no field shows " + shown);
        }
        ((TextView) field).setText(text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the screen from started for a result (it must be of type cls).
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, request.intent).setup().get();
    }

    /**
     * Hands the result the screen opened with open() finished with back to from.
     */
    static void back(Activity from, Activity opened) {
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /**
     * Picks the row showing text on the category or property screen from opened.
     */
    static <T extends Activity> void pick(Activity from, Class<T> cls, String text) {
        T screen = open(from, cls);
        click(screen.getWindow().getDecorView(), text);
        back(from, screen);
    }

    /**
     * Answers the H5 spec page from opened with json, as the page's specList call does.
     */
    static void spec(Activity from, String json) {
        WebViewActivity page = open(from, WebViewActivity.class);
        page.binding.webView.dispatchFromPage("specList", json, null);
        back(from, page);
    }

    /**
     * Small image files (real PNGs) in the app's files folder.
     */
    static List<LocalMedia> images(String name, int count) throws Exception {
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + i + ".png");
            ImageIO.write(new BufferedImage(8 + i, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            media.add(new LocalMedia(file.getPath(), PictureMimeType.ofImage()));
        }
        return media;
    }

    /**
     * Presses the add cell of an image grid, chooses the album (相册) and picks media there.
     */
    static void add(Activity from, RecyclerView grid, List<LocalMedia> media) {
        PictureSelector.supply(media);
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        ((ViewGroup) cell.itemView).getChildAt(0).performClick();
        shadowOf(listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(1);
        back(from, open(from, PictureSelectorStandInActivity.class));
    }

    /**
     * Opens the other-goods form for type (2 electric vehicles, 3 parts, 4 pet supplies) the way an
     * H5 page's releaseGoods call does.
     */
    static PublishProductsActivity productsForm(String type) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, "/views/supplier/goods.html")).setup().get();
        page.binding.webView.dispatchFromPage("releaseGoods", "{\"type\":\"" + type + "\"}", null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishProductsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PublishProductsActivity.class, next).setup().get();
    }

    /**
     * Fills the pet-supplies form: title, 猫咪用品 → 猫粮 (its properties keep their first values),
     * spec, location, one display and one detail image.
     */
    static void fillCatFood(PublishProductsActivity form) throws Exception {
        View screen = form.getWindow().getDecorView();
        type(screen, "请输入商品标题", "进口猫粮 2kg");
        category(form, "猫咪用品", "猫粮");
        click(screen, "商品规格");
        spec(form, SPEC);
        type(screen, "请输入商品所在地", "广州");
        add(form, form.binding.photoRecycler, images("display", 1));
        add(form, form.binding.introRecycler, images("detail", 1));
    }

    /**
     * Chooses a category and then one of its children on the other-goods form.
     */
    static void category(PublishProductsActivity form, String name, String child) {
        click(form.getWindow().getDecorView(), "类型");
        pick(form, CommodityCategoryActivity.class, name);
        pick(form, CommodityCategoryActivity.class, child);
    }
}
