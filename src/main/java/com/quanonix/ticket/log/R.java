package com.quanonix.ticket.log;

public final class R {
    public static final class string {
        public static final int app_name = 2131230803;
    }

    public static final class layout {
        public static final int activity_log = 2130968629;
    }

    public static final class id {
        public static final int log = 2131689825;
    }
}
