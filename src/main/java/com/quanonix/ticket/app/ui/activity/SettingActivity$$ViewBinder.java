/*
 * Wires six clickable rows and buttons of SettingActivity's layout to its click handlers. Each
 * view is looked up by resource id in source and gets a DebouncingOnClickListener that calls the
 * matching method on target. No view fields are stored, so unbind has nothing to clear.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so all six views must exist in the
    // bound layout; the quoted text only names the handler in that error message.
    view = finder.findRequiredView(source, R.id.as_clean_cache_layout, "method 'onCleanCacheClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCleanCacheClick();
        }
      });
    view = finder.findRequiredView(source, R.id.as_update_layout, "method 'onUpdateClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUpdateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_modify_pass, "method 'onModifyPassClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onModifyPassClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_seturl, "method 'onSetUrlClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSetUrlClick();
        }
      });
    view = finder.findRequiredView(source, R.id.as_problem_layout, "method 'onClickProblem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickProblem();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLogoutClick();
        }
      });
  }

  /**
   * Empty because bind only attaches listeners and assigns no fields on target.
   */
  @Override
  public void unbind(T target) {
  }
}
