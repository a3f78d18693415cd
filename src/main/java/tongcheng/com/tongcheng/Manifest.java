/*
 * Holds the app's custom JPush message permission name as a constant string.
 */
package tongcheng.com.tongcheng;


public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="tongcheng.com.tongcheng.permission.JPUSH_MESSAGE";
    }
}
