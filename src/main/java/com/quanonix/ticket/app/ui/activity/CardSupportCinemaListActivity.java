/*
 * Shows cinemas as two-line rows of name and address. onCreate sets the data-bound layout, binds
 * views and sets the header title. It then creates a presenter, attaches this view, and asks the
 * presenter to load cinemas from the launching intent. The presenter answers through
 * displayCinemas. The other view-contract callbacks do nothing, and the presenter is detached when
 * the activity is destroyed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.ACardSupportCinemaListContract;
import com.quanonix.ticket.app.presenter.pInterface.impl.ACardSupportCinemaListPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.databinding.ActivityCardSupportCinemaListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardSupportCinemaListActivity extends TicketActivity<ActivityCardSupportCinemaListBinding> implements
        ACardSupportCinemaListContract.View {
    @Bind(R.id.lv_cinemas)
    ListView lvCinemas;

    ACardSupportCinemaListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_support_cinema_list);
        super.onCreate(savedInstanceState);
        // Binding must come after the content view is set, since lv_cinemas is looked up in it and
        // the required-view lookup fails otherwise.
        ButterKnife.bind(this);
        binding.setHeaderName(getString(R.string.card_support_cinemas));
        presenter = new ACardSupportCinemaListPresenter();
        // The view is attached before loadCinemas, so the presenter has a target for
        // displayCinemas.
        presenter.attachView(this);
        presenter.loadCinemas(getIntent());
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void displayCinemas(List<CinemaVo> cinemas) {
        // The keys "name" and "addr" must match those written by prepareList; they fill tv_title
        // and tv_content, in that order.
        lvCinemas.setAdapter(new SimpleAdapter(this, prepareList(cinemas), R.layout.general_simple_2line_item,
                new String[] {"name", "addr"}, new int[] {R.id.tv_title, R.id.tv_content}));
    }

    /**
     * Turns each cinema into a name/address map and keeps the list order. An empty list gives an
     * empty adapter; a null list throws at cinemas.size().
     */
    List<Map<String, String>> prepareList(List<CinemaVo> cinemas) {
        List<Map<String, String>> ret = new ArrayList<Map<String, String>>(cinemas.size());
        for (CinemaVo c : cinemas) {
            Map<String, String> item = new HashMap<>();
            item.put("name", c.getName());
            item.put("addr", c.getAddress());
            ret.add(item);
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }
}
