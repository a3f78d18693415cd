/*
 * Carries a status, a message and a list of named, id-numbered entries, each with a selection flag
 * that starts false.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class FuWuAreaBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int id;
        public boolean isCheck = false;
    }

}
