package tongcheng.com.tongcheng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtiles {

    /**
     * A server time (Unix seconds) as "yyyy-MM-dd HH:mm".
     */
    public static String getCurrenttime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000L));
    }
}
