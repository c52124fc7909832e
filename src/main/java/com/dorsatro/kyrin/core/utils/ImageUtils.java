/*
 * Decodes images at a power-of-two sample size and writes scaled JPEG copies into a cache
 * subdirectory. saveScaleImage, which PhotoGridActivity.getAllFile calls, returns the original
 * path whenever decoding or writing fails, so callers get a path in every case. compressImage
 * separately lowers JPEG quality step by step toward a size limit.
 */
package com.dorsatro.kyrin.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scaled copies of picked images, made before upload. They live in the cache directory
 * SCALE_IMAGE_DIR, which the screens empty when they close.
 */
public class ImageUtils {

    public static final String SCALE_IMAGE_DIR = "scale_image";

    private static final int MAX_SIDE = 1080;

    /**
     * 压缩后的副本路径；原图读不出来时返回原路径
     */
    public static String saveScaleImage(String path) {
        Bitmap bitmap = decodeSampled(path, MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(AppUtils.getContext().getCacheDir(), SCALE_IMAGE_DIR);
        dir.mkdirs();
        // The millisecond prefix keeps copies of same-named files apart. ".jpg" is appended to the
        // full original name, so a.png becomes <millis>_a.png.jpg.
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The copy is written as JPEG at quality 80 whatever the source format, so any
            // transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }

    /**
     * 预览用的小图
     */
    public static Bitmap decodeSampledBitmapFromResource(String path) {
        return decodeSampled(path, 480);
    }

    public static Bitmap getBitmapByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 质量压缩到100KB以内
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality falls by 10 per pass, from 100 down to 10 at the lowest, so there are at most
        // nine extra passes. The result can still exceed 100 KB at quality 10.
        while (baos.size() / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
        // If the compressed bytes can't be decoded, the uncompressed input is returned.
        return bitmap != null ? bitmap : image;
    }

    private static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the dimensions. For an unreadable file they are not positive, so
        // sample stays 1 and the real decode below returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while a further halving would still leave either side at or above
        // maxSide. For 4000×3000 with 1080: 2000 ≥ 1080 gives 2; then 1000 and 750 are both below
        // 1080, so it stops at 2 and decodes about 2000×1500.
        while (options.outWidth / (sample * 2) >= maxSide || options.outHeight / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
