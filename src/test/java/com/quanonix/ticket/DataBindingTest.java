package com.quanonix.ticket;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A data-bound screen shows what its view model sets, its list comes through the adapters, and a tap on a bound view reaches the view model. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void selectCinemaScreenShowsItsViewModelAndTakesTaps() throws Exception {
        AppHarness.startServer();
        AppPrefsSPBuilder.selectCityCode("310100");
        AppPrefsSPBuilder.selectCityName("上海");
        NewSelectCinemaActivity screen = Robolectric.buildActivity(NewSelectCinemaActivity.class).setup().get();
        ListView cinemas = screen.binding.cinemas;
        AppHarness.waitUntil("the cinemas", () -> cinemas.getAdapter() != null && cinemas.getAdapter().getCount() > 0);
        assertEquals(2, cinemas.getAdapter().getCount());

        TextView city = (TextView) screen.findViewById(R.id.btn_header_right);
        assertTrue(city.getText().toString().startsWith("上海"));
        city.performClick();
        Intent next = AppHarness.nextStarted(screen);
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
    }
}
