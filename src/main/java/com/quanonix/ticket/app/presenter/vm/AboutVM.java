package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.targets.SmartTargets;

public class AboutVM extends BaseVMModel{


    /**
     * Built once per instance from string resources, with the first visibility set to VISIBLE and
     * the second to GONE with no value.
     */
    public CommonHeaderView headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE, null, TicketApplication.getStr(R.string.about));

    public AboutVM(Activity activity) {
        super(activity);
    }

    public String getVersion(){

        // Stays empty if the package lookup throws, so the formatted string below still renders,
        // just without a version.
        String ver = "";
        try {
            PackageInfo pinfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(),0);
            ver =pinfo.versionName;
        }catch (Exception e){

        }

        return TicketApplication.getStr(R.string.version_name,ver);
    }

    public String getCopyRightNotice(){
        String name = TicketApplication.getStr(R.string.copyright_name);
        return TicketApplication.getStr(R.string.copyright_notice,name);
    }

    /*是否显示用户协议和隐私政策*/
    public boolean showProtocol(){
        return TicketConstant.config.canShowProtocol();
    }


    public void gotoShowPrivacyPolicy(){

        // A fixed page address; the title comes from resources and the launch uses the held
        // activity.
        String ppUrl = "http://h5web.example/admin/agreement/privacy";
        SmartTargets.toNewWebViewActivityATarget()
                .params(WebViewRequestIBuilder.newBuilder()
                        .linkUrl(ppUrl)
                        .title(TicketApplication.getStr(R.string.title_privacy_policy))
                        ).go(activity);

    }
}
