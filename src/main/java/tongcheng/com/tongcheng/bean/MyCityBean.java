/*
 * A three-level name tree: a province's v is its name and n its cities, a city's n holds its
 * areas, and each level is read only through getters.
 */
package tongcheng.com.tongcheng.bean;

import java.util.List;

/**
 * One province of assets/city.json: {"v":name,"n":[{"v":city,"n":[{"v":area}]}]}.
 */
public class MyCityBean {

    private String v;
    private List<CityBean> n;

    public String getV() {
        return v;
    }

    public List<CityBean> getN() {
        return n;
    }

    public static class CityBean {
        private String v;
        /**
         * The city's areas; may be missing or empty.
         */
        private List<AreaBean> n;

        public String getV() {
            return v;
        }

        public List<AreaBean> getN() {
            return n;
        }
    }

    /**
     * Leaf level: an area has no n list, so the tree stops here.
     */
    public static class AreaBean {
        private String v;

        public String getV() {
            return v;
        }
    }
}
