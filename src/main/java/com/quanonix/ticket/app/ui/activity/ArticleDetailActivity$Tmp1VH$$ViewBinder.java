/*
 * Butter Knife binder for the Tmp1VH holder: bind finds each of the five views by id inside the
 * source view, casts it to the field's declared type and stores it, and unbind nulls every field.
 * Tmp1VH's constructor calls bind with the inflated normal-article layout as the source.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$Tmp1VH$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity.Tmp1VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the string names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_author_label, "field 'tvAuthorLabel'");
    target.tvAuthorLabel = finder.castView(view, R.id.tv_author_label, "field 'tvAuthorLabel'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_author, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvAuthorLabel = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
