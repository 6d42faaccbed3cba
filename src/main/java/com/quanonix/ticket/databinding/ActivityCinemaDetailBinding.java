/*
 * Binds the cinema detail screen's views to five variables (header name, back and right click
 * listeners, right-side text and a skin), forwards them to an included header binding, and colors
 * the location and phone icons from the skin. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings later snapshots and clears the bits under the object lock,
 * then applies only the groups whose bit, or the full-refresh bit 32, is set. The constructor
 * locates every view in one mapBindings pass and ends with invalidateAll, so the first pass
 * applies all values.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityCinemaDetailBinding extends ViewDataBinding {
    /**
     * Records the one included layout under the root, index 0, whose child binding lands in slot 5
     * of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView icAddressArrowRight;
    public final IconfontTextView icLocation;
    public final IconfontTextView icPhone;
    public final IconfontTextView icPhoneArrowRight;
    public final LinearLayout layoutAnnouncement;
    public final LinearLayout layoutCinemaAdderss;
    public final LinearLayout layoutCinemaInfo;
    public final LinearLayout layoutCinemaPhone;
    public final LinearLayout layoutPhoto;
    public final LinearLayout layoutRefundRule;
    public final LinearLayout layoutSpecial;
    public final LinearLayout layoutSpecialOffer;
    private String mHeaderName;
    /**
     * Pending-change bit set: 1 back listener, 2 skin, 4 header name, 8 right listener, 16 right
     * text, 32 full refresh. Bits 64 and up are only ever set on the local copy inside
     * executeBindings. Read and written under synchronized(this).
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClickBack;
    private View.OnClickListener mOnClickRight;
    private String mRightText;
    private Skin mSkin;
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    /**
     * Child binding for the included header; every variable except the icon colors ends up here.
     */
    private final IncludeMvvmHeaderWidthRightTextBinding headerBinding;
    public final TextView tvCinemaAddress;
    public final ExpandableTextView tvCinemaAnnouncement;
    public final TextView tvCinemaAnnouncementHeaderOne;
    public final TextView tvCinemaAnnouncementHeaderTwo;
    public final TextView tvCinemaName;
    public final TextView tvPhone;
    public final TextView tvRefundRule;
    public final HallTypeView viewHallType;

    static {
        // 23 is the total slot count and must match the size passed to mapBindings. Slots 0 to 4
        // are the views the constructor untags, slot 5 is the header, and 6 to 22 are views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{5}, new int[]{R.layout.include_mvvm_header_width_right_text});
        // Maps each view id to its slot, so the constructor can pick the view out of the bindings
        // array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cinema_info, 6);
        sViewsWithIds.put(R.id.tv_cinema_name, 7);
        sViewsWithIds.put(R.id.view_hall_type, 8);
        sViewsWithIds.put(R.id.layout_cinema_adderss, 9);
        sViewsWithIds.put(R.id.tv_cinema_address, 10);
        sViewsWithIds.put(R.id.ic_address_arrow_right, 11);
        sViewsWithIds.put(R.id.layout_cinema_phone, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.ic_phone_arrow_right, 14);
        sViewsWithIds.put(R.id.layout_announcement, 15);
        sViewsWithIds.put(R.id.tv_cinema_announcement_header_one, 16);
        sViewsWithIds.put(R.id.tv_cinema_announcement_header_two, 17);
        sViewsWithIds.put(R.id.tv_cinema_announcement, 18);
        sViewsWithIds.put(R.id.layout_special_offer, 19);
        sViewsWithIds.put(R.id.layout_special, 20);
        sViewsWithIds.put(R.id.layout_refund_rule, 21);
        sViewsWithIds.put(R.id.tv_refund_rule, 22);
    }

    public ActivityCinemaDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.icAddressArrowRight = (IconfontTextView) bindings[11];
        this.icLocation = (IconfontTextView) bindings[2];
        // Clears the binding marker tag left on this view now that mapBindings has located it; the
        // same is done for the other views in slots 0 to 4.
        this.icLocation.setTag(null);
        this.icPhone = (IconfontTextView) bindings[3];
        this.icPhone.setTag(null);
        this.icPhoneArrowRight = (IconfontTextView) bindings[14];
        this.layoutAnnouncement = (LinearLayout) bindings[15];
        this.layoutCinemaAdderss = (LinearLayout) bindings[9];
        this.layoutCinemaInfo = (LinearLayout) bindings[6];
        this.layoutCinemaPhone = (LinearLayout) bindings[12];
        this.layoutPhoto = (LinearLayout) bindings[4];
        this.layoutPhoto.setTag(null);
        this.layoutRefundRule = (LinearLayout) bindings[21];
        this.layoutSpecial = (LinearLayout) bindings[20];
        this.layoutSpecialOffer = (LinearLayout) bindings[19];
        // The header slot holds a child binding object, not a View.
        this.headerBinding = (IncludeMvvmHeaderWidthRightTextBinding) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvCinemaAddress = (TextView) bindings[10];
        this.tvCinemaAnnouncement = (ExpandableTextView) bindings[18];
        this.tvCinemaAnnouncementHeaderOne = (TextView) bindings[16];
        this.tvCinemaAnnouncementHeaderTwo = (TextView) bindings[17];
        this.tvCinemaName = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[13];
        this.tvRefundRule = (TextView) bindings[22];
        this.viewHallType = (HallTypeView) bindings[8];
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        this.setRootTag(root);
        // Schedules the first pass with every group dirty.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each mask tested in executeBindings includes 32, so this single bit makes every
            // group run. Assigning instead of OR-ing drops narrower bits that 32 already covers.
            this.mDirtyFlags = 32;
        }
        // The header is refreshed as well, since all its values come from this binding.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flags are nonzero or, failing that, if the header
            // still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 87:
                this.setHeaderName(((String) (variable)));
                break;
            case 133:
                this.setOnClickBack(((View.OnClickListener) (variable)));
                break;
            case 136:
                this.setOnClickRight(((View.OnClickListener) (variable)));
                break;
            case 184:
                this.setRightText(((String) (variable)));
                break;
            case 207:
                this.setSkin(((Skin) (variable)));
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter here follows the same steps: store the value, set its dirty bit under the lock,
     * notify property observers, then schedule a rebind. The value reaches the views only when
     * executeBindings runs.
     */
    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return this.mOnClickBack;
    }

    /**
     * Bit 2 drives both the icon colors and the skin handed to the header.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    public void setOnClickRight(View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickRight() {
        return this.mOnClickRight;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(184);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setter racing with this pass
        // leaves its bit for the next pass instead of losing it.
        long DirtyFlagSet;
        synchronized (this) {
            DirtyFlagSet = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickBack = this.mOnClickBack;
        Skin skin = this.mSkin;
        String headerName = this.mHeaderName;
        View.OnClickListener onClickRight = this.mOnClickRight;
        String rightText = this.mRightText;
        int ColorLocationIconFromResource = 0;
        int ColorPhoneIconFromResource = 0;
        Integer SkinThemeColor = null;
        boolean SkinNull = false;
        boolean SkinThemeColorNull = false;
        boolean DefaultColor = false;
        // Mask 34 is skin bit 2 or full-refresh bit 32. The local copy then gets 128 for a null
        // skin or 64 for a present one, which selects the branch below.
        if ((DirtyFlagSet & 34) != 0) {
            SkinNull = skin == null;
            if ((DirtyFlagSet & 34) != 0) {
                if (SkinNull) {
                    DirtyFlagSet |= 128;
                } else {
                    DirtyFlagSet |= 64;
                }
            }
        }
        // The theme color is read only when a skin exists; a null result is recorded so the
        // resource color can take over.
        if ((DirtyFlagSet & 64) != 0) {
            if (skin != null) {
                SkinThemeColor = skin.getSkinThemeColor();
            }
            SkinThemeColorNull = SkinThemeColor == null;
        }
        if ((DirtyFlagSet & 34) != 0) {
            // Without a skin or a skin color, the theme color resource is used
            if (SkinNull) {
                DefaultColor = true;
            } else {
                DefaultColor = SkinThemeColorNull;
            }
            if ((DirtyFlagSet & 34) != 0) {
                // 512|2048 marks the resource-color path, and 256|1024 marks the skin-color path.
                if (DefaultColor) {
                    DirtyFlagSet = DirtyFlagSet | 512 | 2048;
                } else {
                    DirtyFlagSet = DirtyFlagSet | 256 | 1024;
                }
            }
        }
        if ((DirtyFlagSet & 1280) != 0) {
            if (skin != null) {
                SkinThemeColor = skin.getSkinThemeColor();
            }
        }
        // Example: if the skin returns a non-null Integer, both icons get that value unboxed, and
        // the null check above keeps that unboxing from failing. If there is no skin or the color
        // is null, each icon reads R.color.skinThemeColor through its own view's resources.
        if ((DirtyFlagSet & 34) != 0) {
            if (DefaultColor) {
                ColorPhoneIconFromResource = DynamicUtil.getColorFromResource(this.icPhone, R.color.skinThemeColor);
                ColorLocationIconFromResource = DynamicUtil.getColorFromResource(this.icLocation, R.color.skinThemeColor);
            } else {
                ColorPhoneIconFromResource = SkinThemeColor;
                ColorLocationIconFromResource = SkinThemeColor;
            }
        }
        // The header's skin is set in the same group as the icon colors, so both update on bit 2
        // or 32.
        if ((DirtyFlagSet & 34) != 0) {
            this.icLocation.setTextColor(ColorLocationIconFromResource);
            this.icPhone.setTextColor(ColorPhoneIconFromResource);
            this.headerBinding.setSkin(skin);
        }
        // 36 pairs header-name bit 4 with 32; likewise 33, 40 and 48 pair bits 1, 8 and 16 with
        // the full-refresh bit. Example: after only setRightText, flags are 16, so just
        // setRightText reaches the header.
        if ((DirtyFlagSet & 36) != 0) {
            this.headerBinding.setHeaderName(headerName);
        }
        if ((DirtyFlagSet & 33) != 0) {
            this.headerBinding.setOnClickBack(onClickBack);
        }
        if ((DirtyFlagSet & 40) != 0) {
            this.headerBinding.setOnClickRight(onClickRight);
        }
        if ((DirtyFlagSet & 48) != 0) {
            this.headerBinding.setRightText(rightText);
        }
        // Runs the header's pending pass right away, within this pass, rather than leaving it to
        // its own schedule.
        this.headerBinding.executePendingBindings();
    }

    public static ActivityCinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return ActivityCinemaDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id and attaches the view to root
     * only when attachToRoot is true.
     */
    public static ActivityCinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ActivityCinemaDetailBinding) (DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail, root, attachToRoot, bindingComponent)));
    }

    public static ActivityCinemaDetailBinding inflate(LayoutInflater inflater) {
        return ActivityCinemaDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCinemaDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then goes
        // through the tag check in bind.
        return ActivityCinemaDetailBinding.bind(inflater.inflate(R.layout.activity_cinema_detail, null, false), bindingComponent);
    }

    public static ActivityCinemaDetailBinding bind(View view) {
        return ActivityCinemaDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCinemaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout declares for the binding. Any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_cinema_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCinemaDetailBinding(bindingComponent, view);
    }
}
