package com.quanonix.ticket.app.ui.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class CustomPopupWindow {

    private PopupWindow _popup;
    private View _view;
    /**
     * Held weakly so this wrapper does not keep the activity alive; createPopup, the list
     * setAdapter and the shows without an anchor read it.
     */
    private WeakReference<Activity> wContext;
    private ArrayAdapter<String> _adapter;
    private ListView _listView;

    /**
     * @param context
     * @param resourceId
     * @param width
     * @param height
     */
    public CustomPopupWindow(Activity context, int resourceId, int width, int height) {

        wContext = new WeakReference<Activity>(context);
        // The activity must still be alive here, because createPopup reads it at once.
        _view = LayoutInflater.from(wContext.get()).inflate(resourceId, null);
        createPopup(width, height);

    }


    /**
     * @param context
     * @param view
     * @param width
     * @param height
     */
    public CustomPopupWindow(Activity context, View view, int width, int height) {

        wContext = new WeakReference<Activity>(context);
        _view = view;
        createPopup(width, height);

    }
    
    
    
    public void setWinSize(int width, int height){
    	if(_popup!=null){
    		_popup.setWidth(width);
    		_popup.setHeight(height);
    	}
    }

    private void createPopup(int width, int height) {

        // -1 in either dimension means full width and wrap-content height, ignoring the other
        // value; e.g. (300, -1) gives MATCH_PARENT by WRAP_CONTENT.
        if (width == -1 || height == -1) {
            _popup = new PopupWindow(_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            _popup = new PopupWindow(_view, width, height);
        }

        // Focusable and outside-touchable with a non-null background let a touch outside the
        // window dismiss it.
        _popup.setFocusable(true);

        _popup.setOutsideTouchable(true);

        Drawable background = wContext.get().getResources().getDrawable(R.drawable.popup_bg);
        _popup.setBackgroundDrawable(background);
        _popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    _popup.dismiss();
                }
                // Returning false lets the popup handle every event normally after the outside
                // check.
                return false;
            }

        });
    }

    /**
     * <p>Change the animation style resource for this popup.<p>
     * 
     * @param animationStyle animation style to use when the popup appears
     *        and disappears.  Set to -1 for the default animation, 0 for no
     *        animation, or a resource identifier for an explicit animation.
     */
    public void setAnimationStyle(int animationStyle) {
        if (_popup != null) {
            _popup.setAnimationStyle(animationStyle);
        }
    }
    
    

    /**
     * Set the view to display.
     * 
     * @param view The contents view of the popup window.
     */
    public void setContentView(View view) {
        if (_popup != null) {
            _view = view;
            _listView = null;
            _popup.setContentView(_view);
        }
    }

    /**
     * Set the background Drawable
     * 
     * @param background A Drawable to set as background.
     */
    public void setBackground(Drawable background) {
        _popup.setBackgroundDrawable(background);
    }

    public void setAdapter(int listItemLayoutResourceId, int listItemRes, List<String> items) {
        // The list is looked up once by android.R.id.list in the current content view and cached
        // after that.
        if (_listView == null)
            _listView = (ListView) _view.findViewById(android.R.id.list);

        // If the activity has been collected, no adapter is set.
        if (wContext.get() != null) {
            _adapter = new ArrayAdapter<String>(wContext.get(), listItemLayoutResourceId,
                    listItemRes, items);
            _listView.setAdapter(_adapter);
        }
    }

    public void setAdapter(BaseAdapter adapter) {

        if (_listView == null)
            _listView = (ListView) _view.findViewById(android.R.id.list);

        _listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {

        if (_listView == null)
            _listView = (ListView) _view.findViewById(android.R.id.list);

        _listView.setOnItemClickListener(clickListener);

    }

    public void show(View anchor) {
        // Right-aligns the popup with the anchor; e.g. anchor 200 and popup 150 give offset 50.
        // With a MATCH_PARENT popup the width is -1, so the offset is anchor width + 1.
        int xPos = anchor.getWidth() - _popup.getWidth();
        _popup.showAsDropDown(anchor, xPos, 0);
    }

    public void show(View anchor, int x, int y) {
        _popup.showAsDropDown(anchor, x, y);
    }

    public void show(View parent, int gravity, int x, int y) {
        _popup.showAtLocation(parent, gravity, x, y);
    }

    public void show() {
        if (_popup != null) {

            _popup.showAtLocation(wContext.get().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void show(int x, int y) {
        if (_popup != null) {
            _popup.showAtLocation(wContext.get().getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);
        }
    }

    public void dismiss() {
        // Calling this while the popup is hidden does nothing.
        if (_popup != null && _popup.isShowing())
            _popup.dismiss();
    }
    
    
    public void setPopupWindowAdjustResize(){
    	if(_popup!=null){
    	    // The popup resizes to stay above the soft keyboard.
    	    _popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);// 需要输入法
    	    _popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    	}
    	
    }

}
