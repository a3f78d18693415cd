/*
 * Holds a type code and an id behind getters and setters; both start at 0.
 */
package tongcheng.com.tongcheng.bean;

public class TuiSongBean {

    private int type;// 1 运营中心 2 代理商  3工程师 4安装工  5客户端  6加工厂

    private int iddd;//id

    public int getIddd() {
        return iddd;
    }

    public void setIddd(int iddd) {
        this.iddd = iddd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
