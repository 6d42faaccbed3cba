/*
 * Shows an article tab: a list with a banner header, driven by ArticleTabLogic. initBinding
 * inflates the list and the header, and initVM creates ArticleTabView with the default catalogs.
 * setup links the view and the logic in both directions, hands the view the list and the banner,
 * and adds the header before calling logic.start. Tab selection and activity results go to the
 * logic, and onDestroy cancels its requests.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.handler.ArticleTabLogic;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;
import com.quanonix.ticket.app.presenter.vm.ArticleTabView;
import com.quanonix.ticket.databinding.ArticleTabHeaderBinding;
import com.quanonix.ticket.databinding.FragmentArticleTabBinding;

public class ArticleTabFragment extends BaseFragment<FragmentArticleTabBinding> {

    ArticleTabHeaderBinding headerBinding;

    ArticleTabView view;


    ArticleTabLogic logic;

    @Override
    protected void initBinding() {
        binding=FragmentArticleTabBinding.inflate(getLayoutInflater(null));
        headerBinding=ArticleTabHeaderBinding.inflate(getLayoutInflater(null));
        // The banner's ratio is fixed by BANNER_HEIGHT_WIDTH_RATIO.
        headerBinding.banner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);

    }

    /**
     * The header has its own binding, so it needs the skin set on it as well as the main binding.
     */
    @Override
    public void reBindSkin() {
        super.reBindSkin();
        headerBinding.setSkin(skin);

    }

    @Override
    protected void initVM() {
        view=new ArticleTabView(getLayoutInflater(null));
        view.setCatalog(ArticleCatalogVO.getDefaultCats());

    }

    public void onTabChoosed(){
        logic.onTabSelect();
    }

    @Override
    protected void initLogic() {
        logic=new ArticleTabLogic(getActivity(),this);
    }

    private static final float BANNER_HEIGHT_WIDTH_RATIO=0.4063F;

    /**
     * Both links and the views must be in place before logic.start, since the logic works through
     * the view.
     */
    @Override
    protected void setup() {
        view.setLogic(logic);
        logic.setView(view);
        view.setListView(binding.articles);
        view.setBannerView(headerBinding.banner);
        headerBinding.setVm(view);
        binding.articles.addHeaderView(headerBinding.getRoot());
        binding.setVm(view);
        logic.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logic.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled through the logic held by the view.
        view.getLogic().cancelRequest();
    }
}
