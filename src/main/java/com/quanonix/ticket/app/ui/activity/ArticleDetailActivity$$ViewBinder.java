/*
 * Butter Knife binder that copies views from the activity's layout into its title, content and
 * toolbar fields; findRequiredView fails if an id is absent, and unbind clears all three fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.ihb_tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    target.content = finder.castView(view, R.id.layout_content, "field 'content'");
    // The toolbar is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'view'");
    target.view = view;
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.content = null;
    target.view = null;
  }
}
