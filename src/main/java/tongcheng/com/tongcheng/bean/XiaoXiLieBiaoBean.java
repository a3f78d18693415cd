/*
 * Holds the message list as the reply gives it: one entry per message, each with a heading date,
 * title, body date, body text and picture link.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

/**
 * Reply of m/msgList: {"data":[{"title_date","title","comment_date","content","img_url"}]}.
 */
public class XiaoXiLieBiaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title_date;
        private String title;
        private String comment_date;
        private String content;
        /**
         * A full URL, or "" for a message without a picture.
         */
        private String img_url;

        public String getTitle_date() {
            return title_date;
        }

        public String getTitle() {
            return title;
        }

        public String getComment_date() {
            return comment_date;
        }

        public String getContent() {
            return content;
        }

        /**
         * Check for empty before loading a picture, since "" means this message has none.
         */
        public String getImg_url() {
            return img_url;
        }
    }
}
