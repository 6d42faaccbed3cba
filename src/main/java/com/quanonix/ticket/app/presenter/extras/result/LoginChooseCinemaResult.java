/*
 * Carries the chosen cinema and a name. The name travels under the key ChooseCinema, the value
 * named in its Key annotation, rather than under its field name.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class LoginChooseCinemaResult {
    public CinemaVo cinema;
    @Key("ChooseCinema")
    public String name;
}
