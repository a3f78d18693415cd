/*
 * Lets the user edit one profile value, chosen by the string extra text, which also becomes the
 * title. initCreate maps that string to mode 1 for user name, 2 for phone or 3 for detailed
 * address, pre-fills the input from Setting and wires the submit button. The button sends the
 * trimmed input to xiuGaiUsername, and the response callback reads mode again to pick which
 * Setting value to update before finishing. If text matches none of the three strings, mode stays
 * 0: the request carries only userid, and a success still closes the screen without changing
 * Setting.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.content.Intent;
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

public class XiuGaiUsernameActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.et_gengXinContent)
    EditText et_gengXinContent;
    @Bind(R.id.bt_gengXin)
    Button bt_gengXin;

    /**
     * mode is set once in initCreate and read both when building the request and in its callback,
     * so both see the same choice.
     */
    private int mode = 0;
    private String address = "";

    @Override
    public Integer initResid() {
        return R.layout.activity_xiu_gai_username;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {

        settitlebar(mBg);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent mIntent = getIntent();
        String text = mIntent.getStringExtra("text");
        mTitle.setText(text);
        // text must be present in the intent: a missing extra makes getStringExtra return null,
        // and calling equals on it throws.
        if (text.equals("修改用户名")) {
            mode = 1;
            et_gengXinContent.setHint("请输入新用户名");
            et_gengXinContent.setText("" + Setting.getUserName());
        } else if (text.equals("修改手机号码")) {
            mode = 2;
            et_gengXinContent.setHint("请输入新手机号码");
            et_gengXinContent.setText("" + Setting.getPhone());
        } else if (text.equals("修改详细地址")) {
            mode = 3;
            // The address extra is kept so mode 3 can send it beside the detail; in the other
            // modes it stays empty.
            address = mIntent.getStringExtra("address");
            et_gengXinContent.setHint("请输入详细地址");
            et_gengXinContent.setText(Setting.getAddress_detail());
        }


        bt_gengXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of trim, input of only spaces counts as empty: for example "  " becomes
                // "" and shows the toast instead of sending a request.
                final String string = et_gengXinContent.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ShowToast.showToast("更新信息不能为空");
                } else {
                    xiuGaiUsername(string);
                }
            }
        });

    }

    /**
     * Sends the new value under the key that matches mode. On success it copies the value into
     * Setting and closes the screen.
     */
    private void xiuGaiUsername(final String string) {

        MyRequest request = new MyRequest(ConStans.GengXinGeRenXinXi_Url, RequestMethod.POST);
        request.add("userid", Setting.getId().intValue());

        if (mode == 1) {
            request.add("user_name", string);
        } else if (mode == 2) {
            request.add("phone", string);
        } else if (mode == 3) {
            request.add("address_detail", string);
            request.add("address", address);

        }
        Log.e("修改用户名", address + "--" + string);

        // Posted with request code 32, which comes back as what in OnSuccess.
        CallServer.getInstance().addPost(this, request, 32, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {


                Log.e("修改用户名", json);
                JSONObject object = null;
                try {
                    object = new JSONObject(json);

                    // A status of 1 means success; any other value shows the server's msg and
                    // leaves the screen open. A missing key throws JSONException, which is printed
                    // and likewise leaves the screen open.
                    if (object.getInt("status") == 1) {

                        if (mode == 1) {
                            Setting.setUserName(string);
                        } else if (mode == 2) {
                            Setting.setPhone(string);
                        } else if (mode == 3) {
                            Setting.setAddress_detail(string);
                        }

                        finish();
                    } else {
                        ShowToast.showToast(object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
