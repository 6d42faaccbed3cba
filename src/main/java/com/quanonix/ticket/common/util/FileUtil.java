/*
 * Deletes a file or a whole directory tree depth-first; delete results are not checked, so entries
 * that cannot be removed stay without notice.
 */
package com.quanonix.ticket.common.util;

import java.io.File;

public class FileUtil {

    /**
     * 递归删除文件或文件夹
     */
    public static void deleteFile(File file) {
        if (null == file) {
            return;
        }
        if (file.isFile()){
            file.delete();
        }
        // A null from listFiles, as for an unreadable directory, is handled like an empty
        // directory.
        if (file.isDirectory()){
            File[] childFiles = file.listFiles();
            //如果是空文件夹，直接删除
            if (childFiles == null || childFiles.length==0){
                file.delete();
                return ;
            }
            //如果有文件/文件夹，递归删除
            for (int i = 0;i<childFiles.length;i++){
                deleteFile(childFiles[i]);
            }
            //（文件夹下的所有文件都删除完毕）删除当前空文件夹
            file.delete();
        }
    }
}
