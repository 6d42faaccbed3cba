/*
 * Maps a LoginChooseCinemaResult onto Intent extras and back, storing cinema under the key cinema
 * and name under ChooseCinema. The builder holds one result object: setters and fillFromSource
 * write it, and buildIntent and buildBundle read it. The static getSmart overloads run a fresh
 * builder through a fill in a single step.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class LoginChooseCinemaResultIBuilder implements IntentKeyMapper {
    private LoginChooseCinemaResult smart;

    public LoginChooseCinemaResultIBuilder() {
        smart = new LoginChooseCinemaResult();
    }

    public static LoginChooseCinemaResultIBuilder newBuilder() {
        return new LoginChooseCinemaResultIBuilder();
    }

    public static LoginChooseCinemaResultIBuilder newBuilder(LoginChooseCinemaResult smart) {
        return new LoginChooseCinemaResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("cinema", smart.cinema);
        // This key must stay equal to the one read in fillFromSource, or a round trip loses the
        // name.
        in.putExtra("ChooseCinema", smart.name);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public LoginChooseCinemaResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            smart.cinema = (CinemaVo) GetValueUtil.getValue(source, "cinema", CinemaVo.class);
            // Both fields are assigned for every non-null source, so a missing key resets its
            // field instead of keeping an earlier value, and the name becomes null when absent.
            smart.name = source.getStringExtra("ChooseCinema");
        }
        return this;
    }

    public LoginChooseCinemaResultIBuilder fillFromSource(Bundle source) {
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public LoginChooseCinemaResultIBuilder replaceSmart(LoginChooseCinemaResult smart) {
        this.smart = smart;
        return this;
    }

    public LoginChooseCinemaResult getSmart() {
        return smart;
    }

    /**
     * With a null source the fill is skipped, and a result with both fields null comes back.
     */
    public static LoginChooseCinemaResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static LoginChooseCinemaResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public LoginChooseCinemaResultIBuilder cinema(CinemaVo value) {
        smart.cinema = value;
        return this;
    }

    public LoginChooseCinemaResultIBuilder name(String value) {
        smart.name = value;
        return this;
    }
}
