/*
 * Turns a file into a single-line Base64 string. The file is copied into memory through an 8 KB
 * buffer and then encoded without line breaks. Errors while opening or reading reach the caller,
 * and the input stream is closed in either case.
 */
package tongcheng.com.tongcheng.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class MyUtils {

    /**
     * The file's bytes as one line of Base64 (no "data:" header).
     */
    public static String encodeBase64File(String path) throws Exception {
        InputStream in = new FileInputStream(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
