package com.quanonix.ticket.common.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, which the screens add through their support fragment manager.
 */
public class TicketBaseFragment extends Fragment {
}
