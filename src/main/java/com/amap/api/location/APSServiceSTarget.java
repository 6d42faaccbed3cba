/*
 * Binds the ServiceTarget base to APSService by returning that class as its service class.
 */
package com.amap.api.location;

import com.quanonix.ticket.common.targets.ServiceTarget;

public final class APSServiceSTarget extends ServiceTarget<APSServiceSTarget> {

    @Override
    protected Class<APSService> getServiceClass() {
        return APSService.class;
    }

}
