/*
 * Applies SkinBaseModule descriptions to live views. It recolours GradientDrawable shapes,
 * including those inside StateListDrawable selectors and LayerDrawable layer lists, swaps a
 * TextView's ColorStateList, and loads remote images as view backgrounds. changeSkinBackGround and
 * changeDrawable dispatch on the module's type to the shape, selector or layer-list routine. The
 * selector and layer-list routines hand each child drawable, together with the module's
 * skinBaseModules entry at the same index, to changeSkinShape, so keys[i] and skinBaseModules[i]
 * always form a pair. The image methods fetch through Picasso on the io scheduler and set the
 * background on the Android main thread.
 */
package com.quanonix.ticket.common.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.util.ReflectUtil;

import java.io.IOException;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SkinModuleHelper {

    /**
     * ConstantStates of shapes already recoloured. Held strongly, so the set lasts between calls.
     */
    private static final HashSet<Drawable.ConstantState> drawableContainerState = new HashSet<Drawable.ConstantState>();

    /**
     * The JVM initialises this nested class on the first getInstance call, which gives lazy
     * creation of the single instance without explicit locking.
     */
    private static class SkinModuleHelperHolder {
        private static SkinModuleHelper instance = new SkinModuleHelper();
    }

    private SkinModuleHelper() {
    }

    public static SkinModuleHelper getInstance() {
        return SkinModuleHelperHolder.instance;
    }

    public <SKIN> void startGetSkin(Class<SKIN> clazz) {

    }

    /**
     * Recolours the view's current background drawable in place rather than setting a new one. A
     * module type other than the three constants leaves it unchanged.
     */
    public void changeSkinBackGround(View old, SkinBaseModule skinBaseModule) {

        if (old == null || skinBaseModule == null) return;
        Drawable drawable = old.getBackground();
        if (skinBaseModule.type == SkinBaseModule.TYPE_SHPAE) {
            changeSkinShape(drawable, skinBaseModule);
        } else if (skinBaseModule.type == SkinBaseModule.TYPE_SELECTOR) {
            changeSkinSelector(drawable, skinBaseModule);
        } else if (skinBaseModule.type == SkinBaseModule.TYPE_LAYER_LIST) {
            changeSkinLayerList(drawable, skinBaseModule);
        }
    }


    /**
     * Same dispatch as changeSkinBackGround, applied to a drawable the caller already holds.
     */
    public void changeDrawable(Drawable drawable, SkinBaseModule skinBaseModule) {

        if (drawable == null || skinBaseModule == null) return;
        if (skinBaseModule.type == SkinBaseModule.TYPE_SHPAE) {
            changeSkinShape(drawable, skinBaseModule);
        } else if (skinBaseModule.type == SkinBaseModule.TYPE_SELECTOR) {
            changeSkinSelector(drawable, skinBaseModule);
        } else if (skinBaseModule.type == SkinBaseModule.TYPE_LAYER_LIST) {
            changeSkinLayerList(drawable, skinBaseModule);
        }
    }

    /**
     * Only selector modules have an effect. A null module or a count mismatch makes
     * getChaneSkinTextColor return null, and the text colour is left as it was.
     */
    public void changeSkinTextColor(TextView tv, SkinBaseModule skinBaseModule) {
        if (tv == null) return;
        ColorStateList colorStateList = tv.getTextColors();
        ColorStateList newColorStateList = getChaneSkinTextColor(colorStateList, skinBaseModule);
        if (newColorStateList != null) {
            tv.setTextColor(newColorStateList);
        }
    }


    /**
     * 更换TextView的字体颜色
     */
    private ColorStateList getChaneSkinTextColor(ColorStateList colorStateList, SkinBaseModule skinBaseModule) {

        // The new list keeps the old list's state specs and takes the module's colors by index.
        // For example, SkinTabMainSelectorModule has two colors: a two-state list gets colors[0]
        // for its first state and colors[1] for its second, while a three-state list returns null.
        if (skinBaseModule != null && skinBaseModule.type == SkinBaseModule.TYPE_SELECTOR) {
            // 通过反射获取原来颜色的mStateSpecs值，这个值是用于动态改变原来颜色值的选择器状态List值
            int[][] states = (int[][]) ReflectUtil.getInstance().getFieldValue(colorStateList, "mStateSpecs");
            if (skinBaseModule.colors != null && states.length == skinBaseModule.colors.length) {
                // 返回一个新的颜色选择器colorStateList
                return new ColorStateList(states, skinBaseModule.colors);
            }

        }
        return null;
    }


    /**
     * 更换LayerList的内容
     */
    private void changeSkinLayerList(Drawable drawable, SkinBaseModule skinBaseModule) {
        // Keys are layer indexes passed to getDrawable. Only layers that are GradientDrawables
        // change, because changeSkinShape ignores any other kind. skinBaseModules must be at least
        // as long as keys.
        if (LayerDrawable.class.isInstance(drawable)) {

            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            if (skinBaseModule.keys != null && skinBaseModule.skinBaseModules != null) {
                for (int i = 0; i < skinBaseModule.keys.length; i++) {
                    changeSkinShape(layerDrawable.getDrawable(skinBaseModule.keys[i]), skinBaseModule.skinBaseModules[i]);
                }
            }

        }

    }

    /**
     * 更换shape的颜色
     */
    private void changeSkinShape(Drawable drawable, SkinBaseModule skinBaseModule) {
        // Drawables that are not GradientDrawables are ignored.
        if (GradientDrawable.class.isInstance(drawable)) {
            GradientDrawable gdt = (GradientDrawable) drawable;
            if (drawableContainerState.contains(gdt.getConstantState())) {// 同一ConstantState再次出现时先mutate，避免改动影响共享该状态的其他drawable
                gdt.mutate();
            } else {
                drawableContainerState.add(gdt.getConstantState());
            }

            // A solid colour takes priority. Gradient colours are used only when there is no solid
            // colour and the API level is 16 or higher, because setColors exists from JELLY_BEAN
            // on.
            if (skinBaseModule.solidColor != null) {
                gdt.setColor(skinBaseModule.solidColor);
            } else if (skinBaseModule.gradientColors != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                gdt.setColors(skinBaseModule.gradientColors);
            }
            // Replaces the stroke's width, colour and dashes together. A dash width of 0 draws a
            // continuous line.
            if (skinBaseModule.strokeColor != null) {
                gdt.setStroke(skinBaseModule.strokeWidth, skinBaseModule.strokeColor, skinBaseModule.strokeDashWidth, skinBaseModule.strokeDashGap);
            }
        }
    }

    /**
     * 更换selector的颜色
     */
    private void changeSkinSelector(Drawable drawable, SkinBaseModule skinBaseModule) {
        // Reads the child drawables from the container's shared ConstantState, which is why
        // changeSkinShape mutates repeated states. Selector modules must have non-null keys and
        // skinBaseModules. Keys beyond the child count are skipped: with keys {0,1,2,3} and three
        // children, only children 0 to 2 change.
        if (skinBaseModule != null && StateListDrawable.class.isInstance(drawable)) {
            @SuppressWarnings("deprecation")
            DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
            Drawable[] drawables = dcs.getChildren();

            for (int i = 0; i < skinBaseModule.keys.length; i++) {
                if (drawables.length > skinBaseModule.keys[i]) {
                    changeSkinShape(drawables[skinBaseModule.keys[i]], skinBaseModule.skinBaseModules[i]);
                }
            }
        }
    }

    /**
     * An empty path does nothing. Picasso's get() blocks, so the load runs on the io scheduler. An
     * IOException yields null, and the background is then left unchanged.
     */
    public void changeImage(final View v, final String path) {
        if (AndroidUtil.getInstance().isEmpty(path)) {
            return;
        }
        Observable.just(path).subscribeOn(Schedulers.io()).map(new Func1<String, BitmapDrawable>() {
            @Override
            public BitmapDrawable call(String s) {
                BitmapDrawable bmp = null;
                try {
                    bmp = new BitmapDrawable(MyPicassoManager.getInstance().getPicasso().load(s).get());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return bmp;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BitmapDrawable>() {
            @Override
            public void call(BitmapDrawable o) {
                if (o != null) {
                    v.setBackgroundDrawable(o);
                }
            }
        });

    }


    /**
     * Both paths are required, and both images are resized to a widthHeight by widthHeight square.
     * If either load throws, its slot stays null and nothing is set.
     */
    public void superChangeDrawable(final TextView v, final String pathNormal, final String pathSelected, final int widthHeight) {
        if (AndroidUtil.getInstance().isEmpty(pathNormal) || AndroidUtil.getInstance().isEmpty(pathSelected)) {
            return;
        }
        Observable.just(new String[]{pathNormal, pathSelected}).subscribeOn(Schedulers.io()).map(new Func1<String[], BitmapDrawable[]>() {
            @Override
            public BitmapDrawable[] call(String[] strings) {
                BitmapDrawable[] bmps = new BitmapDrawable[2];
                try {
                    bmps[0] = new BitmapDrawable(MyPicassoManager.getInstance().getPicasso().load(strings[0]).resize(widthHeight, widthHeight).get());
                    bmps[1] = new BitmapDrawable(MyPicassoManager.getInstance().getPicasso().load(strings[1]).resize(widthHeight, widthHeight).get());
                } catch (Exception e) {
                }
                return bmps;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BitmapDrawable[]>() {
            @Override
            public void call(BitmapDrawable[] o) {
                if (o[0] == null || o[1] == null) return;
                StateListDrawable mStateListDrawable = new StateListDrawable();
                // The selected state is added first because StateListDrawable uses the first
                // matching entry, and the empty spec matches every state, including selected.
                mStateListDrawable.addState(new int[]{android.R.attr.state_selected}, o[1]);
                mStateListDrawable.addState(new int[]{}, o[0]);
                v.setBackgroundDrawable(mStateListDrawable);
            }
        });
    }

}
