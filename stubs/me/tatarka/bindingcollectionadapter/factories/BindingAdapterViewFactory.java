// Stand-in for me.tatarka:bindingcollectionadapter's factories.BindingAdapterViewFactory (1.x
// API; the library is not served here): lets a screen supply its own list adapter subclass.
package me.tatarka.bindingcollectionadapter.factories;

import android.widget.AdapterView;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public interface BindingAdapterViewFactory {
    <T> BindingListViewAdapter<T> create(AdapterView adapterView, ItemViewArg<T> arg);
}
