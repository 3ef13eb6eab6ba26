/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves. Instead of
 * its own media grid, openVideo lets the user pick a video in the system's picker (see
 * VideoPickActivity), hands it to the app's VideoPresenter, and gives the consumer the first
 * ImageMultipleResultEvent that then appears on the app's RxBus.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.braviro.android.video.trimmer.interfaces.ILoadingListener;
import com.braviro.commons.utils.rx.event.RxBus;

import io.reactivex.functions.Consumer;

public final class RxGalleryFinalApi {

    static ILoadingListener loadingListener;

    private RxGalleryFinalApi() {
    }

    /**
     * selectType is the caller's own label for the pick; the system picker offers every video.
     */
    public static void openVideo(Activity activity, Consumer<ImageMultipleResultEvent> consumer, int selectType,
                                 ILoadingListener listener) {
        loadingListener = listener;
        RxBus.getInstance().toObservable(ImageMultipleResultEvent.class).take(1).subscribe(consumer);
        activity.startActivity(new Intent(activity, VideoPickActivity.class));
    }
}
