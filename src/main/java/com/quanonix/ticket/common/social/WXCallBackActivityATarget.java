/*
 * Activity target whose getActivityClass reports WXCallBackActivity; it adds nothing else to
 * ActivityTarget.
 */
package com.quanonix.ticket.common.social;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class WXCallBackActivityATarget extends ActivityTarget<WXCallBackActivityATarget>
{

    public WXCallBackActivityATarget()
    {  
        super();
    }
    
    @Override
    protected Class<WXCallBackActivity> getActivityClass()
    {  
        return WXCallBackActivity.class;
    }

}
