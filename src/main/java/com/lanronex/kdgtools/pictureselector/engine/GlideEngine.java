/*
 * Implements PictureSelector's image loading on top of Glide, through one shared instance. Each
 * method first checks the Context with assertValidRequest and does nothing when that check fails.
 * Full-size, cover and grid loads differ only in their target size, transforms and placeholder.
 * pauseRequests and resumeRequests act on the request queue that Glide keeps for the given
 * Context.
 */
package com.lanronex.kdgtools.pictureselector.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lanronex.kdgtools.R;

/**
 * PictureSelector 的图片加载引擎：全部交给 Glide，界面已销毁时不再加载
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily on the first call to createGlideEngine and reused after that.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The constructor is private, so this is the only way to get an engine. The first call creates
     * it and later calls return the same object.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // If the check fails, the ImageView keeps whatever it showed before, because no load is
        // started.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Decodes to at most maxWidth by maxHeight pixels instead of the full source size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    /**
     * 相册封面：小图、圆角
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // asBitmap yields a single still frame. CenterCrop runs before RoundedCorners(8), so
            // the 180×180 square is cut first and then its corners are rounded; in the other order
            // the crop would cut the rounded corners away.
            Glide.with(context).asBitmap().load(url).override(180, 180)
                    .transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    /**
     * 列表里的缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Each cell is decoded at 200×200 and center-cropped. The placeholder shows until the
            // load finishes.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Holds back loads not yet started for this Context until resumeRequests is called
            // with the same Context.
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
