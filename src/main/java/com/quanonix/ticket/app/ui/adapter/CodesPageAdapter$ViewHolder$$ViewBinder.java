/*
 * Connects a CodesPageAdapter.ViewHolder to one code page. bind finds the five views by id in the
 * source, casts each to its field type and stores it. It fails with the given description when a
 * view is missing or has the wrong type. unbind sets the same five fields back to null. No click
 * listeners are attached here; CodesPageAdapter sets them itself in initView.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CodesPageAdapter$ViewHolder$$ViewBinder<T extends CodesPageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_decode, "field 'ivDecode'");
    target.ivDecode = (ImageView) finder.castView(view, R.id.iv_decode, "field 'ivDecode'");
    view = finder.findRequiredView(source, R.id.iv_barcode, "field 'ivBarcode'");
    target.ivBarcode = (ImageView) finder.castView(view, R.id.iv_barcode, "field 'ivBarcode'");
    view = finder.findRequiredView(source, R.id.iv_big_code_img, "field 'ivBigCodeImg'");
    target.ivBigCodeImg = (ImageView) finder.castView(view, R.id.iv_big_code_img, "field 'ivBigCodeImg'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = (TextView) finder.castView(view, R.id.tv_code, "field 'tvCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivDecode = null;
    target.ivBarcode = null;
    target.ivBigCodeImg = null;
    target.tvCode = null;
  }
}
