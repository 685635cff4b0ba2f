/*
 * Pages through a list of image entries passed as the serializable PHOTOURL extra, starting at
 * POSITION, which defaults to 0. Each page is a plain ImageView that Glide fills from the entry's
 * image URL. The adapter adds and removes these views as the pager moves, and the close image
 * finishes the activity.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.databinding.ActivityNewPhotoBinding;
import com.lanronex.kdgtools.model.ShopInfoModel;

import java.util.List;

/**
 * 看大图：PHOTOURL 是图片列表，POSITION 是先显示的那一张，左右滑动切换
 */
public class PhotoShowActivity extends BaseActivity {

    ActivityNewPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Unchecked cast. The extra must be a List of ShopInfoModel.DataBean.ListBean, and it must
        // be present, because the adapter calls size() on it.
        List<ShopInfoModel.DataBean.ListBean> photos = (List<ShopInfoModel.DataBean.ListBean>) getIntent().getSerializableExtra("PHOTOURL");
        binding.pager.setAdapter(new PhotoAdapter(photos));
        // Set after the adapter is attached so the pager knows the page count. ViewPager clamps a
        // POSITION beyond the last page to the last page.
        binding.pager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
        binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Static, so the adapter holds no reference to the activity, only to the list.
     */
    private static class PhotoAdapter extends PagerAdapter {
        private final List<ShopInfoModel.DataBean.ListBean> photos;

        PhotoAdapter(List<ShopInfoModel.DataBean.ListBean> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a plain identity
            // check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext()).load(photos.get(position).getImageurl()).into(image);
            // The pager only tracks the returned object. The view must also be added to the
            // container here, or nothing is drawn.
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Reverses the addView above for pages the pager no longer keeps.
            container.removeView((View) object);
        }
    }
}
