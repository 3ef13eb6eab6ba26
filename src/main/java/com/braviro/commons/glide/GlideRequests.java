/*
 * Subclasses RequestManager so builders made through as are GlideRequests and the default options
 * it stores are GlideOptions. The as override builds GlideRequest instances through c. The
 * asBitmap, asDrawable and downloadOnly helpers cast the inherited results to GlideRequest of the
 * matching type, which holds as long as those inherited methods create their builders through as.
 * setRequestOptions converts plain options into GlideOptions before storing them.
 */
package com.braviro.commons.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions overrides) {
        // Options already of the subclass are stored as given; others are merged into a fresh
        // GlideOptions via b(RequestOptions), so this override only ever stores GlideOptions.
        if (overrides instanceof GlideOptions) {
            super.setRequestOptions(overrides);
        } else {
            super.setRequestOptions(new GlideOptions().b(overrides));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder as(@NonNull Class resourceType) {
        // The raw Class reaches c(Class), which returns a GlideRequest for that resource type.
        return c(resourceType);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer n) {
        return b(n);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder download(@Nullable Object obj) {
        // download(Object) maps to b(Object) with a File result, while load(String) and
        // load(Integer) map to b overloads with a Drawable result; the parameter type alone
        // selects between them.
        return b(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        return b(string);
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder asBitmap() {
        return j();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder asDrawable() {
        return k();
    }

    @Override
    @NonNull
    @CheckResult
    public RequestBuilder downloadOnly() {
        return l();
    }

    /**
     * Builds the GlideRequest directly with the inherited glide and context fields, because the GlideRequest
     * constructor is package-private.
     */
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> c(@NonNull Class<ResourceType> resourceType) {
        return new GlideRequest<ResourceType>(glide, this, resourceType, context);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> j() {
        // The cast relies on the inherited asBitmap creating its builder through the as override
        // above.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> b(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> b(@DrawableRes @Nullable @RawRes Integer n) {
        return (GlideRequest<Drawable>) super.load(n);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> l() {
        // Same reliance on the inherited method producing a GlideRequest, here for File downloads.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> b(@Nullable Object obj) {
        return (GlideRequest<File>) super.download(obj);
    }

}
