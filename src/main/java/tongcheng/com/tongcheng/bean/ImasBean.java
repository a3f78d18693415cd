package tongcheng.com.tongcheng.bean;

import java.util.List;

/**
 * Reply of file/uploadImgs: {"data":[{"num":..,"url":..,"filename":..,"status":..}]}, one entry
 * per uploaded picture in upload order.
 */
public class ImasBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
