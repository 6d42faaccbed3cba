/*
 * Binds one CinemaFilmVo to a gallery cell: the poster image, a censor-rating label and an
 * activity marker. setFilm stores the film, registers it as observable field 0, sets dirty bit 1
 * and requests a rebind. A property change on the registered film reaches onChangeFilm and sets
 * the same bit. executeBindings later takes and clears the flags under the lock, reads the film's
 * values once and pushes them into the views. Instances come from the static inflate or bind
 * methods, and bind needs a root tagged with this layout's tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class GalleryItemFilmShowBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView gifsPoster;
    public final IconfontTextView gifsTvFilmClassifyIcon;
    private CinemaFilmVo mFilm;
    /**
     * Bit 1 means the film was set or changed and bit 2 means everything must be redrawn; -1 sets
     * every bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final ImageView activityView;

    public GalleryItemFilmShowBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 1 is the number of observable fields this binding can watch, matching the
        // single registration slot 0 that setFilm uses.
        super(bindingComponent, root, 1);
        // Collects the 4 tagged views into an array indexed by binding slot, read below as 0 root,
        // 1 poster, 2 activity marker and 3 rating icon.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gifsPoster = (CircleImageView) bindings[1];
        this.gifsPoster.setTag(null);
        this.gifsTvFilmClassifyIcon = (IconfontTextView) bindings[3];
        this.gifsTvFilmClassifyIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityView = (ImageView) bindings[2];
        this.activityView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even before setFilm is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 69 is handled; any other id returns false, telling the caller this
            // layout has no such variable.
            case 69:
                setFilm((CinemaFilmVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFilm(CinemaFilmVo Film) {
        // Moves the change listener in slot 0 onto the new film, so later property changes of that
        // film arrive through onFieldChange.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public CinemaFilmVo getFilm() {
        return this.mFilm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilm((CinemaFilmVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilm(CinemaFilmVo Film, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 1 dirty and returns true, which makes the base class schedule a
            // rebind; other field ids return false and leave the views unchanged.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int filmCensorRatingTextColor = 0;
        int filmCensorRatingText = 0;
        String filmPoster = null;
        int tvFilmClassifyTVisibility = 0;
        boolean filmHasActivity = false;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setFilm that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int activityVisibility = 0;
        CinemaFilmVo film = this.mFilm;
        String filmFilmCensorRating = null;
        // Mask 3 covers bit 1 and bit 2, so flags of 2 from the constructor still enter here; with
        // a null film every value keeps its zero, false or null default.
        if ((dirtyFlags & 3) != 0) {
            if (film != null) {
                filmCensorRatingTextColor = film.getFilmCensorRatingTextColor();
                filmCensorRatingText = film.getFilmCensorRatingText();
                filmHasActivity = film.isHasActivity();
                filmPoster = film.getPoster();
                filmFilmCensorRating = film.getFilmCensorRating();
            }
            if ((dirtyFlags & 3) != 0) {
                if (filmHasActivity) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a film with an activity shows the marker
            // and otherwise the marker takes no space.
            if (filmHasActivity) {
                activityVisibility = 0;
            } else {
                activityVisibility = 8;
            }
            boolean filmFilmCensorRatingJavaLangObjectNull = filmFilmCensorRating == null;
            if ((dirtyFlags & 3) != 0) {
                if (filmFilmCensorRatingJavaLangObjectNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A null rating hides the icon with GONE; any non-null rating, even an empty one,
            // shows it.
            if (filmFilmCensorRatingJavaLangObjectNull) {
                tvFilmClassifyTVisibility = 8;
            } else {
                tvFilmClassifyTVisibility = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The poster view's tag is set to the poster URL before loading, and image_default2 is
            // passed for both drawable arguments of BindUtil.setImage.
            this.gifsPoster.setTag(filmPoster);
            BindUtil.setImage(this.gifsPoster, filmPoster, DynamicUtil.getDrawableFromResource(this.gifsPoster, R.drawable.image_default2), DynamicUtil.getDrawableFromResource(this.gifsPoster, R.drawable.image_default2));
            this.gifsTvFilmClassifyIcon.setVisibility(tvFilmClassifyTVisibility);
            // filmCensorRatingText is an int, so this calls the TextView overload that treats it
            // as a string resource id.
            this.gifsTvFilmClassifyIcon.setText(filmCensorRatingText);
            this.gifsTvFilmClassifyIcon.setTextColor(filmCensorRatingTextColor);
            this.activityView.setVisibility(activityVisibility);
        }
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns the binding for it.
        return (GalleryItemFilmShowBinding) DataBindingUtil.inflate(inflater, R.layout.gallery_item_film_show, root, attachToRoot, bindingComponent);
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.gallery_item_film_show, null, false), bindingComponent);
    }

    public static GalleryItemFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view came from this layout; any other tag, including null,
        // throws.
        if ("layout/gallery_item_film_show_0".equals(view.getTag())) {
            return new GalleryItemFilmShowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
