package com.quanonix.ticket.common.callbackDiscreteness;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the methods answering one message by their sequence, lowest first.
 */
public class InvokeMapCompare implements Comparator<Map.Entry<String, Integer>> {
    @Override
    public int compare(Map.Entry<String, Integer> lhs, Map.Entry<String, Integer> rhs) {
        int l = lhs.getValue() == null ? 0 : lhs.getValue();
        int r = rhs.getValue() == null ? 0 : rhs.getValue();
        return Integer.compare(l, r);
    }
}
