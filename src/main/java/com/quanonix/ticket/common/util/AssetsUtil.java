/*
 * Reports whether any entry listed under an assets folder contains the given text, logging each
 * entry it checks and stopping at the first match.
 */
package com.quanonix.ticket.common.util;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;

import java.io.IOException;

/**
 * assets目录下文件操作
 */
public class AssetsUtil {
    public static boolean hasContainFileName(String path, String fileName) {
        String fileNames[] = null;
        boolean isContain = false;
        try {
            // A listing failure leaves fileNames null, so the method falls through and returns
            // false.
            fileNames = TicketBaseApplication.getRes().getAssets().list(path);//获得Assets一共有几多文件
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fileNames != null && fileNames.length != 0) {
            for (String file : fileNames) {
                XLog.d(TicketBaseApplication.getInstance().getPackageName(), "Assets File = " + file);
                // This is a substring match, not equality: fileName "logo" matches an entry
                // "logo_big.png".
                if (file.contains(fileName)) {
                    isContain = true;
                    break;
                }
            }
        }
        return isContain;
    }
}
