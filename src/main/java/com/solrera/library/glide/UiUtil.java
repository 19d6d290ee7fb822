/*
 * Loads images into an ImageView with Glide, in variants that add a circle crop, rounded corners
 * or a success and failure callback. Every load returns early when the view is null or its context
 * is an Activity that is finishing, and otherwise builds one Glide request and ends it with into.
 * The overloads that take a ResultListener all go through setImageListener and differ only in disk
 * cache strategy: setImage uses ALL and setLocalImage uses NONE. The setRoundImage overload
 * without a flag passes false, so the memory cache stays in use.
 */
package com.solrera.library.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UiUtil {

    /**
     * 设置圆形图片
     */
    public static void setCircleImage(final ImageView ivImage, final String path,
                                      final int size, final int placeholderImgId, final int errorImgId) {
        if (ivImage == null) return;
        final Context context = ivImage.getContext();
        // A finishing Activity is skipped so Glide is not asked to bind a request to a screen that
        // is being torn down.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        try {
            // override(size, size) decodes a square, e.g. size 120 gives a 120x120 image before
            // circle cropping.
            Glide.with(context)
                    .load(path)
                    .placeholder(placeholderImgId)
                    .error(errorImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .override(size, size)
                    .into(ivImage);
        } catch (Exception e) {
        }
    }

    public static void setImage(final ImageView ivImage, final String path,
                                final int placeholderImgId, final int errorImgId) {
        if (ivImage == null) return;
        final Context context = ivImage.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        try {
            // Unlike setCircleImage there is no override, so Glide sizes the image to the view.
            // The placeholder shows until the load ends, and errorImgId replaces it on failure.
            Glide.with(context)
                    .load(path)
                    .placeholder(placeholderImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorImgId)
                    .into(ivImage);
        } catch (Exception e) {
        }
    }

    /**
     * Has no placeholder, caches on disk with ALL and reports the outcome to resultListener.
     */
    public static void setImage(final ImageView ivImage, final String path,
                                final int errorImgId, final ResultListener resultListener) {

        setImageListener(DiskCacheStrategy.ALL, ivImage, path, errorImgId, resultListener);
    }

    /**
     * The caller picks the disk cache strategy. The listener only observes the request and does
     * not change what is drawn.
     */
    public static void setImageListener(DiskCacheStrategy strategy, final ImageView ivImage, final String path,
                                         final int errorImgId, final ResultListener resultListener) {
        if (ivImage == null) return;
        final Context context = ivImage.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        try {
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(strategy)
                    .error(errorImgId)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            resultListener.failed();
                            // Returning false lets Glide go on and set errorImgId itself.
                            // Returning true would tell Glide the failure was handled, and the
                            // error image would not be shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache, boolean isFirstResource) {
                            resultListener.success();
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    })
                    .into(ivImage);
        } catch (Exception e) {
        }
    }

    /**
     * With NONE, a file rewritten at the same path is read again instead of being served from the
     * disk cache. The memory cache still applies.
     */
    public static void setLocalImage(final ImageView ivImage, final String path,
                                     final int errorImgId, final ResultListener resultListener) {

        setImageListener(DiskCacheStrategy.NONE, ivImage, path, errorImgId, resultListener);
    }


    /**
     * 用于显示圆角的图像
     *
     * @param ivImage   图片
     * @param path 网络地址或者 绝对路径
     * @param placeholderImg  默认显示图片
     * @param errorImg  加载失败显示图片
     * @param radius    圆角的大小
     */
    public static void setRoundImage(final ImageView ivImage, final String path, final int placeholderImg,
                                     final int errorImg, final int radius) {

        setRoundImage(false, ivImage, path, placeholderImg, errorImg, radius);
    }

    /**
     * With skipMemoryCache true, each call bypasses the memory cache, which matters when the same
     * path may now hold a different image. The transformation rounds all four corners with the
     * given radius and a margin of 0. The crossFade animates the change from the placeholder.
     */
    public static void setRoundImage(final boolean skipMemoryCache, final ImageView ivImage, final String path, final int placeholderImg, final int errorImg, final int radius) {
        if (ivImage == null) return;
        final Context context = ivImage.getContext();

        if (context instanceof Activity && ((Activity) context).isFinishing()) return;

        try {

            Glide.with(context)
                    .load(path)
                    .placeholder(placeholderImg)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorImg)
                    .fitCenter()
                    .skipMemoryCache(skipMemoryCache)
                    .bitmapTransform(new RoundedCornersTransformation(context, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(ivImage);
        } catch (Exception ignored) {
        }
    }

}
