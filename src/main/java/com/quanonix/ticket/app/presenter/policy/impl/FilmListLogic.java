/*
 * Default film list policy named by FilmListLogicFactory; it declares no members.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IFilmListLogic;

public class FilmListLogic implements IFilmListLogic{
}
