/*
 * Shows download progress for one image view. load registers a byte-level listener with
 * ProgressManager for the image URL, then starts a Glide load with a thumbnail. Byte updates for
 * that URL become a percentage, posted on the main thread to the FanProgressView and the optional
 * container. Both hide once loading is done, or the progress view shows an error state on failure.
 * When Glide reports success or failure, the final state is dispatched and the listener is removed
 * from ProgressManager.
 */
package com.braviro.commons.progress;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braviro.commons.glide.ImageLoaders;
import com.braviro.commons.ui.widget.FanProgressView;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

public class ProgressHelper {

    /**
     * Last values accepted by progressListener; the Glide callbacks reuse them to send the final
     * state.
     */
    private long contentLength = 0L;
    private long bytesRead = 0L;
    private boolean done = false;

    private final ImageView imageView;
    private final View containerView;
    private final FanProgressView progressView;

    private OnGlideImageViewListener imageListener;
    private OnProgressListener progressListener;

    public ProgressHelper(ImageView imageView, View containerView, FanProgressView progressView){
        this.imageView = imageView;
        this.containerView = containerView;
        this.progressView = progressView;
    }

    public void load(String imageUrl, String thumbUrl, @DrawableRes int placeholder) {

        //Glide 加载进度监听
        registerProgress(imageUrl);
        ImageLoaders.loadWithThumbnail(imageView.getContext(), imageUrl, thumbUrl, imageView, placeholder, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Ln.errorWithThrowable(e, "ProgressHelper#onLoadFailed() execution occurs error:" + e);

                // Sends done with the last byte counts so the views leave their loading state.
                dispatchProgress(bytesRead, contentLength, true, e);
                // progressListener is still null for URLs that do not start with http, and
                // removeListener returns early on null.
                RxHelper.runInForeground(()->ProgressManager.removeListener(progressListener));
                // Returning false lets Glide go on with its own failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                Ln.debug("call onResourceReady(): resource = [%s], model = [%s], target = [%s], dataSource = [%s], isFirstResource = [%s]"
                        , resource, model, target, dataSource, isFirstResource);

                // If no byte update arrived, contentLength is still 0, so 0/0 gives NaN and the
                // int cast yields 0 percent; isDone still hides the views.
                dispatchProgress(bytesRead, contentLength, true, null);
                RxHelper.runInForeground(()->ProgressManager.removeListener(progressListener));
                return false;
            }
        });

    }

    private void registerProgress(String imageUrl) {

        // Assigned before the URL checks, so the final done or error state from the Glide
        // callbacks reaches the views even for URLs with no byte tracking.
        imageListener = (percent, isDone, _exception) -> {

            RxHelper.runInForeground(() -> {

                if (_exception != null) {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setError(true);
                } else {
                    progressView.setProgress(percent);
                    progressView.setVisibility(isDone ? View.GONE : View.VISIBLE);
                }
                if (containerView != null) {
                    containerView.setVisibility(isDone ? View.GONE : View.VISIBLE);
                }
            });
        };

        if (imageUrl == null) {
            return;
        }
        // Only URLs starting with http get byte tracking; other models return here.
        if (!imageUrl.startsWith("http")) {
            return;
        }

        progressListener = (url, bytesReadParam, contentLengthParam, doneParam, _exception) -> {

            if (contentLengthParam == 0) {
                return;     /*避免出现除以0的错误*/
            }

            if (!imageUrl.equals(url)) {
                return;     /*当url为空或者不是这次的url则不处理*/
            }
            if (bytesRead == bytesReadParam && done == doneParam) {
                return;     /*如果相同也不处理*/
            }

            // Stored so that the duplicate check above and the Glide callbacks see the latest
            // values.
            bytesRead = bytesReadParam;
            contentLength = contentLengthParam;
            done = doneParam;

            dispatchProgress(bytesReadParam, contentLengthParam, doneParam, _exception);
        };

        // ProgressManager holds only a weak reference, so the progressListener field is what keeps
        // this lambda alive until it is removed.
        ProgressManager.addListener(progressListener);
    }

    private void dispatchProgress(long bytesRead, long contentLength, boolean done, GlideException e) {
        if (imageListener != null) {
            // Float math keeps fractions: 512 of 2048 bytes gives 0.25 * 100 = 25, whereas long
            // division would give 0.
            imageListener.onProgress((int) ((bytesRead * 1f / contentLength) * 100f), done, e);
        }
    }

}
