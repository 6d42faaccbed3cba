/*
 * Converts a FilmDetailResult to and from Intent extras using the key filmId. The builder holds
 * one result object and fills it from an Intent, a Bundle or the filmId setter. buildIntent writes
 * that object into a fresh Intent, and buildBundle returns that Intent's extras.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class FilmDetailResultIBuilder implements IntentKeyMapper {
    private FilmDetailResult smart;

    public FilmDetailResultIBuilder() {
        smart = new FilmDetailResult();
    }

    public static FilmDetailResultIBuilder newBuilder() {
        return new FilmDetailResultIBuilder();
    }

    public static FilmDetailResultIBuilder newBuilder(FilmDetailResult smart) {
        return new FilmDetailResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("filmId", smart.filmId);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public FilmDetailResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // getStringExtra yields null when the key is absent, so a non-null source without
            // filmId clears an id that was set earlier.
            smart.filmId = source.getStringExtra("filmId");
        }
        return this;
    }

    public FilmDetailResultIBuilder fillFromSource(Bundle source) {
        // Copies the bundle's mappings into a new Intent so that the Intent path does the
        // decoding. A null bundle leaves the result untouched.
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public FilmDetailResultIBuilder replaceSmart(FilmDetailResult smart) {
        this.smart = smart;
        return this;
    }

    public FilmDetailResult getSmart() {
        return smart;
    }

    public static FilmDetailResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static FilmDetailResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public FilmDetailResultIBuilder filmId(String value) {
        smart.filmId = value;
        return this;
    }
}
