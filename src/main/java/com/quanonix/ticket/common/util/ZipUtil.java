package com.quanonix.ticket.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipUtil {

    /**
     *  unzip file
     * @param zipFile	
     * @param folderPath	the target file dir
     * @throws ZipException	
     * @throws IOException	
     */
	public static void unzip(File zipFile, String folderPath) throws ZipException, IOException {
		ZipFile zfile = null;
		// The trailing slash lets entry names be appended directly, e.g. "/x/" + "a/b.txt".
		if (!folderPath.endsWith("/")) {
			folderPath += "/";
		}
		
		File desDir = new File(folderPath);
		// The target directory is wiped before extraction, so anything already in it is lost.
		deleteDir(desDir);
		desDir.mkdirs();
		
		try {
			zfile = new ZipFile(zipFile);
			Enumeration<?> zList = zfile.entries();
			ZipEntry ze = null;
			// One 4 KB buffer is reused for every entry.
			byte[] buf = new byte[1024 * 4];
			while (zList.hasMoreElements()) {
				ze = (ZipEntry) zList.nextElement();
				String entName = ze.getName();
				
				//can't unzip entry name contain ".."
				if (entName == null || entName.contains("..")) {
					continue;
				}

				if (ze.isDirectory()) {
					String dirstr = folderPath + entName;
					File f = new File(dirstr);
					// mkdir creates only the last directory level. Missing parents are made when a
					// file entry under them goes through realPath.
					f.mkdir();
					continue;
				}

				OutputStream os = null;
				InputStream is = null;
				try {
					os = new BufferedOutputStream(new FileOutputStream(
							realPath(folderPath, entName)));
					is = new BufferedInputStream(zfile.getInputStream(ze));
					int readLen = 0;
					while ((readLen = is.read(buf)) != -1) {
						os.write(buf, 0, readLen);
					}
				} finally {
					if (is != null) {
						is.close();
					}
					if (os != null) {
						os.flush();
						os.close();
					}
				}
			}

		} finally {
			if (zfile != null) {
				zfile.close();
			}
		}
	}

    /**
     *  create file for unzip
     * @param base
     * @param path
     * @return File
     */
	static File realPath(String base, String path) {
		String realPath = base;
		String tempPath = path;
		if (path.contains("/")) {
			// Parent directories come from the part before the last separator. For example, base
			// "/x/" with entry "a/b/c.txt" creates "/x/a/b" and returns file "c.txt" inside it.
			String lastPath = path.substring(0, path.lastIndexOf('/'));
			realPath += lastPath;
			File f = new File(realPath);
			f.mkdirs();
			tempPath = path.substring(path.lastIndexOf('/') + 1);
		} else if (path.contains("\\")) {
			String lastPath = path.substring(0, path.lastIndexOf('\\'));
			realPath += lastPath;
			tempPath = path.substring(path.lastIndexOf('\\') + 1);
			File f = new File(realPath);
			f.mkdirs();
		}
		File file = new File(realPath, tempPath);

		return file;
	}

    /**
     * delete dir recursion
     * @param file
     */
	static void deleteDir(File file) {
		if (file.isFile()) {
			// Files are removed before their directory, because a directory that still has
			// contents cannot be deleted.
			file.delete();
		} else {
			File[] files = file.listFiles();
			if (files != null)
				for (File subFile : files) {
					if (subFile.isFile()) {
						subFile.delete();
					} else {
						deleteDir(subFile);
					}
				}
			file.delete();
		}
	}
}
