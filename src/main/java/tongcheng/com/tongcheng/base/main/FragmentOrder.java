/*
 * Shows the current user's orders in a vertical list, filtered by a status code taken from the
 * selected tab. FragmentCreate binds the views, builds the adapter over the datas list and wires
 * the back, tab and swipe-refresh listeners. Those listeners, FragmentStart and onResume each call
 * initData with the current status. initData posts the request, and on success refills datas in
 * place and notifies the adapter.
 */
package tongcheng.com.tongcheng.base.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.adapter.OrderListAdapter;
import tongcheng.com.tongcheng.base.BaseFragment;
import tongcheng.com.tongcheng.bean.OrderListBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.ui.yemian.shenfen.activity.InstallPersonCenter;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;

public class FragmentOrder extends BaseFragment {


    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.order_rv)
    RecyclerView mOrderRv;
    @Bind(R.id.title_bar)
    RelativeLayout mTitleBar;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.srl)
    SwipeRefreshLayout srl;
    private OrderListAdapter mOrderListAdapter;
    /**
     * Passed to the adapter at creation; initData clears and refills this same instance rather
     * than assigning a new list.
     */
    public List<OrderListBean.DataBean> datas = new ArrayList<>();
    /**
     * Sent as the type parameter. "0" is the tag of the first tab (All), so loads before any
     * selection ask for every order.
     */
    String status = "0";
    @Override
    public void FragmentStart() {

        initData(status);

    }

    @Override
    public Integer setFragmentView() {
        return R.layout.fragment_order;
    }

    @Override
    public void FragmentCreate(View inflate) {
        ButterKnife.bind(this, inflate);
        settitlebar(mTitleBar);
        mTitle.setText("订单管理");

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderRv.setLayoutManager(linearLayoutManager);
        mOrderListAdapter = new OrderListAdapter(mContext, datas);
        // The adapter flag is read only here, when the view is created. onDestroyView clears
        // centerInstance, so a recreated view sets the flag only if centerInstance has been set again.
        if (InstallPersonCenter.centerInstance!= null){
            mOrderListAdapter.setSkipStatusButtons(true);

        }
        mOrderRv.setAdapter(mOrderListAdapter);

        // The tags are the status codes sent to the server, and they are not in tab order: All 0,
        // Pending confirmation 3, Awaiting construction 2, Under construction 4, Completed 6.
        tab.addTab(tab.newTab().setTag("0").setText("全部"), 0);
        tab.addTab(tab.newTab().setTag("3").setText("待确认"), 1);
        tab.addTab(tab.newTab().setTag("2").setText("待施工"), 2);
        tab.addTab(tab.newTab().setTag("4").setText("施工中"), 3);
        tab.addTab(tab.newTab().setTag("6").setText("已完成"), 4);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(status);
                // This runs as soon as initData returns, without waiting for OnSuccess, so the
                // spinner stops whatever the reply.
                srl.setRefreshing(false);
            }
        });
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab1) {
                // getTag returns Object; the cast holds because every tab added above carries a
                // String tag.
                status = (String) tab1.getTag();
                initData(status);
            }

            // Left empty, so tapping the tab that is already selected does not reload;
            // swipe-to-refresh does.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("页面可见", "onResume");
        // Reloads the selected tab, so coming back to the list shows what that tab holds.
        initData(status);
    }

    /**
     * Posts the order-list request with the stored user id and the given status. Only OnSuccess is
     * overridden here, so when no success reply comes, the previous list stays on screen.
     */
    private void initData(String tag) {
        MyRequest request = new MyRequest(ConStans.OrderList_Url);
        request.add("userid", Setting.getId().intValue());
        request.add("type", tag);
        CallServer.getInstance().addPost(mContext, request, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object ject) {

                //订单列表
                Log.e("jjjj", json);
                OrderListBean orderListBean = GsonUtil.GsonToBean(json, OrderListBean.class);
                // A null bean leaves datas and the screen unchanged.
                if (orderListBean != null) {
                    List<OrderListBean.DataBean> data = orderListBean.data;
                    // Example: switching from All with 10 orders to Completed with 0 clears the
                    // list, shows the no-data toast and redraws an empty list.
                    datas.clear();
                    datas.addAll(data);
                    if (datas.size()==0){
                        ShowToast.showToast("暂无相关数据");
                    }
                    // Covers a reply arriving while the adapter has not yet been built in
                    // FragmentCreate.
                    if (mOrderListAdapter != null) {
                        mOrderListAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields; a reply arriving later only touches datas and the adapter.
        ButterKnife.unbind(this);
        if (InstallPersonCenter.centerInstance != null) {
            InstallPersonCenter.centerInstance = null;
        }
    }


    /**
     * Binds the fields to the view that BaseFragment's onCreateView returns; FragmentCreate binds
     * again against the view it receives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }
}
