/*
 * Holds a list of entries, each with a number, a URL, a filename and a status, with no top-level
 * status.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class UpImageBean {

    public List<DataBean> data;

    public static class DataBean {
        public int num;
        public String url;
        public String filename;
        public int status;
    }

}
