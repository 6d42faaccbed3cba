/*
 * Personal info settings screen. onCreate inflates the layout, creates a MineInfoVM and sets the
 * header title. The class also holds a photo-source popup, its listeners, a dim background layer
 * and slide animations for birthday and gender panels. initData stores half the screen height, and
 * initAnimation uses that value as the slide distance, so initData has to run first or the slides
 * travel zero pixels. The dismiss listener fades the dim layer out with the animation that
 * initAnimation creates, so initAnimation must run before the popup can be dismissed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MineInfoVM;
import com.quanonix.ticket.app.ui.widget.popwindow.CoverSelelctPopupWindow;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 *
 * 设置--个人信息
 */
public class MineInfoActivity extends TicketActivity<ActivityMineInfoBinding> {
    /** 从相册选择 */
    public static final int ACTIVITY_ALBUM_REQUESTCODE = 2000;
    /** 拍照获取 */
    public static final int ACTIVITY_CAMERA_REQUESTCODE = 2001;
    /** 头像编辑 */
    public static final int ACTIVITY_MODIFY_PHOTO_REQUESTCODE = 2002;
    public static final int ALLOW_CAREMA = 2003;
    /**
     * The child-screen codes 1 to 4 do not overlap the 2000 to 2003 codes above, so each code
     * names one source of a result.
     */
    private static final int REQUEST_CODE_CHOOSE_GENDER = 1;
    private static final int REQUEST_CODE_MODIFY_EMAIL = 3;
    private static final int REQUEST_CODE_MODIFY_USER_NAME = 2;
    private static final int REQUEST_CODE_SELECT_INTERESTS = 4;

    /**
     * Popup for picking a photo source; taps on its buttons go through onClickPopupMenuListener.
     */
    private CoverSelelctPopupWindow coverSelelctPopupWindow;
    /**
     * Half the display height in pixels, set by initData and used as the travel distance of all
     * four slide animations.
     */
    private int halfHeigh;
    private View.OnClickListener onClickPopupMenuListener;
    /**
     * Fades the dim layer under the popup out when the popup closes.
     */
    private PopupWindow.OnDismissListener popupDismissListener;
    // 显示动画
    private Animation alphaShowAnimation;
    // 隐藏动画
    private Animation alphaHideAnimation;
    // 显示动画
    private TranslateAnimation translateBirthdayShowAnimation;
    /**
     * Gender counterpart of the birthday show slide, with the same distance and duration.
     */
    private TranslateAnimation translateGenderShowAnimation;
    // 隐藏动画
    private TranslateAnimation translateBirthdayInAnimation;
    /**
     * Gender counterpart of the birthday hide slide.
     */
    private TranslateAnimation translateGenderInAnimation;
    private MineInfoVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate so the base class sees it during its own
        // onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_info);
        super.onCreate(savedInstanceState);
        vm = new MineInfoVM(this);
        initHeader();
    }

    public void initData() {
        // Integer division: a 1920 px tall display gives 960, and a 1921 px one also gives 960.
        halfHeigh = AndroidUtil.getInstance().getDisplayMetrics(this).heightPixels /2;
    }

    public void initUI() {
    }


    public void initHeader(){
        binding.setHeaderName(getString(R.string.personal_info));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    /**
     * 初始化控件的监听器
     *
     */
    private void initListener() {
        popupDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Stops a show fade that may still be running, so the hide fade starts at once and
                // is not queued behind it.
                binding.bgUnderPopview.clearAnimation();
                // alphaHideAnimation is set only in initAnimation, so that method must have run
                // before any dismiss.
                binding.bgUnderPopview.startAnimation(alphaHideAnimation);
            }
        };

        onClickPopupMenuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on every tap, even when the tap is then ignored as a fast
                // double click.
                coverSelelctPopupWindow.dismiss();
                if (!AndroidUtil.getInstance().isFastDoubleClick()) {
                    switch (v.getId()) {
                        // Only the album button starts an action; any other id just closes the
                        // popup.
                        case R.id.btn_album:
                            // The gallery result comes back under ACTIVITY_ALBUM_REQUESTCODE,
                            // 2000.
                            ImageUtil.openAndroidGallery(MineInfoActivity.this, ACTIVITY_ALBUM_REQUESTCODE);
                            break;
                    }
                }
            }
        };

    }

    /**
     * 初始化动画
     *
     */
    private void initAnimation() {
        alphaShowAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        alphaShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layer is made visible when the fade starts, because a GONE view would not
                // show the animation.
                binding.bgUnderPopview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        alphaHideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        alphaHideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set to GONE only after the fade ends, so the fade-out stays visible and the
                // layer then takes no space.
                binding.bgUnderPopview.setVisibility(View.GONE);
            }
        });

        // Arguments are fromX, toX, fromY, toY in pixels: the panel starts halfHeigh below its
        // place and rises to it in 300 ms, so with halfHeigh 960 it moves up 960 px.
        translateBirthdayShowAnimation = new TranslateAnimation(0,0,halfHeigh,0);
        translateBirthdayShowAnimation.setDuration(300);
        translateBirthdayShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The birthday panel is shown at the start of the slide so it is visible while it
                // moves.
                binding.layoutBirthday.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Unlike the birthday slide, its listener changes no visibility, so the gender panel must
        // already be visible for this slide to be seen.
        translateGenderShowAnimation = new TranslateAnimation(0,0,halfHeigh,0);
        translateGenderShowAnimation.setDuration(300);
        translateGenderShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Reverse of the show slide: moves the panel from its place down by halfHeigh. Its
        // listener changes no visibility.
        translateBirthdayInAnimation = new TranslateAnimation(0,0,0,halfHeigh);
        translateBirthdayInAnimation.setDuration(300);
        translateBirthdayInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Reverse of the gender show slide, moving down by halfHeigh; its listener is empty.
        translateGenderInAnimation = new TranslateAnimation(0,0,0,halfHeigh);
        translateGenderInAnimation.setDuration(300);
        translateGenderInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
