/*
 * Moves a FilmCommentResult to and from Intent and Bundle extras under the single key
 * filmCommentVo. A builder wraps one result object, either created empty or supplied through
 * replaceSmart. The fluent setter and fillFromSource write into that object, buildIntent reads it,
 * and getSmart hands it back. The Bundle paths wrap or unwrap an Intent, so both forms share one
 * key mapping.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class FilmCommentResultIBuilder implements IntentKeyMapper {
    /**
     * The object every setter and fill writes into. After replaceSmart it is the caller's own
     * instance, so any change shows up there too.
     */
    private FilmCommentResult smart;

    public FilmCommentResultIBuilder() {
        smart = new FilmCommentResult();
    }

    public static FilmCommentResultIBuilder newBuilder() {
        return new FilmCommentResultIBuilder();
    }

    public static FilmCommentResultIBuilder newBuilder(FilmCommentResult smart) {
        return new FilmCommentResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("filmCommentVo", smart.filmCommentVo);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public FilmCommentResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // Overwrites the field whatever the source holds, using the value that GetValueUtil
            // returns for this key and class.
            smart.filmCommentVo = (FilmCommentVo) GetValueUtil.getValue(source, "filmCommentVo", FilmCommentVo.class);
        }
        return this;
    }

    public FilmCommentResultIBuilder fillFromSource(Bundle source) {
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public FilmCommentResultIBuilder replaceSmart(FilmCommentResult smart) {
        this.smart = smart;
        return this;
    }

    public FilmCommentResult getSmart() {
        return smart;
    }

    public static FilmCommentResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static FilmCommentResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public FilmCommentResultIBuilder filmCommentVo(FilmCommentVo value) {
        smart.filmCommentVo = value;
        return this;
    }
}
