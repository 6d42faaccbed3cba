/*
 * Shows the image addresses passed in by the launching intent in a swipeable pager, starting at a
 * requested page, with a header reading "current/total". onCreate reads the extras and replaces a
 * missing list or a bad start page with safe defaults. It then attaches the adapter and sets the
 * header for the first page and for every later page change.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsPagerAdapter;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;

import java.util.ArrayList;

/**
 * 左右翻看图片：extras中 photoList 为图片地址，position 为起始的一张；标题显示“第几张/共几张”
 */
public class PagerImageActivity extends TicketActivity<ActivityPagerImageBinding> {

    private ArrayList<String> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_image);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int position = 0;
        if (extras != null) {
            photoList = extras.getStringArrayList("photoList");
            position = extras.getInt("position", 0);
        }
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        // An out-of-range start falls back to the first page: position 5 with 3 photos becomes 0,
        // and an empty list turns any position into 0.
        if (position < 0 || position >= photoList.size()) {
            position = 0;
        }
        binding.viewpagerFilmStillList.setAdapter(new FilmStillsPagerAdapter(this, photoList));
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewpagerFilmStillList.setCurrentItem(position, false);
        binding.viewpagerFilmStillList.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The listener was attached after setCurrentItem, so the starting page's header is set by
        // hand here.
        showIndex(position);
    }

    /**
     * The position is zero-based, so position 1 of 4 photos shows "2/4". An empty list shows a
     * blank header instead of "1/0".
     */
    private void showIndex(int position) {
        if (photoList.isEmpty()) {
            binding.setHeaderName("");
        } else {
            binding.setHeaderName((position + 1) + "/" + photoList.size());
        }
    }
}
