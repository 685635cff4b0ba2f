/*
 * Shrinks an image file and writes it as a JPEG at quality 80 into the cache directory under the
 * original file name. The first decode reads only the size. A power-of-two sample size is then
 * chosen so the longest side is at most 1280, and the second decode uses it. An unreadable image
 * or a failed write returns the input path unchanged.
 */
package com.lanronex.kdgtools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class BitmapUtil {

    // 压缩后最长边
    private static final int MAX_SIZE = 1280;

    /**
     * 压缩图片，返回压缩后文件路径（文件名不变，存在缓存目录），失败返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubling stops once the longest side fits. For example, 4000x3000 gives 4000, then 2000,
        // then 1000 ≤ 1280, so the sample size is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // Undecodable input: the caller gets the original path back.
            return path;
        }
        // Same name in the cache directory, so a later call with an equal file name replaces the
        // earlier output.
        File outFile = new File(UIUtils.getContext().getCacheDir(), new File(path).getName());
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs on success and on a write failure alike, freeing the bitmap's pixels in both
            // cases.
            bitmap.recycle();
        }
        return outFile.getAbsolutePath();
    }
}
