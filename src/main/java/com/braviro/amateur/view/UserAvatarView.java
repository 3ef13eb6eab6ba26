/*
 * Shows a user's avatar as a circle loaded through Glide, with an optional border and a verified
 * badge painted over the bottom-right corner. showUser picks the image URL and decides whether to
 * show the badge, then loadImage builds request options around an AvatarCircleTransform. That
 * transform center-crops the bitmap into a circle and strokes the border. Border width and color
 * come from XML attributes or setters and are read only when loadImage runs. onDraw paints the
 * badge bitmap on top of whatever Glide has set.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.galleryapp.QiniuImageSuffix;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.logger.Ln;

import java.security.MessageDigest;

public class UserAvatarView extends AppCompatImageView {

    /**
     * Placeholder, error and fallback all use the same default avatar drawable.
     */
    public static final int placeholderRes = R.drawable.icon_avatar_n;
    public static final int errorRes = R.drawable.icon_avatar_n;
    public static final int fallbackRes = R.drawable.icon_avatar_n;

    private String imageUrl;

    public static final int verifiedIconRes = R.drawable.icon_vip;

    /**
     * Badge bitmap; when it is null, no badge is drawn.
     */
    private Bitmap verifiedBitmap;
    /**
     * Badge target size in pixels. Unless both values are above 0, the icon keeps its decoded
     * size.
     */
    private int verifiedWidth;
    private int verifiedHeight;

    /**
     * The border defaults to 1 px wide in the parsed hex color. A width of 0 turns the border off
     * in AvatarCircleTransform.
     */
    private int borderWidth = 1;
    private @ColorInt
    int borderColor = Color.parseColor("#dddddd");

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView);
        if (typedArray != null) {
            int borderWidth = typedArray.getDimensionPixelSize(R.styleable.UserAvatarView_uav_border_width, this.borderWidth);
            // Negative dimensions are rejected and the prior value is kept.
            this.borderWidth = borderWidth >= 0 ? borderWidth : this.borderWidth;
            this.borderColor = typedArray.getColor(R.styleable.UserAvatarView_uav_border_color, this.borderColor);

            int verifiedWidth = typedArray.getDimensionPixelSize(R.styleable.UserAvatarView_uav_verified_width, this.verifiedWidth);
            this.verifiedWidth = verifiedWidth >= 0 ? verifiedWidth : this.verifiedWidth;
            int verifiedHeight = typedArray.getDimensionPixelSize(R.styleable.UserAvatarView_uav_verified_height, this.verifiedHeight);
            this.verifiedHeight = verifiedHeight >= 0 ? verifiedHeight : this.verifiedHeight;
            typedArray.recycle();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn after the image so the badge sits on top, with its right and bottom edges flush
        // with the view's. A 20x20 badge in a 60x60 view lands at (40, 40).
        if (verifiedBitmap != null) {
            int left, top;
            left = getWidth() - verifiedBitmap.getWidth();
            top = getHeight() - verifiedBitmap.getHeight();
            Ln.debug("call onDraw(): left = [%s] top = [%s]", left, top);
            canvas.drawBitmap(verifiedBitmap, left, top, null);
        }
    }

    public void setBorderWidth(int borderWidth) {
        // Negative widths are ignored. The value is only stored and applies when the next
        // loadImage builds its transform, so no reload happens here.
        if (borderWidth < 0) return;
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        // Like the width, the color takes effect only on the next loadImage.
        this.borderColor = borderColor;
    }

    public void showUser(PBUser pbUser) {
        Ln.debug("call show(): pbUser is null = [%s] getAvatar = [%s] getAuthenStatus = [%s]",
                pbUser == null, pbUser == null ? "": pbUser.avatar, pbUser == null ? "" : ProtoUtils.getOrDefaultEnum(pbUser.authenStatus, PBUserAuthenStatus.class));
        // A null user clears the badge and, with an empty URL, loads the placeholder.
        if (pbUser == null) {
            this.imageUrl = "";
            this.verifiedBitmap = null;
            loadImage();
            return;
        }
        String imageUrl = pbUser.avatar;
        // A non-blank URL for which BDAdapters.isLocalPath is true is rewritten by
        // ImageLoaderUtil.getImageUrl with the _AVATAR_THUMB suffix. Any other value is used
        // unchanged.
        this.imageUrl = Strings.allNotBlank(imageUrl) &&  BDAdapters.isLocalPath(imageUrl) ?
                ImageLoaderUtil.getImageUrl(imageUrl, QiniuImageSuffix._AVATAR_THUMB) :
                imageUrl;
        // The badge appears only for the USER_AUTHEN_PASS status. The icon is decoded again on
        // each call and scaled only when both target dimensions are set.
        if (ProtoUtils.getOrDefaultEnum(pbUser.authenStatus, PBUserAuthenStatus.class) != null
                && ProtoUtils.getOrDefaultEnum(pbUser.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_PASS) {
            verifiedBitmap = BitmapFactory.decodeResource(getResources(), verifiedIconRes);
            if (verifiedWidth > 0 && verifiedHeight > 0) {
                verifiedBitmap = Bitmap.createScaledBitmap(verifiedBitmap, verifiedWidth, verifiedHeight, true);
            }
        } else {
            verifiedBitmap = null;
        }
        loadImage();
    }

    private void loadImage() {
        Ln.debug("call show(): mImageUrl = [%s] mBorderWidth = [%s] mBorderColor = [%s] mVerifiedIcon = [%s]",
                imageUrl, borderWidth, borderColor, verifiedBitmap);
        RequestOptions options =  new RequestOptions()
                .transform(new AvatarCircleTransform(getContext(), borderWidth, borderColor))
                .placeholder(placeholderRes)
                .error(errorRes)
                .fallback(fallbackRes);
        // A null or empty URL loads the placeholder resource itself, so it still goes through the
        // circle transform and border.
        if (imageUrl != null && imageUrl.length() > 0) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(this);
        } else {
            Glide.with(getContext())
                    .load(placeholderRes)
                    .apply(options)
                    .into(this);
        }
    }

    /**
     * Glide transformation that ignores the requested output size and returns a circle whose
     * diameter comes from the source's shorter side.
     */
    static class AvatarCircleTransform extends BitmapTransformation {
        private float borderWidth;
        private Paint borderPaint;

        public AvatarCircleTransform(Context context, int borderWidth, @ColorInt int borderColor) {
            super();
            this.borderWidth = borderWidth;
            // No paint is made for a zero or negative width, and circleCrop then draws no border.
            if (this.borderWidth > 0) {
                borderPaint = new Paint();
                borderPaint.setDither(true);
                borderPaint.setAntiAlias(true);
                borderPaint.setColor(borderColor);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(this.borderWidth);
            } else {
                borderPaint = null;
            }
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            Ln.debug("call circleCrop(): mBorderWidth = [%s], mBorderPaint = [%s], source = [%s]",
                    borderWidth, borderPaint, source);
            if (source == null) {
                return null;
            }

            // Worked example: a 200x150 source with a 4 px border gives size 150 - 2 = 148, then x
            // = 26 and y = 1, which yields a centered square.
            int size = (int) (Math.min(source.getWidth(), source.getHeight()) - borderWidth / 2);
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Reuses a pooled bitmap of this size and config; a new bitmap is created when the
            // pool returns null.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;

            // The clamped shader fills a circle of radius size/2 with the square's pixels,
            // painting only inside that circle.
            canvas.drawCircle(r, r, r, paint);
            if (borderPaint != null) {
                // A stroke is centered on its path, so pulling the radius in by half the width
                // keeps the border inside the bitmap. Radius 74 with width 4 draws at 72 and
                // covers 70 to 74.
                canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
            }

            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The border width and color go into the key, with 0 for the color when there is no
            // border, so results with different borders are cached separately.
            String id = getClass().getName() + ":" + borderWidth + ":" + (borderPaint != null ? borderPaint.getColor() : 0);
            messageDigest.update(id.getBytes(Key.CHARSET));
        }
    }
}
