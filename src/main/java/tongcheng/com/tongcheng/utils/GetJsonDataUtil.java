/*
 * Reads a UTF-8 file from the assets folder into one string, line by line, and drops the line
 * breaks. This suits JSON, but not text whose newlines matter. If the asset is missing or cannot
 * be read, the error is printed and whatever was read so far is returned, possibly an empty
 * string.
 */
package tongcheng.com.tongcheng.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a file of the assets folder into a String.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(fileName), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
