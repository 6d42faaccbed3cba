/*
 * Filters a cinema list passed in by the caller as the user types, and opens the show-selection
 * screen for a tapped result. onCreate sets the data-binding layout, binds the ButterKnife views,
 * reads the "cinemaVoList" extra and loads the no-match text, and only then registers the text
 * watcher. Each edit runs searchCinema and switches between the hint, the result list and the
 * no-match panel. The current results live in searchCinemaVoList, which the watcher writes and the
 * item-click listener reads.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivitySearchCinemaBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCinemaActivity extends TicketActivity<ActivitySearchCinemaBinding> {
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    /**
     * 搜索结果
     */
    private List<CinemaVo> searchCinemaVoList;
    /**
     * List<CinemaVo>原数据
     */
    private List<CinemaVo> cinemaVoList;
    /**
     * 适配器
     */
    private CinemaListAdapter cinemaListAdapter;

    /**
     * Loaded once in onCreate before the watcher is attached, so it is set before any text change
     * can show it.
     */
    private String noMatchCinemaTips;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must come from DataBindingUtil before ButterKnife.bind, because the
        // bound ids belong to this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_cinema);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getSerializable returns a Serializable, so this cast fails if the extra is not an
            // ArrayList; without extras the list stays null.
            cinemaVoList = (ArrayList<CinemaVo>) bundle.getSerializable("cinemaVoList");
        }

        //提示文字
        noMatchCinemaTips = getString(R.string.no_match_cinema_tips);

        //输入文字监听
        binding.editSearch.addTextChangedListener(textChangeWatch);
    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_cancel)
    public void onClickBackBtn() {
        //隐藏软键盘
        AndroidUtil.getInstance().hideSoftInputMethod(this);
        super.onBackPressed();
    }

    /**
     * 输入文字监听
     */
    private TextWatcher textChangeWatch = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Trimming makes a query of only spaces count as empty, and "  Star " is searched as
            // "Star".
            CharSequence newCharSequence = s.toString().trim();

            if (newCharSequence.length() == 0) {
                binding.layoutHint.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHint.setVisibility(View.GONE);
            }

            //搜索
            searchCinemaVoList = searchCinema(newCharSequence, cinemaVoList);

            // searchCinema never returns null, so this and the later check split on whether any
            // cinema matched.
            if (!AndroidUtil.getInstance().isEmpty(searchCinemaVoList)) {

                ifrRefreshLayout.setVisibility(View.GONE);
                binding.layoutSearchCinema.setVisibility(View.VISIBLE);

                // The first non-empty result creates the adapter and enables fast scroll; later
                // results reuse it and invalidate the list.
                if (cinemaListAdapter != null) {
                    cinemaListAdapter.refreshAdapter(searchCinemaVoList);
                    cinemaListAdapter.notifyDataSetInvalidated();
                } else {
                    //赋值适配器
                    cinemaListAdapter = new CinemaListAdapter(SearchCinemaActivity.this, searchCinemaVoList);
                    binding.listviewSearchCinema.setFastScrollEnabled(true);
                    binding.listviewSearchCinema.setAdapter(cinemaListAdapter);
                }
                //跳转选择影院
                binding.listviewSearchCinema.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.setClass(SearchCinemaActivity.this, SelectFilmShowActivity.class);
                        Bundle bundle = new Bundle();
                        // The selected CinemaVo is cast to Serializable and passed under
                        // "selectCinema"; the cast fails if CinemaVo is not serializable.
                        bundle.putSerializable("selectCinema", (Serializable) searchCinemaVoList.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

            if (AndroidUtil.getInstance().isEmpty(searchCinemaVoList)) {
                // An empty query hides both panels, leaving the hint visible; a query with no
                // match shows only the no-match message, without image or refresh button.
                if (AndroidUtil.getInstance().isEmpty(newCharSequence)) {
                    ifrRefreshLayout.setVisibility(View.GONE);
                    binding.layoutSearchCinema.setVisibility(View.GONE);
                } else {
                    ifrRefreshLayout.setVisibility(View.VISIBLE);
                    ifrErrorMessage.setVisibility(View.VISIBLE);
                    ifrErrorMessage.setText(noMatchCinemaTips);
                    ifrRefreshBt.setVisibility(View.GONE);
                    ifrErrorImg.setVisibility(View.GONE);
                    binding.layoutSearchCinema.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 查找数据
     *
     * @param newCharSequence 查询的字符串
     * @param cinemaVoList    原数据源
     * @return 查询结果
     */
    public static List<CinemaVo> searchCinema(CharSequence newCharSequence, List<CinemaVo> cinemaVoList) {

        List<CinemaVo> searchCinemaVoList = new ArrayList<CinemaVo>();

        // Nothing is searched when the query or source list is empty, so the result is then an
        // empty list.
        if (!AndroidUtil.getInstance().isEmpty(newCharSequence.toString()) && !AndroidUtil.getInstance().isEmpty(cinemaVoList)) {
            for (CinemaVo cinemaVo : cinemaVoList) {
                // Matching is a case-sensitive substring test on the name: "Star" matches "Star
                // City" but not "star city".
                if (cinemaVo.getName().contains(newCharSequence)) {
                    searchCinemaVoList.add(cinemaVo);
                }
            }
        }
        return searchCinemaVoList;
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground, including when a result opens
     * SelectFilmShowActivity.
     */
    public void onPause() {
        super.onPause();
        //隐藏软键盘
        AndroidUtil.getInstance().hideSoftInputMethod(this);
    }
}
