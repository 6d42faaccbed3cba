package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.List;

/**
 * The service tags of a cinema, shown as a tag cloud.
 */
public class CinemaSpecialOfferListVo implements Serializable {

    public List<String> cinemaSpecialOfferList;

    public CinemaSpecialOfferListVo(List<String> cinemaSpecialOfferList) {
        this.cinemaSpecialOfferList = cinemaSpecialOfferList;
    }
}
