/*
 * Shows a user's installer list split into four RecyclerViews by each entry's is_sign value, 1 to
 * 4, each with a header TextView that is visible only while its list has entries. onResume loads
 * the full list through a POST. Enter or send in the search box runs a GET with type 5 and the
 * typed name, and that result refills the same four lists. The add button first asks the server
 * for the user's pledge state and then either reruns the search, opens BaoZhenJinActivity, or
 * shows a dialog. data1 to data4 are the adapters' backing lists, so every response clears and
 * refills them in place and then notifies the adapters.
 */
package tongcheng.com.tongcheng.ui.yemian.shenfen.activity.install;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.InstallListAdapter;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.bean.InstallListBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.BaoZhenJinActivity;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * 安装人员  列表
 * Activity
 */

public class InstallPeopleListActivity extends BaseActivity {

    /**
     * These fields are filled by the generated ViewBinder, so they must stay non-private and keep
     * exactly these names and types. Each one is null until binding has run.
     */
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;

    @Bind(R.id.title_bar)
    RelativeLayout mBg;
    @Bind(R.id.installlist_search)
    EditText mInstalllistSearch;//搜索框
    @Bind(R.id.installlist_cancle)
    TextView mInstalllistCancle;//取消按钮
    @Bind(R.id.installlist_ll1)
    LinearLayout mInstalllistLl1;
    @Bind(R.id.installlist_line)
    View mInstalllistLine;//搜索  分割线
    @Bind(R.id.installlist_rc)
    RecyclerView mInstalllistRc;//待审核
    @Bind(R.id.installlist_rc2)
    RecyclerView mInstalllistRc2;//待签约
    @Bind(R.id.installlist_rc3)
    RecyclerView mInstalllistRc3;//已签约
    @Bind(R.id.installlist_rc4)
    RecyclerView mInstalllistRc4;//审核中
    @Bind(R.id.installlist_addpeople)
    Button mInstalllistAddpeople;//添加安装人员

    @Bind(R.id.text1)
    TextView mTextView1;//待审核
    @Bind(R.id.text2)
    TextView mTextView2;//待签约
    @Bind(R.id.text3)
    TextView mTextView3;//已签约
    @Bind(R.id.text4)
    TextView mTextView4;//审核中


    /**
     * There is one manager per RecyclerView, because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager2;
    private LinearLayoutManager mLinearLayoutManager3;
    private LinearLayoutManager mLinearLayoutManager4;

    /**
     * Each adapter is built over one of data1 to data4 and keeps that list object, so the response
     * handlers below must notify it after changing the list.
     */
    private InstallListAdapter mInstallListAdapter;//待审核
    private InstallListAdapter mInstallListAdapter2;//待签约
    private InstallListAdapter mInstallListAdapter3;//已签约
    private InstallListAdapter mInstallListAdapter4;//审核中

    /**
     * These list objects are handed to the adapters in initCreate. Reassigning a field to a new
     * list would leave its adapter showing the old one, which is why the handlers only call clear
     * and add.
     */
    public List<InstallListBean.DataBean> data1 = new ArrayList<>();//待审核集合
    public List<InstallListBean.DataBean> data2 = new ArrayList<>();//待签约集合
    public List<InstallListBean.DataBean> data3 = new ArrayList<>();//已签约集合
    public List<InstallListBean.DataBean> data4 = new ArrayList<>();//审核中集合
    public List<InstallListBean.DataBean> datas = new ArrayList<>();//所有集合


    /**
     * Returns the layout that holds every view id bound by the ViewBinder.
     */
    @Override
    public Integer initResid() {
        return R.layout.activity_install_peoplelist;
    }

