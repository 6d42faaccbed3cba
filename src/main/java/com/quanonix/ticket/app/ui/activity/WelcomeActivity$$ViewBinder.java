/*
 * Connects the welcome screen's layout to WelcomeActivity. bind finds five required views in the
 * source and casts each into the matching field of the target. It routes the pager's page-selected
 * and touch events, and the skip layout's click, to methods on the same target. unbind clears
 * those fields afterwards.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_welcome_page, "field 'ivWelcomePage'");
    target.ivWelcomePage = finder.castView(view, R.id.iv_welcome_page, "field 'ivWelcomePage'");
    // The pager view found here gets both a page-change listener and a touch listener, so swipes
    // and touches both reach the target.
    view = finder.findRequiredView(source, R.id.vp_ads, "field 'vpAds', method 'onPageSelected', and method 'onTouchAds'");
    target.vpAds = finder.castView(view, R.id.vp_ads, "field 'vpAds'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // The target's return value is passed straight back, so when onTouchAds returns false the
    // pager still handles the gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchAds(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'skipAds'");
    target.layoutSkip = finder.castView(view, R.id.layout_skip, "field 'layoutSkip'");
    // The debouncing listener drops a tap that follows right after another, so skipAds is not
    // fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipAds(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'");
    target.layoutDots = finder.castView(view, R.id.layout_dots, "field 'layoutDots'");
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivWelcomePage = null;
    target.vpAds = null;
    target.tvSecond = null;
    target.layoutSkip = null;
    target.layoutDots = null;
  }
}
