/*
 * Backs a screen where the user picks an industry, general interests or film interests, chosen by
 * request.selectType. initData fills the observable option list for that type, ticks the options
 * whose param types appear in the request's selectParams, and pushes the list to the adapter
 * module. Taps go through onItemClickListener, which allows only one industry but toggles
 * interests freely. ensure either closes the activity when nothing was tapped or sends the
 * matching account field through UserService, closing with RESULT_OK on success. destroy cancels
 * any pending request by this object's hashCode, the same tag used when sending.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.common.BaseParamsNames;
import com.quanonix.ticket.app.presenter.extras.request.SelectInterestIndustryRequest;
import com.quanonix.ticket.app.presenter.util.ParamsUtil;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.List;

public class InterestOrIndustryVM extends BaseVMModel {

    public ObservableField<String> showTip=new ObservableField<>();
    public AdapterModule<SelectParamVo> adapterModule;
    public List<SelectParamVo> selectParamVoList = new ObservableArrayList<>();

    public SelectInterestIndustryRequest request;
    /**
     * Set by the first tap on a valid row; until then ensure only closes the screen without
     * sending anything.
     */
    private boolean canUpdate = false;
    /**
     * vocation holds the param type of the last tapped industry, and it is the value updateInfo
     * sends for that type.
     */
    private String vocation,hobby;

    private UserService userService= (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());


    public InterestOrIndustryVM(Activity activity) {
        super(activity);
        // The module is built here so that initData can refresh it right after construction.
        initAdapterModule();
    }

    public void initData(SelectInterestIndustryRequest request){
        this.request=request;
        // A selectType outside the three cases leaves the list empty, and the empty list is still
        // pushed to the adapter.
        switch (request.selectType){
            case BaseParamsNames.SELECT_INDUETRY:
                showTip.set(TicketBaseApplication.getStr(R.string.select_industry_tips));
                selectParamVoList.addAll(ParamsUtil.getIndustryTypeList());
                break;
            case BaseParamsNames.SELECT_INTEREST:
                showTip.set(TicketBaseApplication.getStr(R.string.select_interest_tips));
                selectParamVoList.addAll(ParamsUtil.getInterestTypeList());
                break;
            case BaseParamsNames.SELECT_FILM_INTEREST:
                showTip.set(TicketBaseApplication.getStr(R.string.select_film_interest_tips));
                selectParamVoList.addAll(ParamsUtil.getFilmInsterest());
                break;
        }

        // Preselection runs only when there are options and selectParams is non-empty; an option
        // is ticked when its param type exactly matches one parsed entry.
        if(selectParamVoList.size()>0&&!StringUtil.isEmpty(request.selectParams)){
            for(SelectParamVo selectParamVo:selectParamVoList){
                List<String> paramsList = StringUtil.formatParams(request.selectParams);
                if(paramsList.contains(selectParamVo.getParamType())){
                    selectParamVo.setCheck(true);
                }
            }
        }
        adapterModule.refreshList(selectParamVoList);
    }

    @Override
    public void ensure() {
        if(canUpdate){
            updateInfo();
        }else{
            if(activity!=null){
              activity.finish();
            }
        }
    }

    /**
     * 初始化adaptermodule
     */
    public void initAdapterModule(){
        // Rows bind each SelectParamVo to the item variable and its index to itemPosition; the
        // listener is keyed by onItemClick so the row's click binding reaches onItemClickListener.
        adapterModule = new AdapterModule<>(null, BR.item, BR.itemPosition);
        SparseArray<OnClickListener> listenerSparseArray = new SparseArray<OnClickListener>();
        listenerSparseArray.append(BR.onItemClick,onItemClickListener);
        adapterModule.setListeners(listenerSparseArray);
    }


    private OnClickListener onItemClickListener = new OnClickListener() {
        @Override
        public void onClick(int position) {
            // Out-of-range positions are ignored and leave canUpdate unchanged.
            if(selectParamVoList.size()>0&&selectParamVoList.size()>position){
                canUpdate=true;
                switch (request.selectType){
                    case BaseParamsNames.SELECT_INDUETRY:
                        // Industry is single choice: the tapped row is checked and every other row
                        // cleared. For example, tapping index 2 of 5 unchecks rows 0, 1, 3 and 4.
                        selectParamVoList.get(position).setCheck(true);
                        vocation=selectParamVoList.get(position).getParamType();
                        for(int i=0;i<selectParamVoList.size();i++){
                            if(i!=position){
                                selectParamVoList.get(i).setCheck(false);
                            }
                        }
                        break;
                    case BaseParamsNames.SELECT_INTEREST:
                    case BaseParamsNames.SELECT_FILM_INTEREST:
                        // Interest rows flip their own check state and leave the other rows as
                        // they are.
                        if(selectParamVoList.get(position).isCheck()){
                            selectParamVoList.get(position).setCheck(false);
                        }else{
                            selectParamVoList.get(position).setCheck(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * 更新相关信息
     */
    private void updateInfo() {
        UpdateAccountInfoRequestMo requestMo=new UpdateAccountInfoRequestMo();
        // Only the field for the current selectType is filled in; the other fields stay as a new
        // request object has them.
        switch (request.selectType){
            case BaseParamsNames.SELECT_INDUETRY:
                requestMo.getRequest().vocation=vocation;
                break;
            case BaseParamsNames.SELECT_INTEREST:
                requestMo.getRequest().hobby=getSelectParamVoListString();
                break;
            case BaseParamsNames.SELECT_FILM_INTEREST:
                requestMo.getRequest().favoriteFilmTypes=getSelectParamVoListString();
                break;

        }
        updatePersonalInfo(requestMo);
    }


    /**
     * 拼接选中项的参数类型，以|分隔
     * @return
     */
    private String getSelectParamVoListString(){
        // For example, checked types A and C out of A, B and C give A|C.
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<selectParamVoList.size();i++){
            if(selectParamVoList.get(i).isCheck()){
                if(sb.length()==0){
                    sb.append(selectParamVoList.get(i).getParamType());
                }else{
                    sb.append("|").append(selectParamVoList.get(i).getParamType());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 更新用户信息
     */
    private void updatePersonalInfo(UpdateAccountInfoRequestMo requestMo){
        // The request is tagged with hashCode so that destroy can cancel it with the same value.
        userService.updateAccountInfo(hashCode(),requestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                // The loading dialog opens before the call and is closed in both onSuccess and
                // onFail.
                DialogManager.getInstance().showLoadingDialog(activity,null,false);
            }

            @Override
            public void hitCache(boolean hitCache, BaseMo baseMo) {
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                if(activity!=null){
                    AndroidUtil.getInstance().showToast(activity,activity.getString(R.string.update_success));
                    // RESULT_OK lets the calling screen know the account info changed before this
                    // one closes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFail(int code, int errCode, String errMsg) {
                DialogManager.getInstance().cancellLoadingDialog();
                if(activity!=null){
                    // The server's message is shown when there is one; otherwise a generic
                    // update-failed text is used.
                    if(!AndroidUtil.getInstance().isEmpty(errMsg)){
                        AndroidUtil.getInstance().showToast(activity,errMsg);
                    }else{
                        AndroidUtil.getInstance().showToast(activity,activity.getString(R.string.update_fail));
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        userService.cancel(hashCode());
    }

}
