package tongcheng.com.tongcheng.utils;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存: empties the app's internal and external cache folders and the given folders.
 */
public class FileCacheUtils {

    public static void cleanApplicationData(Context context, String... filepath) {
        deleteFilesIn(context.getCacheDir());
        deleteFilesIn(context.getExternalCacheDir());
        if (filepath != null) {
            for (String path : filepath) {
                deleteFilesIn(new File(path));
            }
        }
    }

    /**
     * Deletes what the folder holds, keeping the folder itself.
     */
    private static void deleteFilesIn(File directory) {
        if (directory == null) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesIn(file);
            }
            file.delete();
        }
    }
}
