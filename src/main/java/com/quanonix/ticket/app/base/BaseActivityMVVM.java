/*
 * Runs subclass hooks in a fixed order around onCreate: initBinding before super.onCreate, then
 * initVM, initLogic and setup after it, with savedInstanceState kept for their use.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

public class BaseActivityMVVM<VDB extends ViewDataBinding> extends TicketActivity<VDB> {
    protected Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        this.initBinding();
        super.onCreate(savedInstanceState);
        this.initVM();
        this.initLogic();
        this.setup();
    }

    protected void initBinding() {}

    protected void initVM() {}

    protected void initLogic() {}

    protected void setup() {}
}
