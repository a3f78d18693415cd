package tongcheng.com.tongcheng.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens: BaseActivity adds each one in onCreate and removes it in onDestroy, so
 * finishAllActivity closes every screen (logout, identity cancel).
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        // A copy, because finishing may remove entries while this loops.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
