/*
 * Binds the generic ServiceTarget helper to FutureResourceDownloadService; getServiceClass, its
 * only override, returns that service class.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.common.targets.ServiceTarget;

final public class FutureResourceDownloadServiceSTarget extends ServiceTarget<FutureResourceDownloadServiceSTarget> {
    @Override
    protected Class<FutureResourceDownloadService> getServiceClass() {
        return FutureResourceDownloadService.class;
    }
}
