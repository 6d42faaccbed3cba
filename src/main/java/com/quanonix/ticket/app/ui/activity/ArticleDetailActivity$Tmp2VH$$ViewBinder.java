/*
 * Butter Knife binder for Tmp2VH, the holder for the activity-article layout: bind finds ten views
 * by id in the given source view, casts each to its field type and assigns it, and unbind sets all
 * ten back to null. The ids iv_img and tv_title are also used by the Tmp1VH binder, which works
 * because each binder searches only the source view it is handed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$Tmp2VH$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ArticleDetailActivity.Tmp2VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding here with an error naming the field, so the layout must contain
    // every id listed below.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_slogan_label, "field 'tvSloganLabel'");
    target.tvSloganLabel = finder.castView(view, R.id.tv_slogan_label, "field 'tvSloganLabel'");
    view = finder.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan'");
    target.tvSlogan = finder.castView(view, R.id.tv_slogan, "field 'tvSlogan'");
    view = finder.findRequiredView(source, R.id.tv_time_label, "field 'tvTimeLabel'");
    target.tvTimeLabel = finder.castView(view, R.id.tv_time_label, "field 'tvTimeLabel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_intro_title, "field 'tvIntroTitle'");
    target.tvIntroTitle = finder.castView(view, R.id.tv_intro_title, "field 'tvIntroTitle'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_rules_title, "field 'tvRulesTitle'");
    target.tvRulesTitle = finder.castView(view, R.id.tv_rules_title, "field 'tvRulesTitle'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
  }

  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvSloganLabel = null;
    target.tvSlogan = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvIntroTitle = null;
    target.tvIntro = null;
    target.tvRulesTitle = null;
    target.tvRules = null;
  }
}
