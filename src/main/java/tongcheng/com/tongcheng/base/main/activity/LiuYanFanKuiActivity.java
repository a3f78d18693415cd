/*
 * Lets the user write a feedback message and send it. The submit button rejects empty text with a
 * toast. Otherwise tiJiaoLiuYan posts the message, with the stored user id, name and phone, to
 * ConStans.LiuYanFanKuiUrl. The reply's "msg" is shown either way. Status 1 also closes the
 * screen, while any other status leaves the text in place for another try.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class LiuYanFanKuiActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.bt_tiJiaoLiuYan)
    Button bt_tiJiaoLiuYan;
    @Bind(R.id.et_liuYanContent)
    EditText et_liuYanContent;

    @Override
    public Integer initResid() {
        return R.layout.activity_liu_yan_fan_kui;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("留言反馈");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bt_tiJiaoLiuYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a message of only spaces passes the empty check and
                // is sent.
                String s = et_liuYanContent.getText().toString();//留言内容

                if (TextUtils.isEmpty(s)){
                    ShowToast.showToast("留言不能为空");
                }else {
                    tiJiaoLiuYan(s);
                }
            }
        });
    }

    private void tiJiaoLiuYan(String s) {
        et_liuYanContent.getText().toString();
        MyRequest request = new MyRequest(ConStans.LiuYanFanKuiUrl, RequestMethod.POST);
        request.add("user_id",Setting.getId().intValue());
        request.add("user_name",Setting.getUserName());
        request.add("user_phone",Setting.getPhone());
        request.add("user_content",""+ s);
        // Email and admin remark are always sent as empty strings.
        request.add("user_email","");
        request.add("adminremark","");

        // The request goes to CallServer with id 23 and the activity, and only OnSuccess is
        // handled here.
        CallServer.getInstance().addPost(this, request, 23, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Log.e("留言结果",json);
                    // getString throws if "msg" is missing, which skips both toasts and the status
                    // check and only prints the stack trace.
                    Log.e("留言结果",jsonObject.getString("msg"));
                    if (jsonObject.getInt("status") ==1){
                        ShowToast.showToast(jsonObject.getString("msg"));
                        finish();
                    }else {
                        ShowToast.showToast(jsonObject.getString("msg"));
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
