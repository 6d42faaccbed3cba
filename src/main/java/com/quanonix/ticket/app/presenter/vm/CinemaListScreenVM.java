/*
 * Holds two lists for a cinema filter screen, the option labels and their values. Each list is
 * paired with an ItemView that names the binding variable and the row layout used to draw its
 * elements.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableArrayList;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CinemaListScreenVM {

    //options
    public List<String> options        = new ObservableArrayList<>();
    /**
     * Each element of options is bound to BR.option inside the listitem_screen_cinema1 layout.
     */
    public final ItemView optionView = ItemView.of(BR.option, R.layout.listitem_screen_cinema1);

    //options_values
    public List<OptionVo> optionValues = new ObservableArrayList<>();
    public final ItemView optionValueView = ItemView.of(BR.optionValue, R.layout.listitem_screen_cinema2);

    public CinemaListScreenVM(){
    }

    public void setOptions(List<String> optionsParam) {
        if (optionsParam != null) {
            // The field is reassigned to the caller's list. setOptionValues instead fills its
            // existing ObservableArrayList in place.
            options = optionsParam;
        } else {
            // A null argument gives the two default labels, district and characteristic movie
            // hall, read from string resources.
            List<String> optionLocal = new ArrayList<>();
            optionLocal.add(TicketBaseApplication.getStr(R.string.district));
            optionLocal.add(TicketBaseApplication.getStr(R.string.characteristic_movie_hall));
            options = optionLocal;
        }
    }

    public void setOptionValues(List<OptionVo> optionValues) {
        // The list is cleared and refilled in place so that it stays the same ObservableArrayList.
        // A null argument throws NullPointerException in addAll after the clear has already
        // emptied the list.
        this.optionValues.clear();
        this.optionValues.addAll(optionValues);
    }
}
