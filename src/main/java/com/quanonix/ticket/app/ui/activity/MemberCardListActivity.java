/*
 * Member card list screen. onCreate builds an AMemberCardListVM from the saved state and the
 * intent, sets the layout, asks the view model which item layout the list should use, gives it a
 * pager adapter, and installs a row-click handler. When the view model allows applying for or
 * binding a card, it also adds a footer row that leads to card binding. Row clicks are debounced
 * per row view, and the view model handles both the row clicks and the footer action.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.AMemberCardListVM;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityMemberCardListBinding;

/**
 * The type Member card list activity.
 */
public class MemberCardListActivity extends TicketActivity<ActivityMemberCardListBinding> {

    private AMemberCardListVM memberCardListVm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model is created before setContentView because, a few steps later, the binding
        // takes the list item layout id from it.
        memberCardListVm = new AMemberCardListVM(savedInstanceState, getIntent());
        memberCardListVm.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_list);
        super.onCreate(savedInstanceState);
        binding.setMemberCardListLayoutId(memberCardListVm.getLayoutId());
        initBaseCodePageAdapter();
        initListener();
        initViewData();
        binding.setVm(memberCardListVm);
    }

    @Override
    public BaseVM getVm() {
        return memberCardListVm;
    }

    private void initBaseCodePageAdapter() {
        // The adapter is created here and handed to the view model, which uses it from then on.
        CodesPageAdapter codesPageAdapter = new CodesPageAdapter(this, null);
        memberCardListVm.setCodesPageAdapter(codesPageAdapter);
    }

    /**
     * Init view data.
     */
    public void initViewData() {
        // When canAddApplyOrBind is false, the list gets no footer and there is no bind entry on
        // this screen.
        if (memberCardListVm.canAddApplyOrBind()) {
            listAddFooter();
        }
    }

    private void initListener() {
        binding.amclMemberCardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The click_tag marks a row view as busy. The first tap sets it to a non-null
                // marker and is handled, and further taps on the same view are ignored until a
                // posted runnable clears the tag 500 ms later. For example, taps at 0 ms and 300
                // ms run the click once, and a tap at 600 ms runs it again. Taps on a different
                // row view are not blocked.
                if (view.getTag(R.id.click_tag) == null) {
                    view.setTag(R.id.click_tag, "");
                    memberCardListVm.onMemberCardListItemClick(position);
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setTag(R.id.click_tag, null);
                        }
                    }, 500);
                }
            }
        });
    }

    private void listAddHeader() {
        LinearLayout header = new LinearLayout(this);
        AbsListView.LayoutParams headerLp =
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AndroidUtil.getInstance().dpToPx(1, this));
        header.setLayoutParams(headerLp);
        binding.amclMemberCardList.addHeaderView(header);
    }

    private void listAddFooter() {
        // The footer is inflated without a parent, so it gets explicit list layout params: full
        // width and 116 dp converted to pixels by dpToPx.
        LinearLayout footer = (LinearLayout) getLayoutInflater().inflate(R.layout.item_bind_member_card, null);
        AbsListView.LayoutParams layoutlp =
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AndroidUtil.getInstance().dpToPx(116, this));
        footer.setLayoutParams(layoutlp);
        // Tapping the footer sends the user to the member card bind flow through the view model.
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberCardListVm.gotoMemberCardBind();
            }
        });
        // A ListView footer sits after the last card row and scrolls with the list.
        binding.amclMemberCardList.addFooterView(footer);
    }
}
