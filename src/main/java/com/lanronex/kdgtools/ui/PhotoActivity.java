/*
 * Opens one image from the PHOTOURL string extra with Glide, shows R.mipmap.error if loading
 * fails, and closes when the image is tapped.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.databinding.ActivityPhotoBinding;

/**
 * 查看一张商品图片，可双指缩放，点击关闭
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoBinding binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(this).load(getIntent().getStringExtra("PHOTOURL")).error(R.mipmap.error).into(binding.photoView);
        binding.photoView.setOnClickListener(v -> finish());
    }
}