    /**
     * Wires the listeners and attaches a manager and an adapter to each of the four lists. The
     * response handlers call notifyDataSetChanged on all four adapters, so they depend on this
     * having run before any request finishes.
     */
    @Override
    public void initCreate(Bundle savedInstanceState) {
        settitlebar(mBg);
        mTitle.setText("安装人员");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //取消
        mInstalllistCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the search text. The four lists keep the last results until the
                // next search or the next onResume reload.
                mInstalllistSearch.setText("");
            }
        });

        // Turns off nested scrolling for these three lists, so they do not start nested scrolls
        // with their parent and a swipe is handled by the view that contains them.
        mInstalllistRc.setNestedScrollingEnabled(false);//禁止滑动
        mInstalllistRc2.setNestedScrollingEnabled(false);//禁止滑动
        mInstalllistRc4.setNestedScrollingEnabled(false);//禁止滑动

        //创建布局管理
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置方向
        //创建布局管理
        mLinearLayoutManager2 = new LinearLayoutManager(this);
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        //创建布局管理
        mLinearLayoutManager3 = new LinearLayoutManager(this);
        mLinearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        //创建布局管理
        mLinearLayoutManager4 = new LinearLayoutManager(this);
        mLinearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);

        //设置布局管理
        mInstalllistRc.setLayoutManager(mLinearLayoutManager);
        //创建适配器，并且设置
        mInstallListAdapter = new InstallListAdapter(InstallPeopleListActivity.this, data1);
        mInstalllistRc.setAdapter(mInstallListAdapter);


        //设置布局管理
        mInstalllistRc2.setLayoutManager(mLinearLayoutManager2);
        //创建适配器，并且设置
        mInstallListAdapter2 = new InstallListAdapter(InstallPeopleListActivity.this, data2);
        mInstalllistRc2.setAdapter(mInstallListAdapter2);


        //设置布局管理
        mInstalllistRc3.setLayoutManager(mLinearLayoutManager3);
        //创建适配器，并且设置
        mInstallListAdapter3 = new InstallListAdapter(InstallPeopleListActivity.this, data3);
        mInstalllistRc3.setAdapter(mInstallListAdapter3);


        //设置布局管理
        mInstalllistRc4.setLayoutManager(mLinearLayoutManager4);
        //创建适配器，并且设置
        mInstallListAdapter4 = new InstallListAdapter(InstallPeopleListActivity.this, data4);
        mInstalllistRc4.setAdapter(mInstallListAdapter4);


        //添加安装人员
        mInstalllistAddpeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not open a form directly. It goes through the pledge check in
                // yanZheng, whose server answer chooses what happens next.
                yanZheng();
            }
        });

        //键盘回车
        mInstalllistSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Returns true for the send action or for any Enter key event, which consumes them.
            // Other editor actions return false so the text view handles them itself.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Only ACTION_UP runs the search, so one Enter press (down then up) sends one
                    // request; the send action comes with no event and searches at once. ACTION_DOWN
                    // and every other action still return true so the key is consumed.
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {

                        case KeyEvent.ACTION_DOWN:
                            //按下时不处理
                            break;

                        case KeyEvent.ACTION_UP:
                            //抬起手指的时候就是：ACTION_UP，隐藏软键盘；
                            InputMethodManager imm = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            // Hides the keyboard using the window token of the view that currently
                            // has focus. After that the search runs whether or not the keyboard
                            // was active.
                            if (imm.isActive()) {

                                imm.hideSoftInputFromWindow(
                                        getCurrentFocus().getWindowToken(), 0);
                                //隐藏软键盘
                                Log.d("123", "2222222222222222");
                            } else {
                                Log.d("123", "11111111111");
                            }
                            Log.d("123", "3333");

                            // The text is trimmed before it is sent, so "  ab " is searched as
                            // "ab".
                            String name = mInstalllistSearch.getText().toString().trim();
                            getYongHuLieBiao(name);//获取搜索结果
                            break;

                        default:
                            return true;
                    }
                    return true;
                }
                // Returning false leaves the event to the EditText's default handling, for example
                // a "next" or "done" action.
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断用户是否交过保障金
     */
    private void yanZheng() {
        // Sends a GET with the user id under request code 3. Only a reply whose status is 1 is
        // acted on, and any other status does nothing.
        MyRequest request = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        request.add("userid", Setting.getId().intValue());
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("验证", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int status = object.getInt("status");
                    if (status == 1) {
                        String msg = object.getString("msg");
                        // getJSONObject throws if "data" or "is_pledge" is missing. The catch
                        // below only prints the trace, so the user sees nothing in that case.
                        int type = object.getJSONObject("data").getInt("is_pledge");
                        // A value of 1 reruns the current search rather than opening any screen,
                        // so the lists refresh from whatever text is in the search box.
                        if (type == 1) {//可以添加安装人员
                            String name = mInstalllistSearch.getText().toString().trim();
                            getYongHuLieBiao(name);//获取搜索结果
                        } else if (type == 2) {//不可以添加安装人员
                            // A value of 2 shows the server's msg and opens BaoZhenJinActivity.
                            // When the user comes back, onResume reloads the full list.
                            ShowToast.showToast(msg);
                            startactivity(InstallPeopleListActivity.this, BaoZhenJinActivity.class);
                        } else if (type == 3) {//弹框提示
                            // A value of 3 shows msg in an alert with an icon and no buttons. Any
                            // other is_pledge value does nothing.
                            AlertDialog.Builder builder = new AlertDialog.Builder(InstallPeopleListActivity.this);
                            builder.setTitle("提示信息").setIcon(
                                    android.R.drawable.ic_dialog_alert);
                            builder.setMessage(msg);
                            builder.create().show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, request);
    }

    /**
     * 获取搜索结果
     *
     * @param name
     */

    private void getYongHuLieBiao(String name) {
        // Builds the search request with the user id, type 5 and the name, and sends it under
        // request code 3. The reply is handled exactly like the reply in getInstallData.
        MyRequest request = new MyRequest(ConStans.DaiLiShangPoint_Url);

        request.add("userid", Setting.getId().intValue());
        request.add("type", 5);//5安装人员列表
        request.add("name", name);
        CallServer.getInstance().addGet(3, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("搜索安装人员", json + "");
                // GsonToBean's result is checked for null, and anything other than a bean with
                // status 1 and a non-null data list leaves the lists as they were.
                InstallListBean mInstallListBean = GsonUtil.GsonToBean(json, InstallListBean.class);

                if (mInstallListBean != null) {
                    if (mInstallListBean.status == 1) {

                        List<InstallListBean.DataBean> data = mInstallListBean.data;
                        if (data != null) {
                            // All four lists are cleared before refilling, so only this response's
                            // entries remain. For example, is_sign values 1, 3, 3 and 5 give one
                            // entry in data1, two in data3 and none in data2 or data4, and the
                            // entry with 5 is dropped.
                            data1.clear();
                            data2.clear();
                            data3.clear();
                            data4.clear();
                            for (int i = 0; i < data.size(); i++) {
                                InstallListBean.DataBean dataBean = data.get(i);
                                if (dataBean.is_sign == 1) {
                                    data1.add(dataBean);//将所有+待审核状态的添加过去
                                } else if (dataBean.is_sign == 2) {
                                    data2.add(dataBean);//将所有+待签约状态的添加过去
                                } else if (dataBean.is_sign == 3) {
                                    data3.add(dataBean);//将所有+已签约状态的添加过去
                                } else if (dataBean.is_sign == 4) {
                                    data4.add(dataBean);//将所有+审核中状态的添加过去
                                }
                            }
                            // Each header and its list are shown or hidden together according to
                            // the size of that list. In the example above, groups 1 and 3 stay
                            // visible and groups 2 and 4 are hidden.
                            if (data1.size() > 0) {
                                mTextView1.setVisibility(View.VISIBLE);
                                mInstalllistRc.setVisibility(View.VISIBLE);
                            } else {
                                mTextView1.setVisibility(View.GONE);
                                mInstalllistRc.setVisibility(View.GONE);
                            }

                            if (data2.size() > 0) {
                                mTextView2.setVisibility(View.VISIBLE);
                                mInstalllistRc2.setVisibility(View.VISIBLE);
                            } else {
                                mTextView2.setVisibility(View.GONE);
                                mInstalllistRc2.setVisibility(View.GONE);
                            }

                            if (data3.size() > 0) {
                                mTextView3.setVisibility(View.VISIBLE);
                                mInstalllistRc3.setVisibility(View.VISIBLE);
                            } else {
                                mTextView3.setVisibility(View.GONE);
                                mInstalllistRc3.setVisibility(View.GONE);
                            }

                            if (data4.size() > 0) {
                                mTextView4.setVisibility(View.VISIBLE);
                                mInstalllistRc4.setVisibility(View.VISIBLE);
                            } else {
                                mTextView4.setVisibility(View.GONE);
                                mInstalllistRc4.setVisibility(View.GONE);
                            }


                            // Notifying after the visibility changes redraws all four lists from
                            // the refilled data, including any list that is now empty.
                            mInstallListAdapter.notifyDataSetChanged();
                            mInstallListAdapter2.notifyDataSetChanged();
                            mInstallListAdapter3.notifyDataSetChanged();
                            mInstallListAdapter4.notifyDataSetChanged();

                        }

                    }

                }

            }
        }, request);
    }


    /**
     * 获取安装人员
     */

    private void getInstallData() {
        // Posts the user id under request code 1, passing the activity as context. This call has
        // no name filter, so it returns the user's whole installer list.
        MyRequest request = new MyRequest(ConStans.InstallPerson_Url);

        request.add("userid", Setting.getId().intValue());
        CallServer.getInstance().addPost(InstallPeopleListActivity.this, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {
                Log.e("我的安装人员", json + "");
                InstallListBean mInstallListBean = GsonUtil.GsonToBean(json, InstallListBean.class);

                if (mInstallListBean != null) {

                    if (mInstallListBean.status == 1) {

                        List<InstallListBean.DataBean> data = mInstallListBean.data;
                        if (data != null) {

                            data1.clear();
                            data2.clear();
                            data3.clear();
                            data4.clear();
                            for (int i = 0; i < data.size(); i++) {
                                InstallListBean.DataBean dataBean = data.get(i);
                                // This grouping by is_sign and the visibility logic below match
                                // getYongHuLieBiao step for step. A change to the status mapping
                                // must be made in both places.
                                if (dataBean.is_sign == 1) {

                                    data1.add(dataBean);//将所有+待审核状态的添加过去
                                } else if (dataBean.is_sign == 2) {
                                    data2.add(dataBean);//将所有+待签约状态的添加过去
                                } else if (dataBean.is_sign == 3) {
                                    data3.add(dataBean);//将所有+已签约状态的添加过去
                                } else if (dataBean.is_sign == 4) {
                                    data4.add(dataBean);//将所有+审核中状态的添加过去
                                }
                            }

                            if (data1.size() > 0) {
                                mTextView1.setVisibility(View.VISIBLE);
                                mInstalllistRc.setVisibility(View.VISIBLE);
                            } else {
                                mTextView1.setVisibility(View.GONE);
                                mInstalllistRc.setVisibility(View.GONE);
                            }

                            if (data2.size() > 0) {
                                mTextView2.setVisibility(View.VISIBLE);
                                mInstalllistRc2.setVisibility(View.VISIBLE);
                            } else {
                                mTextView2.setVisibility(View.GONE);
                                mInstalllistRc2.setVisibility(View.GONE);
                            }

                            if (data3.size() > 0) {
                                mTextView3.setVisibility(View.VISIBLE);
                                mInstalllistRc3.setVisibility(View.VISIBLE);
                            } else {
                                mTextView3.setVisibility(View.GONE);
                                mInstalllistRc3.setVisibility(View.GONE);
                            }

                            if (data4.size() > 0) {
                                mTextView4.setVisibility(View.VISIBLE);
                                mInstalllistRc4.setVisibility(View.VISIBLE);
                            } else {
                                mTextView4.setVisibility(View.GONE);
                                mInstalllistRc4.setVisibility(View.GONE);
                            }

                            mInstallListAdapter.notifyDataSetChanged();
                            mInstallListAdapter2.notifyDataSetChanged();
                            mInstallListAdapter3.notifyDataSetChanged();
                            mInstallListAdapter4.notifyDataSetChanged();
                        }

                    }

                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the full, unfiltered list each time the screen comes back to the front, for
        // example after returning from BaoZhenJinActivity. This replaces any search results that
        // were showing.
        getInstallData();
    }


}
