// Stand-in for the UT analytics SDK's string helper com.ut.mini.d.n (not served by any registry here): the empty-string test the tree's StringSorter calls.
package com.ut.mini.d;

public class n {

    /** True for null or "". */
    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
