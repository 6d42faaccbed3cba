/*
 * Singleton that builds app dialogs: a loading overlay, button dialogs in three layouts, a list
 * picker and a bottom share sheet. Each dialog is recorded in a SparseArray under a key for its
 * kind, so cancelAll can dismiss whatever is still showing. The loading dialog is also kept in
 * loadDialog, which stops showLoadingDialog from stacking a second one and lets
 * cancellLoadingDialog close it. All button-dialog variants funnel into the twelve-argument
 * switchPopLayoutEx, which wires and registers the dialog but does not show it, so the caller must
 * call show(). Each key holds one dialog, so registering another of the same kind replaces the
 * earlier entry.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.social.ShareUtil;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.AssetsUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.WaveView;

public class CommonDialogManager {

    /**
     * Screen width less a 25 dp margin on each side; for example, at 1080 px with 25 dp as 75 px
     * this is 1080 - 150 = 930. It is computed once when the class loads.
     */
    public final static int DIALOG_WIDTH_MATCH_PARENT =
            AndroidUtil.getDisplayMetrics().widthPixels
                    - (AndroidUtil.getInstance().dpToPx(25, TicketBaseApplication.getInstance()) * 2);

    /**
     * Keys into sparseArrayDialog, one per dialog kind; addDialog callers should avoid these
     * values or they replace the built-in entries.
     */
    private final int LOADING_DIALOG = 1;

    private final int SWITCH_DIALOG = 100;

    private final int SELECT_ITEM_DIALOG = 101;

    private final int SELECT_SHARE_DIALOG = 102;

    private Dialog loadDialog = null;
    private SparseArray<Dialog> sparseArrayDialog = new SparseArray<>();

    /**
     * Holder idiom: the instance is created on first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class CommonDialogManagerHolder {
        private static CommonDialogManager Instance = new CommonDialogManager();
    }

    public static CommonDialogManager getInstance() {
        return CommonDialogManagerHolder.Instance;
    }

    private CommonDialogManager() {

    }

    /**
     * @param activity
     * @param msg 显示加载信息
     * @param canClickOutside 能否点击外部消失
     * @param canReturn 能否返回
     * @param loadingViewWhite 加载图片
     * @param loadingViewBlue 加载视图背景
     */
    public synchronized void showLoadingDialog(Activity activity,
            final String msg,
            Boolean canClickOutside,
            final Boolean canReturn,
            int loadingViewWhite,
            int loadingViewBlue) {

        // A call while a loading dialog is showing does nothing, including ignoring a new msg.
        if ((loadDialog == null) || !loadDialog.isShowing()) {
            View loadLayout = LayoutInflater.from(activity.getApplicationContext())
                    .inflate(R.layout.loading_view_dialog, null);

            loadDialog = new Dialog(activity, R.style.NoTitleDialogAndTransparent);
            loadDialog.setContentView(loadLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            TextView tips = (TextView) loadLayout.findViewById(R.id.lvd_tips);
            WaveView loading_wave_view = (WaveView) loadLayout.findViewById(R.id.wave_view);
            ProgressBar loading_circle = (ProgressBar) loadLayout.findViewById(R.id.lvd_progressbar);
            // Both indicators are hidden first, so exactly one of the wave view, Lottie view or
            // progress circle ends up visible.
            loading_wave_view.setVisibility(View.GONE);
            loading_circle.setVisibility(View.GONE);
            // The wave view is used only when both resource ids are non-zero; only loadingViewBlue
            // is applied, as its background.
            if ((loadingViewWhite != 0) && (loadingViewBlue != 0)) {
                loading_wave_view.setVisibility(View.VISIBLE);
                loading_wave_view.setBackgroundResource(loadingViewBlue);
            } else if (AssetsUtil.hasContainFileName("", "loading")) {

                // The composition loads asynchronously: the view is shown now and the animation
                // starts once loading.json arrives, with image assets from the "images" folder.
                final LottieAnimationView lottieAnimationView = (LottieAnimationView)loadLayout.findViewById(R.id.loading_lottie_view);
                LottieComposition.Factory.fromAssetFileName(activity,"loading.json", new OnCompositionLoadedListener() {
                    @Override
                    public void onCompositionLoaded(@Nullable LottieComposition composition) {
                        lottieAnimationView.setComposition(composition);
                        lottieAnimationView.setImageAssetsFolder("images");
                        lottieAnimationView.playAnimation();
                    }
                });
                lottieAnimationView.setVisibility(View.VISIBLE);
            } else {
                loading_circle.setVisibility(View.VISIBLE);
            }

            if (!AndroidUtil.getInstance().isEmpty(msg)) {
                tips.setText(msg);
                tips.setVisibility(View.VISIBLE);
            } else {
                tips.setText("");
                tips.setVisibility(View.GONE);
            }

            // canClickOutside and canReturn are unboxed, so neither may be null.
            loadDialog.setCanceledOnTouchOutside(canClickOutside);
            if ((loadDialog != null) && !loadDialog.isShowing()) {
                try {
                    // A finishing activity gets no dialog; loadDialog then holds an unshown
                    // dialog, which the next call replaces because isShowing() is false.
                    // Exceptions from show() are swallowed.
                    if (!activity.isFinishing()) {
                        sparseArrayDialog.append(LOADING_DIALOG, loadDialog);
                        loadDialog.show();
                    }
                } catch (Exception e) {
                }
            }
            if (!canReturn) {
                // Returning true consumes back, so only cancellLoadingDialog or cancelAll can
                // close the dialog.
                loadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent keyevent) {
                        return (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK);
                    }
                });
            }
        }
    }

    public synchronized void cancellLoadingDialog() {
        if ((loadDialog != null) && loadDialog.isShowing()) {
            sparseArrayDialog.remove(LOADING_DIALOG);
            loadDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next showLoadingDialog always builds a new
        // dialog.
        loadDialog = null;
    }

    /**
     * 切换Dialog
     * @param tip 内容（与spannable二选一）
     * @param spannable 内容（与tip二选一）
     * @param leftMsg 左侧按钮（可选择）
     * @param middleMsg 中间按钮（可选择）
     * @param rightMsg 右侧按钮（可选择）
     * @param l 监听（可选择）
     * @param l3 监听
     * @param canReturn 是否可以返回
     * @param dismissClickLeft
     */
    public Dialog switchPopLayoutEx(Activity activity, String tip,
            Spannable spannable, String leftMsg, String middleMsg, String rightMsg,
            SwitchLayoutCallBack l, SwitchLayoutCallback3 l3, boolean canReturn, boolean dismissClickLeft) {
        // No title, and the default horizontal layout.
        return switchPopLayoutEx(activity, null, tip, spannable, leftMsg, middleMsg, rightMsg, l, l3,
                canReturn, dismissClickLeft, R.layout.pop_switch_dialog);
    }

    public Dialog switchPopLayoutVertical(Activity activity, String title, String tip,
            Spannable spannable, String leftMsg, String middleMsg, String rightMsg,
            SwitchLayoutCallBack l, SwitchLayoutCallback3 l3, boolean canReturn, boolean dismissClickLeft) {
        // Unlike the plain variant, these layouts are sized to DIALOG_WIDTH_MATCH_PARENT wide with
        // wrapped height.
        Dialog dialog = switchPopLayoutEx(activity, title, tip, spannable, leftMsg, middleMsg, rightMsg, l, l3,
                canReturn, dismissClickLeft, R.layout.pop_vertical_switch_dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(DIALOG_WIDTH_MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public Dialog switchPopLayoutHeaderLayout(Activity activity, String title, String tip,
            Spannable spannable, String leftMsg, String middleMsg, String rightMsg,
            SwitchLayoutCallBack l, SwitchLayoutCallback3 l3, boolean canReturn, boolean dismissClickLeft) {
        Dialog dialog = switchPopLayoutEx(activity, title, tip, spannable, leftMsg, middleMsg, rightMsg, l, l3,
                canReturn, dismissClickLeft, R.layout.pop_header_dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(DIALOG_WIDTH_MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public Dialog switchPopLayoutEx(Activity activity, String title, String tip, Spannable spannable,
            String leftMsg, String middleMsg, String rightMsg, final SwitchLayoutCallBack l,
            final SwitchLayoutCallback3 l3, boolean canReturn, final boolean dismissClickLeft, int switchDialog) {

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        // The layout must contain psd_tips, psd_left, psd_middle and psd_right, which are used
        // without null checks; the title and divider views may be absent.
        dialog.setContentView(switchDialog);

        TextView tipText = (TextView) dialog.findViewById(R.id.psd_tips);
        TextView leftText = (TextView) dialog.findViewById(R.id.psd_left);
        TextView middleText = (TextView) dialog.findViewById(R.id.psd_middle);
        TextView rightText = (TextView) dialog.findViewById(R.id.psd_right);
        View line_2 = dialog.findViewById(R.id.psd_line2);
        View line_middle = dialog.findViewById(R.id.psd_line_middle);
        TextView titleText = (TextView) dialog.findViewById(R.id.pvsd_title);

        AndroidUtil instance = AndroidUtil.getInstance();
        // tip wins over spannable; if both are empty, the tip view keeps the layout's own text.
        if (!instance.isEmpty(tip)) {
            tipText.setText(tip);
        } else {
            if (spannable != null) {
                tipText.setText(spannable);
            }
        }

        // An empty label hides the button and its divider; left and right share psd_line2, so for
        // example leftMsg "" with rightMsg "OK" hides the left button and that divider.
        this.setTextViewMessage(leftMsg, leftText, line_2);
        this.setTextViewMessage(middleMsg, middleText, line_middle);
        this.setTextViewMessage(rightMsg, rightText, line_2);
        this.setTextViewMessage(title, titleText, null);

        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // l and l3 are both optional, and both are called when given; the middle button
                // reports only to l3.
                if (l != null) {
                    l.onClickLeft();
                }
                if (l3 != null) {
                    l3.onClickLeft();
                }
                // Removed before dismissing so cancelAll does not try to close a dialog that is
                // already gone.
                sparseArrayDialog.remove(SWITCH_DIALOG);
                dialog.dismiss();
            }
        });
        middleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l3 != null) {
                    l3.onClickMiddle();
                }
                sparseArrayDialog.remove(SWITCH_DIALOG);
                dialog.dismiss();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onClickRight();
                }
                if (l3 != null) {
                    l3.onClickRight();
                }
                sparseArrayDialog.remove(SWITCH_DIALOG);
                dialog.dismiss();
            }
        });

        // Back is consumed, so the dialog stays open and stays registered, so cancelAll can still
        // dismiss it.
        if (!canReturn) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent keyevent) {
                    boolean returnValue = false;
                    if (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        returnValue = true;
                    }
                    return returnValue;
                }
            });
        }
        // Outside touches never close this dialog, whatever canReturn is.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_window_anim);

        // Registered before it is shown; if the caller never shows it, cancelAll just clears the
        // entry.
        sparseArrayDialog.append(SWITCH_DIALOG, dialog);
        return dialog;
    }

    /**
     * Only hides views, never makes them visible again; a null TextView makes this a no-op.
     */
    private void setTextViewMessage(String msg, TextView t, View view) {
        if (t != null) {
            if (!AndroidUtil.getInstance().isEmpty(msg)) {
                t.setText(msg);
            } else {
                t.setVisibility(View.GONE);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public Dialog selectItemDialog(Activity activity, String title, AdapterView.OnItemClickListener itemlistener,
            ListAdapter adapter, int h) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_two_item);
        TextView tv_title = (TextView) dialog.findViewById(R.id.dti_title);
        final ListView itemList = (ListView) dialog.findViewById(R.id.dti_list);
        TextView cancelTextView = (TextView) dialog.findViewById(R.id.dti_cancel);

        tv_title.setText(title);
        itemList.setAdapter(adapter);
        itemList.setOnItemClickListener(itemlistener);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // Detaching the adapter lets the list release the caller's adapter once the dialog
                // is closed.
                itemList.setAdapter(null);
                sparseArrayDialog.remove(SELECT_ITEM_DIALOG);
            }
        });

        // Back behaves like the cancel button and is always consumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keycode, KeyEvent keyevent) {
                boolean returnValue = false;
                if (keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    itemList.setAdapter(null);
                    sparseArrayDialog.remove(SELECT_ITEM_DIALOG);
                    returnValue = true;
                }
                return returnValue;
            }
        });

        // Picking an item does not close or unregister the dialog, so itemlistener must do that if
        // needed.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(DIALOG_WIDTH_MATCH_PARENT, h);
        dialog.show();

        sparseArrayDialog.append(SELECT_ITEM_DIALOG, dialog);
        return dialog;
    }

    public Dialog showSelectShareDialog(final Activity activity, final String webpageUrl,
            final String title, final String description, final Bitmap shareBitmap,
            boolean canShareToWeiBo, final SelectShareCallback callback) {

        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.popup_share_to_dialog);

        IconfontTextView close = (IconfontTextView) dialog.findViewById(R.id.pstd_close);
        LinearLayout wxFriend = (LinearLayout) dialog.findViewById(R.id.pstd_weixin);
        LinearLayout wxSpaceF = (LinearLayout) dialog.findViewById(R.id.pstd_weixin_f);
        LinearLayout weibo = (LinearLayout) dialog.findViewById(R.id.pstd_weibo);
        LinearLayout other = (LinearLayout) dialog.findViewById(R.id.pstd_other);

        if (!canShareToWeiBo) {
            weibo.setVisibility(View.GONE);
        }

        // App id from resources, passed to both share calls below.
        final String appId = TicketBaseApplication.getStr(R.string.weixin_app_id);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.close();
                }
                dialog.dismiss();
            }
        });
        wxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two share targets here go straight to ShareUtil and do not notify the
                // callback.
                ShareUtil.shareToWXFriend(activity, webpageUrl, title, description, appId, shareBitmap);
                dialog.dismiss();
            }
        });
        wxSpaceF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareToWXTimeline(activity, webpageUrl, title, description, appId, shareBitmap);
                dialog.dismiss();
            }
        });
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.clickWeiBo();
                }
                dialog.dismiss();
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.clickOther();
                }
                dialog.dismiss();
            }
        });

        // Unlike the other dialogs, touching outside closes this sheet; no path removes its entry,
        // which stays until replaced or cleared by cancelAll.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        sparseArrayDialog.append(SELECT_SHARE_DIALOG, dialog);
        return dialog;
    }

    /**
     * Lets other code put its own dialogs under a key so cancelAll also closes them; the same key
     * replaces an earlier entry.
     */
    public void addDialog(int key, Dialog dialog) {
        sparseArrayDialog.append(key, dialog);
    }

    public void removeDialog(int key) {
        sparseArrayDialog.remove(key);
    }

    /**
     * Dismisses only showing dialogs but clears every entry; loadDialog is not reset, which is
     * harmless because showLoadingDialog rebuilds whenever it is not showing.
     */
    public void cancelAll() {
        if (sparseArrayDialog.size() != 0) {
            for (int i = 0; i < sparseArrayDialog.size(); i++) {
                Dialog dialog = sparseArrayDialog.get(sparseArrayDialog.keyAt(i));
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
            sparseArrayDialog.clear();
        }
    }
}
