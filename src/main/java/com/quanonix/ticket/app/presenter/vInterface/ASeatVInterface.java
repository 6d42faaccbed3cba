/*
 * Declares the calls a seat selection presenter makes on its view: schedule details, the seat map
 * with sold-seat pictures and legend, the selected count, locking and checking seats, an unpaid
 * order that can be shown or cancelled, and moves to goods, payment or order detail. getContext is
 * the one method that returns a value.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import java.util.List;

/**
 * What the presenter of SeatActivity asks of its view.
 */
public interface ASeatVInterface extends MvpView {
    void updateSoldSeatBitmaps(List<Bitmap> seatSold);

    void updateSoldSeatLegend(Bitmap bitmap);

    void loadSoldSeatImage(String url);

    void receiveFilmName(String filmName);

    void receiveCinemaName(String cinemaName);

    void receiveDateTime(long dateTime, long timeTime);

    void loginCancel();

    void receiveLanguageAndVision(String language, String vision);

    void receiveHallName(String hallName);

    void receiveSeatList(List<FlagSeatMap> flagSeatMap);

    void showGoldSeat(boolean showGoldOrBest);

    Context getContext();

    void refreshSelectSeatCount(int seatCount);

    void cantSelectCast();

    void receiveSeatListFail(String error);

    void receiveEmptySeatList();

    void loadingSeat();

    void lockingSeat();

    void lockSeatSuccess();

    void lockSeatFail(String error);

    void backWillUnLockSeat();

    void selectSeatIsEmpty();

    /**
     * Unlike goToPay and gotoOrderDetail, which take a Bundle, this is handed the request builder
     * itself.
     */
    void goToGood(GoodListRequestIBuilder builder);

    void goToPay(Bundle bundle);

    void isCheckSeat();

    void isCheckSeatSuccess();

    void isCheckSeatFail();

    void isNotTodaySchedule(long time);

    void showUnPaidOrder();

    void gotoOrderDetail(Bundle bundle);

    void showCancelOrderLoading();

    void cancelOrderFail(String bizMessage);

    void cancelOrderSuccess();

    void showSectionSeat(FlagSeatMap flagSeatMap);

    void showNotice(String content);
}
