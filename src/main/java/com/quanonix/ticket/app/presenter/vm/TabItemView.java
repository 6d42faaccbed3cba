/*
 * Observable state for a single tab item: string resource ids for the selected and unselected icon
 * text, a title resource, a position, a selection flag, a skin, a logic object and two remote
 * image paths. getIconTextRes picks the icon text by selection state, and it returns "" when both
 * image paths are set. Because of this, the icon setters and setSelected all raise the iconTextRes
 * notification.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.BaseObservable;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.TabItemContract;
import com.quanonix.ticket.common.util.AndroidUtil;

public class TabItemView extends BaseObservable implements TabItemContract.View {

    /**
     * iconSelect and iconUnselect are string resource ids that getIconTextRes resolves through
     * TicketApplication.getStr.
     */
    int iconSelect;
    int iconUnselect;
    int title;
    TabItemContract.Logic logic;
    Skin skin;
    int pos;
    boolean selected;

    String imageNormalPath;
    String imageSelectedPath;

    /**
     * This constructor only assigns fields and raises no notifications.
     */
    public TabItemView(int imgSelect, int imgUnselect, int title, int pos, boolean selected){
        this.iconSelect = imgSelect;
        this.iconUnselect = imgUnselect;
        this.title = title;
        this.pos = pos;
        this.selected = selected;
    }
    public TabItemView(){
        super();
    }
    @Override
    public void setSelectIconTextRes(int iconTextRes){
        // Both icon setters notify BR.iconTextRes, because one getter combines the two ids.
        if (this.iconSelect != iconTextRes) {
            this.iconSelect = iconTextRes;
            this.notifyPropertyChanged(BR.iconTextRes);
        }

    }

    @Override
    public void setUnselectIconTextRes(int iconTextRes){
        if (this.iconUnselect != iconTextRes) {
            this.iconUnselect = iconTextRes;
            this.notifyPropertyChanged(BR.iconTextRes);
        }

    }

    @Override
    public String getIconTextRes(){
        // If both paths are non-empty, for example "a" and "b", the icon text is ""; if either
        // path is empty the method falls through to the resource text.
        if(!AndroidUtil.getInstance().isEmpty(imageNormalPath)&&!AndroidUtil.getInstance().isEmpty(imageSelectedPath))return "";
        // A selected tab resolves iconSelect, and an unselected tab resolves iconUnselect.
        return isSelected()?TicketApplication.getStr(iconSelect):TicketApplication.getStr(iconUnselect);
    }

    @Override
    public void setTitleTextRes(int titleTextRes){
        if(this.title != titleTextRes){
            this.title = titleTextRes;
            this.notifyPropertyChanged(BR.titleTextRes);

        }
    }

    @Override
    public int getTitleTextRes(){
        return this.title;
    }

    @Override
    public void setPos(int position){
        // The position changes without any property notification.
        this.pos = position;
    }

    @Override
    public int getPos(){
        return this.pos;
    }

    @Override
    public void setSelected(boolean selected){
        if(this.selected != selected){
            this.selected = selected;
            this.notifyPropertyChanged(BR.selected);
            // The second notification is needed because getIconTextRes returns a different string
            // once the selection flips.
            this.notifyPropertyChanged(BR.iconTextRes);
        }
    }
    @Override
    public boolean isSelected(){
        return this.selected;

    }

    @Override
    public void setLogic(TabItemContract.Logic logic){
        this.logic = logic;
    }

    @Override
    public TabItemContract.Logic getLogic(){
        return logic;
    }


    @Override
    public void setSkin(Skin skin){
        // Compares by reference, so the change check treats two distinct Skin objects as different
        // even if they look alike.
        if (skin != this.skin) {
            this.skin = skin;
            this.notifyPropertyChanged(BR.skin);
        }
    }

    @Override
    public Skin getSkin(){
        return this.skin;
    }



    @Override
    public void setImageNormalPath(String imgUrl) {
        // Compares String references, so a new String with the same text still updates the field
        // and notifies.
        if(imgUrl!=this.imageNormalPath){
            this.imageNormalPath = imgUrl;
            this.notifyPropertyChanged(BR.imageNormalPath);
        }
    }

    @Override
    public void setImageSelectedPath(String imgUrl) {
        if(imgUrl!=this.imageSelectedPath){
            this.imageSelectedPath = imgUrl;
            this.notifyPropertyChanged(BR.imageSelectedPath);
        }
    }

    @Override
    public String getImageNormalPath() {
        return imageNormalPath;
    }

    @Override
    public String getImageSelectedPath() {
        return imageSelectedPath;
    }
}
