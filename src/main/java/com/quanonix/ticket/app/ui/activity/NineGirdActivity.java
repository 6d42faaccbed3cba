package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;

import java.util.ArrayList;

/**
 * 图片九宫格：extras中 photoList 为图片地址；点一张图进入PagerImageActivity从这张开始翻看。
 * skipSource 为影院详情时标题是“影院图片”，否则是“影片图片”。
 */
public class NineGirdActivity extends TicketActivity<ActivityNightGirdBinding> {

    private ArrayList<String> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_night_gird);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String source = null;
        if (extras != null) {
            photoList = extras.getStringArrayList("photoList");
            source = extras.getString("skipSource");
        }
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        if (CinemaDetailActivity.class.getName().equals(source)) {
            binding.setHeaderName(getString(R.string.cinema_photo));
        } else {
            // 影片详情的剧照和演职人员都以同样的extras进入，标题取两者都合适的“影片图片”
            binding.setHeaderName(getString(R.string.film_photo));
        }
        binding.gridviewFilmStills.setAdapter(new FilmStillsGridAdapter(this, photoList));
        binding.gridviewFilmStills.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NineGirdActivity.this, PagerImageActivity.class);
                intent.putStringArrayListExtra("photoList", photoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
