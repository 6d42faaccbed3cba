package com.quanonix.ticket.app.presenter.policy;

/**
 * Film list policy, created by FilmListLogicFactory from a class name.
 */
public interface IFilmListLogic {
}
