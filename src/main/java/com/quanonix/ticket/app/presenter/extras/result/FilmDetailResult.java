/*
 * Carries a film id string that is returned as a result under the key filmId.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class FilmDetailResult {
    public String filmId;
}
