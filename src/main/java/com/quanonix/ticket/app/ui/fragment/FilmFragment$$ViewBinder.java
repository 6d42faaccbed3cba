/*
 * Connects FilmFragment's bound fields and handlers to the views found under a source view, and
 * clears those fields again. bind looks each id up once. Where a field exists, it stores the view
 * there, then attaches a listener that calls back into the fragment; unbind only nulls the fields.
 * The hot list and hot grid share one item handler, as do the coming list and coming grid, so the
 * fragment tells them apart by the parent's id. bind must run before any bound field is read.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * T is bounded by FilmFragment so the binder can write the fragment's package-visible fields and
 * call its handler methods directly.
 */
public class FilmFragment$$ViewBinder<T extends FilmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not under source, so a
    // layout missing any of these views stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // One lookup serves both the field and the click handler, and the description names both so an
    // error points at either use.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable step it posts after a click, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_film_hot, "field 'btnFilmHot' and method 'onClickHotFilmBtn'");
    target.btnFilmHot = finder.castView(view, R.id.btn_film_hot, "field 'btnFilmHot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHotFilmBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_film_coming, "field 'btnFilmComing' and method 'onClickComingFilmBtn'");
    target.btnFilmComing = finder.castView(view, R.id.btn_film_coming, "field 'btnFilmComing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComingFilmBtn();
      }
    });
    // This view has no field, only a click handler, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ihfc_film_layout, "method 'onClickSwitchShowModeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchShowModeBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The field is declared as a plain View, so no cast is needed.
    target.toolbar = view;
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    // The cast expects an AdapterView; parent, view, position and id are passed through unchanged,
    // so any header offset is handled in the fragment.
    view = finder.findRequiredView(source, R.id.listview_hot_film, "method 'onHotFilmItemSelected'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onHotFilmItemSelected(p0, p1, p2, p3);
        }
      });
    // The grid feeds the same handler as the list; the fragment checks parent.getId() to decide
    // whether to subtract a header row.
    view = finder.findRequiredView(source, R.id.gridview_hot_film, "method 'onHotFilmItemSelected'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onHotFilmItemSelected(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.listview_comming_film, "method 'onCommingFilmItemSelected'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onCommingFilmItemSelected(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.gridview_coming_film, "method 'onCommingFilmItemSelected'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onCommingFilmItemSelected(p0, p1, p2, p3);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; listeners set in bind stay on their views and keep a reference to
    // target until those views are released.
    target.btnLocation = null;
    target.layoutLocation = null;
    target.btnFilmHot = null;
    target.btnFilmComing = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorImg = null;
  }
}
