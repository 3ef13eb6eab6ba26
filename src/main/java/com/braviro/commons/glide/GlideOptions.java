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

/**
 * Each overridden method below forwards to a final method that calls the superclass and casts the
 * result to GlideOptions. That keeps chained calls typed as GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Forwards through J(). The final methods call super, not this; calling this here would
     * recurse back into the override.
     */
    @Override
    @CheckResult
    public RequestOptions a() {
        return J();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@FloatRange(from = 0.0, to = 1.0) float f) {
        return b(f);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@DrawableRes int n) {
        return d(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(int n, int n2) {
        return b(n, n2);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@Nullable Drawable drawable) {
        return c(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull Priority priority) {
        return b(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull Option option, @NonNull Object t) {
        return b(option, t);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull Transformation transformation) {
        return b(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull DownsampleStrategy downsampleStrategy) {
        return b(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(@NonNull RequestOptions requestOptions) {
        return b(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions a(boolean bl) {
        return c(bl);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@DrawableRes int n) {
        return e(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@Nullable Drawable drawable) {
        return d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Key key) {
        return c(key);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return c(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(@NonNull Class class_) {
        return c(class_);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions b(boolean bl) {
        return d(bl);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions c(@DrawableRes int n) {
        return f(n);
    }

    /**
     * Delegates to J() instead of Object.clone, so the copy goes through the superclass a().
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return J();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions d() {
        return K();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions e() {
        return L();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions f() {
        return M();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions g() {
        return N();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions h() {
        return O();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestOptions i() {
        return P();
    }

    @Override
    @NonNull
    public RequestOptions j() {
        return Q();
    }

    @Override
    @NonNull
    public RequestOptions k() {
        return R();
    }

    /**
     * The cast throws ClassCastException if the superclass returns anything other than a
     * GlideOptions.
     */
    @NonNull
    @CheckResult
    public final GlideOptions b(@FloatRange(from = 0.0, to = 1.0) float v) {
        return (GlideOptions) super.a(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(boolean v) {
        return (GlideOptions) super.a(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull DiskCacheStrategy value) {
        return (GlideOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull Priority value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@Nullable Drawable value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(@DrawableRes int value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions e(@DrawableRes int value) {
        return (GlideOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(@Nullable Drawable value) {
        return (GlideOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions f(@DrawableRes int value) {
        return (GlideOptions) super.c(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions d(boolean v) {
        return (GlideOptions) super.b(v);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(int v1, int v2) {
        return (GlideOptions) super.a(v1, v2);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull Key value) {
        return (GlideOptions) super.b(value);
    }

    /**
     * Shared by a() and clone(), so both return the same result.
     */
    @CheckResult
    public final GlideOptions J() {
        return (GlideOptions) super.a();
    }

    @NonNull
    @CheckResult
    public final <T extends Object>GlideOptions b(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.a(option, value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull Class<?> value) {
        return (GlideOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull DownsampleStrategy value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions K() {
        return (GlideOptions) super.d();
    }

    @NonNull
    @CheckResult
    public final GlideOptions L() {
        return (GlideOptions) super.e();
    }

    @NonNull
    @CheckResult
    public final GlideOptions M() {
        return (GlideOptions) super.f();
    }

    @NonNull
    @CheckResult
    public final GlideOptions N() {
        return (GlideOptions) super.g();
    }

    @NonNull
    @CheckResult
    public final GlideOptions O() {
        return (GlideOptions) super.h();
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull Transformation<Bitmap> value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    @CheckResult
    public final GlideOptions P() {
        return (GlideOptions) super.i();
    }

    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull RequestOptions value) {
        return (GlideOptions) super.a(value);
    }

    @NonNull
    public final GlideOptions Q() {
        return (GlideOptions) super.j();
    }

    @NonNull
    public final GlideOptions R() {
        return (GlideOptions) super.k();
    }
}
