/*
 * Pages through the image urls the caller passes, with a circle indicator tied to the same pager.
 */
package com.drareren;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.drareren.adapter.ViewPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * The images of the extra "imagelist", full screen, one page each.
 */
public class SliderImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_image);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(this, getIntent().getStringArrayListExtra("imagelist")));
        CirclePageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        // The radius is 5 density-independent pixels turned into pixels; on a 3.0-density screen
        // that is 15 px.
        indicator.setRadius(5 * getResources().getDisplayMetrics().density);
    }
}
