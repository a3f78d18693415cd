/*
 * Nests a two-level list in which each top entry has a name, an id and its own list of child
 * entries.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

public class FuwuLeixingBean {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int id;
        public List<SonListBean> sonList;

        public static class SonListBean {
            public String name;
            public int id;
            public int class_id;
            /**
             * Starts false for each new child, so nothing counts as chosen until code sets it.
             */
            public boolean isChoose = false;
        }
    }

}
