/*
 * Shows one message's details. initCreate wires the title bar and back button, looks up the four
 * detail views, and only then fetches the message by id; the reply callback fills the views. The
 * image view is left as the layout sets it unless the reply carries a picture link, in which case
 * Glide loads that picture into it.
 */
package tongcheng.com.tongcheng.bean;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * 消息详情: one pushed message, opened from the notification with the message id as the String
 * extra "id". Reads {"status":1,"msg":"","data":{"title","comment_date","content","img_url"}}
 * from m/app_push_xi_details; img_url is a full URL or "".
 */
public class XiaoXiXiangQingActivity extends BaseActivity {

    /**
     * Looked up in initCreate before the request is sent, so they are set by the time the callback
     * writes to them.
     */
    private TextView mTitleText;
    private TextView mDate;
    private TextView mContent;
    private ImageView mImage;

    @Override
    public Integer initResid() {
        return R.layout.activity_xiao_xi_xiang_qing;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar((RelativeLayout) findViewById(R.id.title_bar));
        ((TextView) findViewById(R.id.title)).setText("消息详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleText = (TextView) findViewById(R.id.xiaoxi_title);
        mDate = (TextView) findViewById(R.id.xiaoxi_date);
        mContent = (TextView) findViewById(R.id.xiaoxi_content);
        mImage = (ImageView) findViewById(R.id.xiaoxi_image);
        // Sent last, after every view is bound, because the reply callback writes to those views.
        getXiangQing(getIntent().getStringExtra("id"));
    }

    private void getXiangQing(String id) {
        MyRequest request = new MyRequest(ConStans.MessageContentUrl, RequestMethod.GET);
        request.add("id", id);
        // Sent with what 3 through the shared queue; the callback runs on the main thread, so it
        // can set the views directly.
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object tag) {
                try {
                    JSONObject object = new JSONObject(json);
                    // Any status but 1 shows the server's msg and leaves the views empty. A
                    // missing status counts too, because optInt gives 0.
                    if (object.optInt("status") != 1) {
                        ShowToast.showToast(object.optString("msg"));
                        return;
                    }
                    // getJSONObject throws when data is missing, and the catch below only logs
                    // that.
                    JSONObject data = object.getJSONObject("data");
                    mTitleText.setText(data.optString("title"));
                    mDate.setText(data.optString("comment_date"));
                    mContent.setText(data.optString("content"));
                    String url = data.optString("img_url");
                    // optString gives "" both for a message without a picture and for a missing
                    // key, so in either case the image view is left untouched.
                    if (!TextUtils.isEmpty(url)) {
                        mImage.setVisibility(View.VISIBLE);
                        Glide.with(XiaoXiXiangQingActivity.this).load(url).into(mImage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }
}
