/*
 * Connects PersonalInfoActivity to its layout. bind looks up the header divider view and stores it
 * in the activity's field. It then attaches a debounced click listener to each of ten row layouts,
 * and each listener forwards to one no-argument handler on the activity. unbind clears only the
 * stored view reference.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a description naming the field or method it serves, so a
   * missing id produces an error that names what needed it. Every id listed must therefore exist
   * in the inflated layout for binding to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ihb_line, "field 'lineHeaderBottom'");
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.layout_avatar, "method 'onClickAvatar'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls the
    // handler once instead of opening two screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_nickname, "method 'onClickUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserName();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_gender, "method 'onClickGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_birthday, "method 'onClickBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthday();
      }
    });
    // The handler is named onClickMartal, and the description string and the call must name
    // exactly the same method.
    view = finder.findRequiredView(source, R.id.layout_marital_status, "method 'onClickMartal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMartal();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_city, "method 'onClickCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCity();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_email, "method 'onClickEmailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_film_interest, "method 'onClickFilmInterestBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilmInterestBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_interest, "method 'onClickInterestBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInterestBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_work_industry, "method 'onClickWorkIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkIndustry();
      }
    });
  }

  /**
   * Only the field is reset; the click listeners stay attached to their views and go away with
   * them.
   */
  @Override public void unbind(T target) {
    target.lineHeaderBottom = null;
  }
}
