/*
 * Stand-in for the GalleryFinal fork (cn.finalteam.galleryfinal), which no registry serves: pages
 * through the photos of "photo_list" from "param_photo_position", each shown by the app's ImgLoader
 * (the local file when there is one, else photoPath). A tap closes it when "param_is_tap_to_exit"
 * is set; with "param_can_delete_mode" a delete button removes the current photo and posts a
 * RemovePhotoEvent on the app's EventHub.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFViewPager;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.braviro.commons.core.event.EventHub;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends Activity {

    private final List<PhotoInfo> photos = new ArrayList<>();
    private GFViewPager pager;
    private TextView title;
    private String titleText;
    private boolean tapToExit;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PhotoInfo> list = (List<PhotoInfo>) getIntent().getSerializableExtra("photo_list");
        if (list != null) {
            photos.addAll(list);
        }
        titleText = getIntent().getStringExtra("param_title");
        tapToExit = getIntent().getBooleanExtra("param_is_tap_to_exit", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new GFViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        CoreConfig config = GalleryFinal.getCoreConfig();
        if (config != null && config.getThemeConfig() != null) {
            title.setBackgroundColor(config.getThemeConfig().getTitleBarBgColor());
        }
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (getIntent().getBooleanExtra("param_can_delete_mode", false)) {
            Button delete = new Button(this);
            delete.setText("删除");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
            root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);

        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("param_photo_position", 0));
        updateTitle();
    }

    private void updateTitle() {
        String position = (pager.getCurrentItem() + 1) + "/" + photos.size();
        title.setText(titleText == null || titleText.isEmpty() ? position : titleText + " " + position);
    }

    private void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        PhotoInfo removed = photos.remove(pager.getCurrentItem());
        pager.getAdapter().notifyDataSetChanged();
        EventHub.postEvent(new RemovePhotoEvent(removed));
        if (photos.isEmpty()) {
            finish();
        } else {
            updateTitle();
        }
    }

    private void show(ImageView view, PhotoInfo photo) {
        String local = photo.getLocalPath();
        String path = local != null && !local.isEmpty() ? local : photo.getPhotoPath();
        CoreConfig config = GalleryFinal.getCoreConfig();
        if (config != null && config.getImageLoader() != null) {
            int loading = config.getThemeConfig() == null ? 0 : config.getThemeConfig().getLoadingImage();
            int size = getResources().getDisplayMetrics().widthPixels;
            config.getImageLoader().displayImage(view, path, loading, size, size);
        } else if (path != null) {
            view.setImageURI(Uri.parse(path.startsWith("/") ? "file://" + path : path));
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(PhotoPreviewActivity.this);
            show(view, photos.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tapToExit) {
                        finish();
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
