/*
 * Shows and edits the signed-in user's profile. onCreate sets up the layout, view model, two
 * remote services, the dimming-mask animations and four bottom popups, then fills the screen from
 * the cached login account while also requesting a fresh copy. Each row either opens a popup,
 * whose choice becomes a one-field UpdateAccountInfoRequestMo, or starts another screen for a
 * result, which onActivityResult turns into an update or a refetch. Every successful update goes
 * through updatePersonalInfo and then getAccountBySid, which rebuilds accountVo, redraws the rows
 * and writes the data back into LoginHelper. An avatar goes through gallery or camera, crop,
 * compress, Base64 upload, and then an update that carries the returned media name.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.BaseParamsNames;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectInterestIndustryRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.ParamsUtil;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.presenter.vm.PersonalInfoVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.popwindow.BirthDaySelelctPopupWindow;
import com.quanonix.ticket.app.ui.widget.popwindow.CoverSelelctPopupWindow;
import com.quanonix.ticket.app.ui.widget.popwindow.GanderSelelctPopupWindow;
import com.quanonix.ticket.app.ui.widget.popwindow.MaritalStatusSelelctPopupWindow;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.HeadFileUtil;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.PermissionsChecker;
import com.quanonix.ticket.databinding.ActivityPersonalInfoBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.Calendar;

/**
 * <p/>
 * 个人信息界面
 */
public class PersonalInfoActivity extends TicketActivity<ActivityPersonalInfoBinding> {

    //相册请求码
    public final static int ACTIVITY_ALBUM_REQUESTCODE = 2000;//相册
    //拍照请求码
    public final static int ACTIVITY_CAMERA_REQUESTCODE = 2001;//相机
    //修改头像请求码
    public final static int ACTIVITY_MODIFY_PHOTO_REQUESTCODE = 2002;//修改头像

    /**
     * Request codes for startActivityForResult and goForResult, matched in onActivityResult. Each
     * must differ from the others and from the 2000-2003 photo and permission codes, or two
     * branches would react to one result.
     */
    public static final int REQUEST_CODE_SELECT_FILM_INTERESTS = 4;//选择电影兴趣
    public static final int REQUEST_CODE_MODIFY_USER_NAME = 2;//修改昵称
    public static final int REQUEST_CODE_MODIFY_EMAIL = 3;//修改邮箱
    public static final int REQUEST_CODE_SELECT_CITY = 5;//选择城市传过去的
    public static final int REQUEST_CODE_SELECT_INDUSTRY = 7;//选择职业
    public static final int REQUEST_CODE_SELECT_INTERESTS = 6;//选择兴趣

    /**
     * Filled in by the view binder; used only as the anchor view when a popup is shown at the
     * bottom of the window.
     */
    @Bind(R.id.ihb_line)
    View lineHeaderBottom;

    private PersonalInfoVM vm;
    /**
     * The current account snapshot, replaced on every successful refetch. Every row handler does
     * nothing while it is empty.
     */
    private AccountVo accountVo;
    private UserService userService;

    private BasicService basicService;

    /**
     * Taken from the birthday popup in initViewAndData, reset in initBirthdayPopView on each
     * refresh, and read when the popup's confirm button is tapped.
     */
    private DatePicker datepickerBirthday;
    private String updateBirthdayStr;

    private Animation alphaShowAnimation;
    private Animation alphaHideAnimation;

    /**
     * Holds the most recent compressed avatar. It is recycled before a new one replaces it and
     * again in onDestroy, so at most one is held at a time.
     */
    private Bitmap compressBitmap;

    private CoverSelelctPopupWindow coverSelelctPopupWindow;
    private GanderSelelctPopupWindow ganderSelelctPopupWindow;
    private BirthDaySelelctPopupWindow birthDaySelelctPopupWindow;
    private MaritalStatusSelelctPopupWindow maritalStatusSelelctPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind, because the binder looks up ids in
        // the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        vm = new PersonalInfoVM(this);
        binding.setVm(vm);
        // The services must exist before getAccountBySid runs. initViewAndData must run before
        // setAccountData, because initBirthdayPopView uses the date picker taken from the birthday
        // popup.
        initService();
        initAnimation();//初始化动画
        initViewAndData();

