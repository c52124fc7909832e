/*
 * Static helpers shared across screens. init stores the application context; getContext hands it
 * to photoDetail and to ImageUtils.saveScaleImage, and throws IllegalStateException if init has
 * not run yet. The other helpers stand alone: upload parts, asset text, nested list scrolling, an
 * input filter, clearing a cache directory and price formatting.
 */
package com.dorsatro.kyrin.core.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.dorsatro.kyrin.ui.activity.ImagePagerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * App-wide helpers. init is called by the application before anything else.
 */
public class AppUtils {

    private static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held in this static field.
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("AppUtils.init was not called");
        }
        return context;
    }

    /**
     * 文件列表转成上传用的表单部件，每个文件一个 "files" 部件
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        }
        return parts;
    }

    /**
     * 全屏查看图片，从第position张开始
     */
    public static void photoDetail(int position, ArrayList<String> urls) {
        Intent intent = new Intent(getContext(), ImagePagerActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("list_url", urls);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 读取assets下的文本文件，读不到时返回空串
     */
    public static String readAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded as UTF-8 once, so a multi-byte character
            // split across two reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 嵌在滚动布局里的列表不自己滚动，滑动交给外层
     */
    public static void reducingSlidingconflict(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        final Pattern special = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]");
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted text if any character in it matches;
                // pasting "ab#c" inserts nothing. null keeps the input as typed.
                return special.matcher(source).find() ? "" : null;
            }
        }});
    }

    /**
     * 删除缓存目录dirName下的所有文件
     */
    public static void deleteFileContents(Context context, String dirName) {
        // listFiles returns null when the directory doesn't exist, so a missing directory does
        // nothing. delete fails on a non-empty subdirectory, so nested contents stay.
        File[] files = new File(context.getCacheDir(), dirName).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * 以万为单位的价格，如 125000 -> 12.5万；不足一万时原样
     */
    public static String getTenThousand(double price) {
        if (price < 10000) {
            // valueOf uses the double's shortest decimal form, so 9800.0 becomes "9800" once
            // trailing zeros are stripped.
            return BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
        }
        // The division is exact because a double's binary value always has a terminating decimal
        // form. Rounding gives two decimals: 125000 gives 12.5万, 123456 gives 12.35万, 10001 gives
        // 1万, and 100000 gives 10万 because toPlainString avoids "1E+1".
        return new BigDecimal(price).divide(new BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString() + "万";
    }
}
