/*
 * Gives RequestOptions a subclass whose chained calls keep the GlideOptions type. Each public
 * override forwards to a short-named final helper, chosen by overload resolution on the argument
 * types. Each helper calls the matching inherited method through super and casts the result back
 * to GlideOptions. The overrides still declare RequestOptions as their return type, so callers
 * that want the subclass type call the helpers directly, as GlideRequests does with
 * b(RequestOptions). The casts rely on each inherited method returning an object of this runtime
 * class.
 */
package com.braviro.commons.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Returns the copy made by J, whose runtime class is GlideOptions even though the declared
     * type is RequestOptions.
     */
    @Override
    @CheckResult
    public RequestOptions clone() {
        return J();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float f) {
        // The FloatRange annotation documents 0.0 to 1.0, but nothing here checks it; the value
        // passes straight to the inherited method.
        return b(f);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions placeholder(@DrawableRes int n) {
        // Goes to d(int), which sets the placeholder, while d(Drawable) sets the error drawable
        // instead, so the helper letter alone does not identify the option.
        return d(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions override(int width, int height) {
        return b(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions placeholder(@Nullable Drawable drawable) {
        // A Drawable placeholder goes to c(Drawable), not d, since d(Drawable) is the error
        // setter.
        return c(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions priority(@NonNull Priority priority) {
        return b(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions set(@NonNull Option option, @NonNull Object t) {
        return b(option, t);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions transform(@NonNull Transformation transformation) {
        return b(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return b(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions apply(@NonNull RequestOptions requestOptions) {
        return b(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions useAnimationPool(boolean bl) {
        // Both boolean setters share a parameter type, so only the name tells them apart:
        // c(boolean) sets useAnimationPool and d(boolean) sets skipMemoryCache.
        return c(bl);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions fallback(@DrawableRes int n) {
        // Fallback uses e(int), the only helper named e.
        return e(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions error(@Nullable Drawable drawable) {
        return d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions signature(@NonNull Key key) {
        return c(key);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return c(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions decode(@NonNull Class class_) {
        return c(class_);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions skipMemoryCache(boolean bl) {
        return d(bl);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions error(@DrawableRes int n) {
        // Error by resource id goes to f(int); error by Drawable goes to d(Drawable).
        return f(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions optionalCenterCrop() {
        // The no-argument helpers K through R each map to one call, in the order
        // optionalCenterCrop, centerCrop, optionalFitCenter, fitCenter, optionalCenterInside,
        // dontAnimate, lock, autoClone.
        return K();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions centerCrop() {
        return L();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions optionalFitCenter() {
        return M();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions fitCenter() {
        return N();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions optionalCenterInside() {
        return O();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions dontAnimate() {
        return P();
    }

    /**
     * Lock and autoClone, here and in Q and R, carry no CheckResult, so discarding their result
     * draws no lint warning.
     */
    @Override
    @NonNull
    public RequestOptions lock() {
        return Q();
    }

    @Override
    @NonNull
    public RequestOptions autoClone() {
        return R();
    }

    /**
     * Every helper from here down calls the inherited method through super. Calling the
     * unqualified method instead would dispatch back to the override above, which calls this
     * helper again, and recurse until the stack overflows.
     */
    @NonNull
    @CheckResult
    public final GlideOptions b(@FloatRange(from = 0.0, to = 1.0) float v) {
        return (GlideOptions) super.sizeMultiplier(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(boolean v) {
        return (GlideOptions) super.useAnimationPool(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull DiskCacheStrategy value) {
        return (GlideOptions) super.diskCacheStrategy(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull Priority value) {
        return (GlideOptions) super.priority(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@Nullable Drawable value) {
        return (GlideOptions) super.placeholder(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(@DrawableRes int value) {
        return (GlideOptions) super.placeholder(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions e(@DrawableRes int value) {
        return (GlideOptions) super.fallback(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(@Nullable Drawable value) {
        return (GlideOptions) super.error(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions f(@DrawableRes int value) {
        return (GlideOptions) super.error(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(boolean v) {
        return (GlideOptions) super.skipMemoryCache(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull Key value) {
        return (GlideOptions) super.signature(value);
    }

    /**
     * Backs clone(), so the copy stays a GlideOptions.
     */
    @CheckResult
    public final GlideOptions J() {
        // The cast holds only while the inherited clone returns an object of this runtime class; a
        // plain RequestOptions copy would throw ClassCastException here.
        return (GlideOptions) super.clone();
    }

    @NonNull
    @CheckResult
    public final <T extends Object>GlideOptions b(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull Class<?> value) {
        return (GlideOptions) super.decode(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull DownsampleStrategy value) {
        return (GlideOptions) super.downsample(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions K() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public final GlideOptions L() {
        return (GlideOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public final GlideOptions M() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public final GlideOptions N() {
        return (GlideOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public final GlideOptions O() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull Transformation<Bitmap> value) {
        return (GlideOptions) super.transform(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions P() {
        return (GlideOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull RequestOptions value) {
        // Merges the given options into these and keeps the GlideOptions type; GlideRequests uses
        // it to wrap plain RequestOptions overrides.
        return (GlideOptions) super.apply(value);
    }

    @NonNull
    public final GlideOptions Q() {
        return (GlideOptions) super.lock();
    }

    @NonNull
    public final GlideOptions R() {
        return (GlideOptions) super.autoClone();
    }
}
