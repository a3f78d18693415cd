/*
 * Looks up the installed package's versionName. A missing package and a null name both give an
 * empty string, so callers never receive null.
 */
package tongcheng.com.tongcheng.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtls {

    /**
     * The installed versionName, or "" when there is none.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