        //初始化比较账户数据使用
        getAccountBySid();
        // The fetch above is asynchronous, so the screen is first filled from the locally stored
        // login account; onSuccess later replaces accountVo and redraws.
        accountVo = new AccountVo(LoginHelper.getInstance().getLoginUserInfo());
        setAccountData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled picker, crop or edit screen changes
        // nothing. The ifs are independent, but the codes are distinct, so at most one of them
        // runs.
        if (RESULT_OK == resultCode) {
            if (requestCode == ACTIVITY_ALBUM_REQUESTCODE) {
                // The gallery result must carry a Uri to crop; without one the user gets a toast
                // and nothing else happens.
                if (data.getData() == null) {
                    AndroidUtil.getInstance().showToast(this, getString(R.string.pic_not_valid));
                    return;
                }
                AndroidUtil.getInstance().cutPhoto(this, data.getData(), ACTIVITY_MODIFY_PHOTO_REQUESTCODE, true);
            }

            if (requestCode == ACTIVITY_CAMERA_REQUESTCODE) {
                // inSampleSize 2 decodes at half the width and half the height; for example, a
                // 4000x3000 capture becomes 2000x1500. The rotation is read from the raw file so
                // the decoded bitmap can be turned upright before it is saved and cropped.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                int degree = HeadFileUtil.readPictureDegree(HeadFileUtil.getHeadPhotoDir() + "user_photo_raw.jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(HeadFileUtil.getHeadPhotoDir() + "user_photo_raw.jpg", options);
                bitmap = HeadFileUtil.rotaingImageView(degree, bitmap);
                HeadFileUtil.saveCutBitmapForCache(this, bitmap);
                // The crop screen opens on the raw head-photo file and returns through
                // ACTIVITY_MODIFY_PHOTO_REQUESTCODE.
                AndroidUtil.getInstance().cutPhoto(this, Uri.fromFile(HeadFileUtil.getHeadPhotoFileRaw()), ACTIVITY_MODIFY_PHOTO_REQUESTCODE, true);
            }

            //裁剪完成后的返回头像，上传头像
            if (requestCode == ACTIVITY_MODIFY_PHOTO_REQUESTCODE) {
                // The previous avatar bitmap is released before the reference is overwritten.
                if (compressBitmap != null && !compressBitmap.isRecycled()) {
                    compressBitmap.recycle();
                }
                //压缩图片
                compressBitmap = HeadFileUtil.ratioCompress(HeadFileUtil.getHeadPhotoDir() + "user_photo_temp.jpg", 120f, 120f);
                // NO_WRAP keeps the Base64 text on a single line. An empty result skips the
                // upload, but the temporary files are deleted either way.
                String base64Str = Base64.encodeToString(HeadFileUtil.compressImageReturnByte(compressBitmap), Base64.NO_WRAP);
                if (!AndroidUtil.getInstance().isEmpty(base64Str)) {
                    uploadMedia(base64Str);
                }
                //删除拍照和裁剪缓存和文件
                HeadFileUtil.deleteTempAndRaw();
            }

            //选择所在地点的城市code和名字
            if (requestCode == REQUEST_CODE_SELECT_CITY) {
                // The chosen city code is read from app preferences, not from data.
                String cityCode = AppPrefsSPBuilder.selectCityCode();
                updateCity(cityCode);
            }

            //选择电影兴趣返回此页
            if (requestCode == REQUEST_CODE_SELECT_FILM_INTERESTS) {
                // The loading dialog opened here is closed by getAccountBySid in either onSuccess
                // or onFail.
                DialogManager.getInstance().showLoadingDialog(this, null, false);
                getAccountBySid();
            }
            //修改邮箱后返回刷新数据
            if (requestCode == REQUEST_CODE_MODIFY_EMAIL) {
                // The label is updated at once from the returned extra; the refetch then brings
                // accountVo in line with the server.
                String email = data.getStringExtra("email");
                binding.tvEmail.setText(email);
                getAccountBySid();
            }
            //修改昵称后返回刷新数据
            if (requestCode == REQUEST_CODE_MODIFY_USER_NAME) {
                String userName = data.getStringExtra("userName");
                binding.tvNickname.setText(userName);
                getAccountBySid();
            }
            //选择兴趣
            if (requestCode == REQUEST_CODE_SELECT_INTERESTS) {
                DialogManager.getInstance().showLoadingDialog(this, null, false);
                getAccountBySid();
            }
            //选择职业
            if (requestCode == REQUEST_CODE_SELECT_INDUSTRY) {
                DialogManager.getInstance().showLoadingDialog(this, null, false);
                getAccountBySid();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2003:
                // 2003 is the code openCamera passes to checkCameraPermission, and the two must
                // match. An empty grantResults counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    AndroidUtil.getInstance().showToast(PersonalInfoActivity.this, getString(R.string.user_permission_camera));
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Every request in this class is tagged with hashCode(), so these two cancel calls cover
        // all of them. The popups are dismissed before super.onDestroy so that no popup window
        // outlives the activity.
        DialogManager.getInstance().cancellLoadingDialog();
        if (compressBitmap != null && !compressBitmap.isRecycled()) {
            compressBitmap.recycle();
        }
        userService.cancel(hashCode());
        basicService.cancel(hashCode());
        dismissPopupWindow();
        super.onDestroy();
    }

    /**
     * 弹窗关闭时渐隐背景遮罩
     */
    private PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Shared by all four popups. clearAnimation stops a show fade that may still be
            // running so that the hide fade starts at once, and the hide fade's end listener then
            // sets the mask to GONE.
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(alphaHideAnimation);
        }
    };

    private View.OnClickListener onClickHeadPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the fast-click check, so even an ignored tap closes it
            // and fades the mask.
            coverSelelctPopupWindow.dismiss();
            if (!AndroidUtil.getInstance().isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.btn_album:
                        //相册
                        ImageUtil.openAndroidGallery(PersonalInfoActivity.this, ACTIVITY_ALBUM_REQUESTCODE);
                        break;
                    case R.id.btn_photo_graph:
                        //拍照
                        openCamera();
                        break;
                    default:
                }
            }
        }
    };

    /**
     * 打开相机
     */
    private void openCamera() {
        // When checkCameraPermission returns false, nothing opens here; onRequestPermissionsResult
        // for code 2003 calls this method again if the permission was granted.
        if (PermissionsChecker.getInstance().isExistCamera()) {
            if (PermissionsChecker.getInstance().checkCameraPermission(PersonalInfoActivity.this, 2003)) {
                ImageUtil.openCamera(PersonalInfoActivity.this, ACTIVITY_CAMERA_REQUESTCODE);
            }
        } else {
            AndroidUtil.getInstance().showToast(getString(R.string.user_no_camera));
        }
    }

    private View.OnClickListener onClickGanderPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ganderSelelctPopupWindow.dismiss();
            if (!AndroidUtil.getInstance().isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.btn_man:
                        // The label changes only when it is empty or different, but the update is
                        // sent in both cases, even when the same gender is picked again. M and F
                        // are the values sent in the request.
                        if (AndroidUtil.getInstance().isEmpty(binding.tvGender.getText()) || !getString(R.string.man).equals(binding.tvGender.getText())) {
                            binding.tvGender.setText(getString(R.string.man));
                        }
                        updateGender("M");
                        break;
                    case R.id.btn_woman:
                        if (AndroidUtil.getInstance().isEmpty(binding.tvGender.getText()) || !getString(R.string.woman).equals(binding.tvGender.getText())) {
                            binding.tvGender.setText(getString(R.string.woman));
                        }
                        updateGender("F");
                        break;
                    default:
                }
            }
        }
    };

    private View.OnClickListener onClickBirthPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            birthDaySelelctPopupWindow.dismiss();
            if (!AndroidUtil.getInstance().isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.ihttb_right:
                        // Calendar.getInstance keeps the current time of day, and only the year,
                        // month and day are replaced. DatePicker months are zero-based like
                        // Calendar's, so year 1990, month 4, day 12 is formatted as 1990-05-12.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(datepickerBirthday.getYear(), datepickerBirthday.getMonth(), datepickerBirthday.getDayOfMonth());
                        updateBirthdayStr = DateUtil.timestampStr2string(String.valueOf(calendar.getTimeInMillis()), "yyyy-MM-dd");
                        // If formatting yields an empty string, no update is sent.
                        if (!AndroidUtil.getInstance().isEmpty(updateBirthdayStr)) {
                            updateBirthday(updateBirthdayStr);
                        }
                        break;
                    default:
                }
            }
        }
    };

    private View.OnClickListener onClickMaritalPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            maritalStatusSelelctPopupWindow.dismiss();
            if (!AndroidUtil.getInstance().isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.btn_single:
                        // The label is set from the string resource, while the request carries the
                        // status constant: SINGLE, INLOVE, MARRIED or PARENTHOOD.
                        if (AndroidUtil.getInstance().isEmpty(binding.tvMaritalStatus.getText()) || !getString(R.string.status_single).equals(binding.tvMaritalStatus.getText())) {
                            binding.tvMaritalStatus.setText(getString(R.string.status_single));
                        }
                        updateMaritalStatus("SINGLE");
                        break;
                    case R.id.btn_in_love:
                        if (AndroidUtil.getInstance().isEmpty(binding.tvMaritalStatus.getText()) || !getString(R.string.status_inlove).equals(binding.tvMaritalStatus.getText())) {
                            binding.tvMaritalStatus.setText(getString(R.string.status_inlove));
                        }
                        updateMaritalStatus("INLOVE");
                        break;
                    case R.id.btn_married:
                        if (AndroidUtil.getInstance().isEmpty(binding.tvMaritalStatus.getText()) || !getString(R.string.status_married).equals(binding.tvMaritalStatus.getText())) {
                            binding.tvMaritalStatus.setText(getString(R.string.status_married));
                        }
                        updateMaritalStatus("MARRIED");
                        break;
                    case R.id.btn_be_parents:
                        if (AndroidUtil.getInstance().isEmpty(binding.tvMaritalStatus.getText()) || !getString(R.string.status_be_parents).equals(binding.tvMaritalStatus.getText())) {
                            binding.tvMaritalStatus.setText(getString(R.string.status_be_parents));
                        }
                        updateMaritalStatus("PARENTHOOD");
                        break;
                    default:
                }
            }
        }
    };

    @OnClick(R.id.layout_avatar)
    public void onClickAvatar() {
        // Showing at BOTTOM|CENTER_HORIZONTAL with zero offsets places the popup at the bottom of
        // the anchor's window. The mask fades in here, and popupDismissListener fades it out.
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            coverSelelctPopupWindow.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(alphaShowAnimation);
        }
    }

    @OnClick(R.id.layout_nickname)
    public void onClickUserName() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            //跳转到修改昵称页面
            Intent intent = new Intent();
            intent.setClass(PersonalInfoActivity.this, ModifyUserNameActivity.class);
            // The snapshot is passed as an Intent extra; the result comes back in the
            // REQUEST_CODE_MODIFY_USER_NAME branch with a userName extra.
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_USER_NAME);
        }
    }

    @OnClick(R.id.layout_gender)
    public void onClickGender() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            ganderSelelctPopupWindow.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(alphaShowAnimation);
        }
    }

    @OnClick(R.id.layout_birthday)
    public void onClickBirthday() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            birthDaySelelctPopupWindow.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(alphaShowAnimation);
        }
    }

    @OnClick(R.id.layout_marital_status)
    public void onClickMartal() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            maritalStatusSelelctPopupWindow.showAtLocation(lineHeaderBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopview.clearAnimation();
            binding.bgUnderPopview.startAnimation(alphaShowAnimation);
        }
    }

    /**
     * 修改城市
     */
    @OnClick(R.id.layout_city)
    public void onClickCity() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            // The city picker is opened for a result; onActivityResult then reads the selection
            // from preferences and sends updateCity.
            SmartTargets.toSelectCityActivityATarget()
                    .params(SelectCityRequestIBuilder.newBuilder()
                            .selectAllCities(true)
                            .justFinish(true)
                    ).goForResult(this, REQUEST_CODE_SELECT_CITY);
        }
    }

    /**
     * 修改邮箱
     */
    @OnClick(R.id.layout_email)
    public void onClickEmailBtn() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            Intent intent = new Intent(this, ModifyEmailActivity.class);
            intent.putExtra("accountVo", accountVo);
            startActivityForResult(intent, REQUEST_CODE_MODIFY_EMAIL);
        }
    }

    /**
     * 选择电影兴趣
     */
    @OnClick(R.id.layout_film_interest)
    public void onClickFilmInterestBtn() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            // The current favorite film types go along as selectParams. The result returns through
            // the REQUEST_CODE_SELECT_INTERESTS branch, which shows the loading dialog and
            // refetches.
            SmartTargets.toSelectInterestOrIndustryActivityATarget()
                    .params(SelectInterestIndustryRequestIBuilder.newBuilder()
                            .selectType(BaseParamsNames.SELECT_FILM_INTEREST)
                            .selectParams(accountVo.getFavoriteFilmTypes())
                    )
                    .goForResult(this, REQUEST_CODE_SELECT_INTERESTS);
        }
    }

    /**
     * 选择兴趣
     */
    @OnClick(R.id.layout_interest)
    public void onClickInterestBtn() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            SmartTargets.toSelectInterestOrIndustryActivityATarget()
                    .params(SelectInterestIndustryRequestIBuilder.newBuilder()
                            .selectType(BaseParamsNames.SELECT_INTEREST)
                            .selectParams(accountVo.getHobby())
                    )
                    .goForResult(this, REQUEST_CODE_SELECT_INTERESTS);
        }
    }

    /**
     * 选择工作行业
     */
    @OnClick(R.id.layout_work_industry)
    public void onClickWorkIndustry() {
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            // The current vocation is sent as selectParams; the result is handled, like the other
            // two tag pickers, by a refetch.
            SmartTargets.toSelectInterestOrIndustryActivityATarget()
                    .params(SelectInterestIndustryRequestIBuilder.newBuilder()
                            .selectType(BaseParamsNames.SELECT_INDUETRY)
                            .selectParams(accountVo.getVocation())
                    )
                    .goForResult(this, REQUEST_CODE_SELECT_INTERESTS);
        }
    }

    /**
     * The null checks let onDestroy call this even if the popups were never created.
     */
    public void dismissPopupWindow() {
        if (coverSelelctPopupWindow != null)
            coverSelelctPopupWindow.dismiss();
        if (ganderSelelctPopupWindow != null)
            ganderSelelctPopupWindow.dismiss();
        if (birthDaySelelctPopupWindow != null)
            birthDaySelelctPopupWindow.dismiss();
        if (maritalStatusSelelctPopupWindow != null)
            maritalStatusSelelctPopupWindow.dismiss();
    }

    private void initService() {
        // Each service is obtained by its interface and implementation class names and cast to its
        // interface; both must be set before any request in this class is made.
        this.userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());
        this.basicService = (BasicService) ShawshankServiceManager.getSafeShawshankService(BasicService.class.getName(), BasicServiceImpl.class.getName());
    }

    private void setAccountData() {
        // For each tag group, a non-empty value hides the tip text and shows the tag view built
        // from the matching list, and an empty value does the reverse. Both views are set every
        // time, so a refresh that clears a value also hides stale tags.
        if (!AndroidUtil.getInstance().isEmpty(accountVo)) {
            vm.setAccountVo(accountVo);

            if (!AndroidUtil.getInstance().isEmpty(accountVo.getFavoriteFilmTypes())) {
                binding.tvFilmInterestTips.setVisibility(View.GONE);
                binding.tcvFilmInterestTags.setVisibility(View.VISIBLE);
                binding.tcvFilmInterestTags.setTags(ParamsUtil.filmInterestConvertor(accountVo.getFilmInterestList()));
            } else {
                binding.tvFilmInterestTips.setVisibility(View.VISIBLE);
                binding.tcvFilmInterestTags.setVisibility(View.GONE);
            }

            if (!AndroidUtil.getInstance().isEmpty(accountVo.getHobby())) {
                binding.tvInterestTips.setVisibility(View.GONE);
                binding.tcvInterestTags.setVisibility(View.VISIBLE);
                binding.tcvInterestTags.setTags(ParamsUtil.interestConvertor(accountVo.getHobbyList()));
            } else {
                binding.tvInterestTips.setVisibility(View.VISIBLE);
                binding.tcvInterestTags.setVisibility(View.GONE);
            }

            if (!AndroidUtil.getInstance().isEmpty(accountVo.getVocation())) {
                binding.tvWorkIndustryTips.setVisibility(View.GONE);
                binding.tcvIndustryTags.setVisibility(View.VISIBLE);
                binding.tcvIndustryTags.setTags(ParamsUtil.industryConvertor(accountVo.getVocation()));
            } else {
                binding.tvWorkIndustryTips.setVisibility(View.VISIBLE);
                binding.tcvIndustryTags.setVisibility(View.GONE);
            }

            // Re-run on every refresh so the date picker opens on the latest stored birthday.
            initBirthdayPopView();
        }
    }

    /**
     * 隐藏日历
     */
    private void initBirthdayPopView() {
        datepickerBirthday.setCalendarViewShown(false);
        Calendar c = Calendar.getInstance();
        // The birthday is a millisecond timestamp. An empty value or -1 falls back to today, while
        // 0 is accepted and shows 1970-01-01 in the default time zone.
        if (!AndroidUtil.getInstance().isEmpty(accountVo.getBirthday()) && accountVo.getBirthday() > -1) {
            c.setTimeInMillis(accountVo.getBirthday());
        } else {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        datepickerBirthday.init(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        // Keeps the picker from moving past today. The chosen day combined with
                        // the current time of day is compared with now; if it is later, the picker
                        // is set back to today, and this same listener is passed again so the
                        // limit still holds. maxCal is created after cal, so picking today itself
                        // can also trigger a reset, which leaves the date the same.
                        final Calendar cal = Calendar.getInstance();
                        final Calendar maxCal = Calendar.getInstance();

                        maxCal.set(year, monthOfYear, dayOfMonth);
                        if (maxCal.after(cal))
                            datepickerBirthday.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), this);
                    }
                });
    }

    private void initAnimation() {
        alphaShowAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        alphaShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The mask becomes visible when the show fade starts and GONE only when the hide
                // fade ends, so it covers the screen only while a popup is open.
                binding.bgUnderPopview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaHideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        alphaHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.bgUnderPopview.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initViewAndData() {
        binding.setHeaderName(getString(R.string.personal_info));
        coverSelelctPopupWindow = new CoverSelelctPopupWindow(PersonalInfoActivity.this, onClickHeadPopupListener);
        coverSelelctPopupWindow.setOnDismissListener(popupDismissListener);

        ganderSelelctPopupWindow = new GanderSelelctPopupWindow(PersonalInfoActivity.this, onClickGanderPopupListener);
        ganderSelelctPopupWindow.setOnDismissListener(popupDismissListener);

        birthDaySelelctPopupWindow = new BirthDaySelelctPopupWindow(PersonalInfoActivity.this, onClickBirthPopupListener);
        birthDaySelelctPopupWindow.setOnDismissListener(popupDismissListener);
        // The date picker must be taken from the popup here, before setAccountData calls
        // initBirthdayPopView.
        datepickerBirthday = birthDaySelelctPopupWindow.getDatepickerBirthday();

        maritalStatusSelelctPopupWindow = new MaritalStatusSelelctPopupWindow(PersonalInfoActivity.this, onClickMaritalPopupListener);
        maritalStatusSelelctPopupWindow.setOnDismissListener(popupDismissListener);
    }

    /**
     * 重新获取用户信息
     */
    private void getAccountBySid() {
        // No dialog is shown in onPreExecute; callers that want one open it first. Both outcomes
        // close any open loading dialog, whoever opened it.
        userService.getAccountBySid(hashCode(), new MtopResultListener<AccountMo>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean isHitCache, AccountMo cacheResponseMo) {

            }

            @Override
            public void onSuccess(AccountMo responseMo) {
                // A fresh snapshot replaces the old one, and the login cache, cached avatar URL
                // and cached nickname are updated so other screens see the new values.
                accountVo = new AccountVo(responseMo);
                setAccountData();//数据初始化
                LoginHelper.getInstance().updateLoginUserInfo(responseMo);
                LoginHelper.getInstance().updateCachedHeader(accountVo.getHeadImgUrl());
                LoginHelper.getInstance().updateCachedNickName(accountVo.getNickname());
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                DialogManager.getInstance().cancellLoadingDialog();
                // A failure leaves the current accountVo and the screen unchanged; a toast appears
                // only if the server sent a message.
                if (!AndroidUtil.getInstance().isEmpty(message)) {
                    AndroidUtil.getInstance().showToast(PersonalInfoActivity.this, message);
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    /**
     * 修改个人信息
     *
     * @param requestMo
     */
    private void updatePersonalInfo(UpdateAccountInfoRequestMo requestMo) {
        // onPreExecute opens the loading dialog. On success the dialog closes and the account is
        // refetched, so the rows show server values rather than what the popups wrote.
        userService.updateAccountInfo(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(PersonalInfoActivity.this, null, false);
            }

            @Override
            public void hitCache(boolean isHitCache, BaseMo cacheResponseMo) {

            }

            @Override
            public void onSuccess(BaseMo responseMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                getAccountBySid();//重新获取信息
            }

            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                DialogManager.getInstance().cancellLoadingDialog();
                if (!AndroidUtil.getInstance().isEmpty(message)) {
                    AndroidUtil.getInstance().showToast(PersonalInfoActivity.this, message);
                } else {
                    // When the server sends no message, a generic failure text is shown instead.
                    AndroidUtil.getInstance().showToast(PersonalInfoActivity.this, getString(R.string.update_fail));
                }
            }
        });
    }

    /**
     * 上传头像
     *
     * @param base64Image
     */
    private void uploadMedia(String base64Image) {
        // The request carries the Base64 text and its length in characters, as a long; for
        // example, 4 bytes of image data encode to 8 characters, so the length is 8.
        UploadMediaRequestMo request = new UploadMediaRequestMo(base64Image, (long) base64Image.length());
        basicService.uploadMedia(hashCode(), request, new MtopResultListener<UploadMediaMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(PersonalInfoActivity.this, null, false);
            }

            @Override
            public void hitCache(boolean isHitCache, UploadMediaMo cacheResponseMo) {

            }

            @Override
            public void onSuccess(UploadMediaMo responseMo) {
                // The loading dialog is not closed here. It is closed by the profile update that
                // follows, or by uploadHeadImageSuccess when no media name is returned.
                uploadHeadImageSuccess(responseMo);
            }

            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                // On failure the chain stops here: no profile update is sent and the old avatar
                // stays.
                DialogManager.getInstance().cancellLoadingDialog();
                if (!AndroidUtil.getInstance().isEmpty(message)) {
                    AndroidUtil.getInstance().showToast(PersonalInfoActivity.this, message);
                }
            }
        });

    }

    /**
     * 上传头像头像成功
     * 上传头像命名成功，修改用户信息中的头像
     */
    private void uploadHeadImageSuccess(UploadMediaMo mediaMo) {
        // Only a non-empty mediaName leads to a profile update; otherwise the chain ends quietly
        // and only the dialog left open by uploadMedia is closed.
        if (!AndroidUtil.getInstance().isEmpty(mediaMo.mediaName)) {
            UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
            requestMo.getRequest().headImgName = mediaMo.mediaName;
            updatePersonalInfo(requestMo);
        } else {
            DialogManager.getInstance().cancellLoadingDialog();
        }
    }

    /**
     * 修改生日
     */
    private void updateBirthday(String birthday) {
        // The birthday string is in yyyy-MM-dd form, as built in onClickBirthPopupListener.
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getRequest().birthday = birthday;
        updatePersonalInfo(requestMo);
    }

    /**
     * 修改性别
     *
     * @param gender
     */
    private void updateGender(String gender) {
        // Receives M or F from the gender popup; only this one field is set on the request.
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getRequest().gender = gender;
        updatePersonalInfo(requestMo);
    }

    /**
     * 修改婚恋状态
     *
     * @param maritalStatus
     */
    private void updateMaritalStatus(String maritalStatus) {
        // Receives SINGLE, INLOVE, MARRIED or PARENTHOOD from the marital popup, sent as
        // stateOfLife.
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getRequest().stateOfLife = maritalStatus;
        updatePersonalInfo(requestMo);
    }

    /**
     * 修改城市
     *
     * @param cityCode
     */
    private void updateCity(String cityCode) {
        // The city code is the one read from preferences in onActivityResult and is sent as given.
        UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo();
        requestMo.getRequest().cityCode = cityCode;
        updatePersonalInfo(requestMo);
    }
}
