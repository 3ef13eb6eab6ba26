/*
 * Subclasses RequestBuilder so chained request calls keep the GlideRequest type, following the
 * GlideOptions pattern. Each public override forwards to a short-named helper that calls the
 * inherited method through super and casts the result to GlideRequest of the same transcode type.
 * Instances come from GlideRequests, since the constructor is package-private. The casts rely on
 * the inherited builder methods returning an object of this runtime class.
 */
package com.braviro.commons.glide;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @NonNull
    @CheckResult
    public RequestBuilder thumbnail(@Nullable RequestBuilder requestBuilder) {
        return b(requestBuilder);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
        return b(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder listener(@Nullable RequestListener requestListener) {
        // listener maps to c and addListener to d(RequestListener); in the inherited builder,
        // listener replaces any registered listeners while addListener appends one.
        return c(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder apply(@NonNull RequestOptions requestOptions) {
        return b(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer n) {
        // An Integer argument selects b(Integer) by exact match over b(Object); the boxed id may
        // be null, as the Nullable annotation allows.
        return b(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@Nullable Object obj) {
        return b(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        return b(string);
    }

    @Override
    @CheckResult
    public RequestBuilder clone() {
        // clone goes to the no-argument d(), while d(RequestListener) is addListener, so the
        // letter d alone does not identify the call.
        return d();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        return d(requestListener);
    }

    /**
     * Package-private, so code outside this package gets instances through GlideRequests.c.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@NonNull RequestOptions requestOptions) {
        // Every helper here calls super explicitly; an unqualified call would reach the override
        // above and recurse back into the helper.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> c(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> d(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    public GlideRequest<TranscodeType> d() {
        // The unchecked cast holds only while the inherited clone returns an object of this
        // runtime class.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@Nullable Object obj) {
        // The load helpers share the name b with the options, transition and thumbnail helpers
        // above; the static argument type alone (Object, String or Integer) picks which inherited
        // load runs.
        return (GlideRequest<TranscodeType>) super.load(obj);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> b(@DrawableRes @Nullable @RawRes Integer n) {
        return (GlideRequest<TranscodeType>) super.load(n);
    }
}
