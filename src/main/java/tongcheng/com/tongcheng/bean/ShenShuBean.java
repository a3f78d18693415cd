package tongcheng.com.tongcheng.bean;

/**
 * Reply of m/user_complaint (申诉): {"status":1,"content":"..."}, the text shown in the dialog.
 */
public class ShenShuBean {

    private String content;

    public String getContent() {
        return content;
    }
}
