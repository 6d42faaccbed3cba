/*
 * Binds the film detail screen. For each id it looks up the view in source, casts it to the type
 * of the matching FilmDetailActivity field and stores it there. It also attaches click and
 * item-click listeners that forward to the activity's handler methods. bind must run after the
 * layout holding every id is in place, because each lookup is a required one; unbind later clears
 * the stored fields. The string passed with each lookup names the field or method it serves and
 * goes into the error ButterKnife raises when the id is absent or the view has the wrong type.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * T lets this binder serve FilmDetailActivity or any subclass of it. Every field and handler it
 * touches must be reachable from this package, which is why the activity declares its bound fields
 * package-private.
 */
public class FilmDetailActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. After each lookup it holds the view just found,
    // and that is the view any following setOnClickListener call attaches to.
    View view;
    // findRequiredView throws instead of returning null. A layout missing any of these ids
    // therefore fails at bind time rather than leaving a null field to crash later.
    view = finder.findRequiredView(source, R.id.btn_header_left, "field 'btnHeaderLeft'");
    target.btnHeaderLeft = finder.castView(view, R.id.btn_header_left, "field 'btnHeaderLeft'");
    view = finder.findRequiredView(source, R.id.iv_film, "field 'ivFilm'");
    target.ivFilm = finder.castView(view, R.id.iv_film, "field 'ivFilm'");
    view = finder.findRequiredView(source, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    target.tvFilmClassifyIcon = finder.castView(view, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    view = finder.findRequiredView(source, R.id.tv_english_name, "field 'tvEnglishName'");
    target.tvEnglishName = finder.castView(view, R.id.tv_english_name, "field 'tvEnglishName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_director, "field 'tvDirector'");
    target.tvDirector = finder.castView(view, R.id.tv_director, "field 'tvDirector'");
    view = finder.findRequiredView(source, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    target.tvLeadingRoles = finder.castView(view, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    // This id serves both a field and a click handler, so the same view is stored first and then
    // given a listener. The description names both uses, so a failed lookup points to either one.
    view = finder.findRequiredView(source, R.id.layout_actor_info, "field 'layoutActorInfo' and method 'onClickActorInfo'");
    target.layoutActorInfo = finder.castView(view, R.id.layout_actor_info, "field 'layoutActorInfo'");
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run its posted re-enable. A fast double tap therefore opens the actor
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickActorInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    target.tvStgimgsNumber = finder.castView(view, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    view = finder.findRequiredView(source, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    target.layoutStgimgs = finder.castView(view, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    view = finder.findRequiredView(source, R.id.scrollview_detail, "field 'scrollviewDetail'");
    target.scrollviewDetail = finder.castView(view, R.id.scrollview_detail, "field 'scrollviewDetail'");
    view = finder.findRequiredView(source, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    target.layoutFilmDetailContentInfo = finder.castView(view, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.layout_introduction, "field 'layoutIntroduction'");
    target.layoutIntroduction = finder.castView(view, R.id.layout_introduction, "field 'layoutIntroduction'");
    view = finder.findRequiredView(source, R.id.layout_film_stills, "field 'layoutFilmStills'");
    target.layoutFilmStills = finder.castView(view, R.id.layout_film_stills, "field 'layoutFilmStills'");
    view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvHeaderName'");
    target.tvHeaderName = finder.castView(view, R.id.tv_header_name, "field 'tvHeaderName'");
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    target.tvHeaderFilmEnName = finder.castView(view, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.tv_film_version, "field 'tvFilmVersion'");
    target.tvFilmVersion = finder.castView(view, R.id.tv_film_version, "field 'tvFilmVersion'");
    // The play icon is stored as the field play and is also wired to onClickPlayVideo, which asks
    // the presenter to start the trailer.
    view = finder.findRequiredView(source, R.id.ifdhi_play, "field 'play' and method 'onClickPlayVideo'");
    target.play = finder.castView(view, R.id.ifdhi_play, "field 'play'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickPlayVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    target.ifdbiTvWantSeeCount = finder.castView(view, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
    view = finder.findRequiredView(source, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    target.rlActivityFilmDetail = finder.castView(view, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    // From here on, the ids serve only handler methods. Their views are looked up and given
    // listeners but are not stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefreshBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_ticket, "method 'onClickBuyTicketBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickBuyTicketBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_write_comment, "method 'onClickWriteCommentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickWriteCommentBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_stgimgs_header, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickStgimgsDetailBtn();
      }
    });
    // afd_ll_want_see and afd_ll_edit_film_comment both lead to onClick. The clicked view is
    // passed on so the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.afd_ll_want_see, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.afd_ll_edit_film_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_comment, "method 'onClickMoreComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickMoreComment();
      }
    });
    // The cast assumes listview_comment is an AdapterView; any other view type throws
    // ClassCastException here. Item clicks use a plain listener, so they are not debounced.
    view = finder.findRequiredView(source, R.id.listview_comment, "method 'onCommentItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p0 to p3 are the parent list, the clicked row view, the position and the row id. They
        // are handed to the activity unchanged.
        target.onCommentItemSelected(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored view fields are set to null. The listeners attached in bind stay on their
    // views, and the views that had a method but no field are not touched.
    target.btnHeaderLeft = null;
    target.ivFilm = null;
    target.tvFilmClassifyIcon = null;
    target.tvEnglishName = null;
    target.tvType = null;
    target.tvCountry = null;
    target.tvDuration = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshLayout = null;
    target.tvDirector = null;
    target.tvLeadingRoles = null;
    target.layoutActorInfo = null;
    target.tvStgimgsNumber = null;
    target.layoutStgimgs = null;
    target.scrollviewDetail = null;
    target.layoutFilmDetailContentInfo = null;
    target.layoutHeader = null;
    target.layoutIntroduction = null;
    target.layoutFilmStills = null;
    target.tvHeaderName = null;
    target.lineHeaderBottom = null;
    target.tvHeaderFilmEnName = null;
    target.toolbar = null;
    target.tvFilmName = null;
    target.tvFilmVersion = null;
    target.play = null;
    target.ifdbiTvWantSeeCount = null;
    target.layoutRating = null;
    target.rlActivityFilmDetail = null;
  }
}
