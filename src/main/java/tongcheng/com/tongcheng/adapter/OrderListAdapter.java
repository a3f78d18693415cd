/*
 * Binds order beans into rows that show time, address, price, title, a status label, a cover
 * picture and an action button whose role depends on status. For status 0 the button opens
 * SendOrdersActivity to edit the order. For status 6 and 7 it asks for confirmation, posts a
 * delete, and removes the row when the server answers status 1. Tapping a row opens
 * ChooseOrderPeopleActivity for status 8 and AllOrderDetialActivity otherwise, passing order_type,
 * status and id. The yanZheng helper queues a deposit check whose callback writes the is_pledge
 * field.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

import tongcheng.com.tongcheng.ConStans;
import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.AllOrderDetialActivity;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.base.ChooseOrderPeopleActivity;
import tongcheng.com.tongcheng.base.main.activity.SendOrdersActivity;
import tongcheng.com.tongcheng.bean.OrderListBean;
import tongcheng.com.tongcheng.bean.StatusBean;
import tongcheng.com.tongcheng.network.CallServer;
import tongcheng.com.tongcheng.network.MyRequest;
import tongcheng.com.tongcheng.network.OnCallBack;
import tongcheng.com.tongcheng.utils.GlideApp;
import tongcheng.com.tongcheng.utils.GsonUtil;
import tongcheng.com.tongcheng.utils.Setting;
import tongcheng.com.tongcheng.utils.ShowToast;
import tongcheng.com.tongcheng.utils.TimeUtiles;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    public Context mContext;
    public List<OrderListBean.DataBean> datas;
    /**
     * Written by the yanZheng callback; stays 0 until a reply with status 1 sets it.
     */
    int is_pledge = 0;
    /**
     * When true, row taps add the boole extra, set to false, for the detail screen.
     */
    private boolean skipStatusButtons = false;

    public void setSkipStatusButtons(boolean skipStatusButtons) {
        this.skipStatusButtons = skipStatusButtons;
    }

    public OrderListAdapter(Context mContext, List<OrderListBean.DataBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_orderlist, null);
        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        // Held final so the click listeners below act on the bean this row was bound to.
        final OrderListBean.DataBean dataBean = datas.get(position);
        TimeUtiles.getCurrenttime(dataBean.create_time);
        holder.item_order_time.setText(dataBean.create_time_format);
        holder.item_order_area.setText(dataBean.shop_address);

        // An empty practice_price falls back to price; for example, practice_price "" and price
        // "120" shows ¥120.
        if (dataBean.practice_price.equals("")) {
            holder.item_order_price.setText("¥" + dataBean.price);
        } else {
            holder.item_order_price.setText("¥" + dataBean.practice_price);
        }
        holder.item_order_title.setText(dataBean.order_title);
        // Only the last row hides its divider line; the other rows set it visible again because
        // rows are recycled.
        if ((position + 1) == datas.size()) {
            holder.item_line.setVisibility(View.GONE);
        } else {
            holder.item_line.setVisibility(View.VISIBLE);

        }
        Log.e("订单状态", dataBean.status + "");
        // Status codes 0 to 8 pick the label; 0, 6 and 7 set the action button text and show
        // item_order_re, since a recycled row keeps what its last order set.
        switch (dataBean.status) {
            case 0:
                holder.item_order_state.setText("待抢单");
                holder.item_order_delete.setText("编辑订单");
                holder.item_order_re.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.item_order_state.setText("待确认");
                holder.item_order_re.setVisibility(View.GONE);

                break;
            case 2:
                holder.item_order_state.setText("待施工");
                holder.item_order_re.setVisibility(View.GONE);

                break;
            case 3:
                // For statuses 3 and 8 the label depends on whether the current user's id from
                // Setting equals the order's account_id.
                if (Setting.getId() == dataBean.account_id) {
                    holder.item_order_state.setText("待确认开始施工");

                    holder.item_order_re.setVisibility(View.GONE);

                } else {
                    holder.item_order_state.setText("已抢单");
                    holder.item_order_re.setVisibility(View.GONE);

                }
                break;
            case 4:
                holder.item_order_state.setText("正在施工");
                holder.item_order_re.setVisibility(View.GONE);

                break;
            case 5:
                holder.item_order_state.setText("施工完成");
                holder.item_order_re.setVisibility(View.GONE);

                break;
            case 6:
                holder.item_order_state.setText("订单完成");
                holder.item_order_delete.setText("删除订单");
                holder.item_order_re.setVisibility(View.VISIBLE);

                break;
            case 7:
                holder.item_order_delete.setText("删除订单");
                holder.item_order_re.setVisibility(View.VISIBLE);

                holder.item_order_state.setText("已取消");

                break;
            case 8:
                //发单方

                if (Setting.getId() == dataBean.account_id) {
                    holder.item_order_state.setText("确认抢单方");
                    holder.item_order_re.setVisibility(View.GONE);
                } else {
                    holder.item_order_state.setText("等待发单方确认");
                    holder.item_order_re.setVisibility(View.GONE);

                }
                break;
        }

        // Only the first of the comma-separated scene_pic paths is shown, prefixed with the base
        // URL; "a.jpg,b.jpg" loads BaseUrl_Test_url + "a.jpg". A failed load and an empty
        // scene_pic both show R.mipmap.moren.
        if (!TextUtils.isEmpty(dataBean.scene_pic)) {
            String[] split = dataBean.scene_pic.split(",");
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.bitmapTransform(new BlurTransformation(mContext, 50));
            requestOptions.error(R.mipmap.moren);

            GlideApp.with(mContext).load(ConStans.BaseUrl_Test_url + split[0]).error(R.mipmap.moren).into(holder.item_order_icon);
        } else {
            GlideApp.with(mContext)
                    .load(R.mipmap.moren)
                    .into(holder.item_order_icon);
        }
        holder.item_order_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edits when status is 0 and deletes otherwise; the button is only made visible
                // for statuses 0, 6 and 7 above. The id goes out as a String here, while row taps
                // pass id in its own type.
                if (dataBean.status == 0) {
                    Intent intent = new Intent(mContext, SendOrdersActivity.class);
                    intent.putExtra("id", datas.get(position).id + "");

                    mContext.startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示信息").setIcon(android.R.drawable.ic_dialog_alert);//设置对话框标题及图标
                    builder.setMessage("确定删除该订单吗？");//设置内容
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//设置确定按钮

                        public void onClick(DialogInterface dialog, int which) {

                            // Runs only after the user confirms; the neutral button just dismisses
                            // the dialog.
                            deleteOrder(dataBean, position);

                        }
                    });
                    builder.setNeutralButton("取消", null);//设置取消按钮

                    builder.create().show();
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 8 orders go to choosing the order taker instead of the detail screen.
                if (dataBean.status == 8) {
                    Intent intent = new Intent(mContext, ChooseOrderPeopleActivity.class);
                    intent.putExtra("order_type", dataBean.order_type);
                    intent.putExtra("status", dataBean.status);
                    intent.putExtra("id", dataBean.id);
                    mContext.startActivity(intent);
                } else {

                    Intent intent = new Intent(mContext, AllOrderDetialActivity.class);
                    intent.putExtra("order_type", dataBean.order_type);
                    intent.putExtra("status", dataBean.status);
                    intent.putExtra("id", dataBean.id);
                    // The extra is added only when skipStatusButtons is true; otherwise it is absent.
                    if (skipStatusButtons) {
                        intent.putExtra("boole", false);
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void deleteOrder(OrderListBean.DataBean dataBean, final int position) {
        // Posts the order id and the current user id; request code 1 comes back to the callback as
        // what.
        MyRequest myRequest = new MyRequest(ConStans.DeleteOrder_Url);
        myRequest.add("id", dataBean.id);
        myRequest.add("uid", Setting.getId().intValue());
        CallServer.getInstance().addPost(mContext, myRequest, 1, new OnCallBack() {
            @Override
            public void OnSuccess(int what, String json, Object bean) {
                StatusBean statusBean = GsonUtil.GsonToBean(json, StatusBean.class);
                // A reply that fails to parse does nothing. A parsed reply always shows its msg,
                // and only status 1 removes the row at the bound position and redraws all rows.
                if (statusBean != null) {
                    ShowToast.showToast(statusBean.msg);
                    if (statusBean.status == 1) {
                        datas.remove(position);
                        notifyDataSetChanged();

                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 验证用户是否缴纳押金
     *
     * @return is_pledge
     */
    private int yanZheng() {
        // The callback sets is_pledge from data.is_pledge only when the reply status is 1, and a
        // JSON parse error is printed and leaves the field unchanged. The method returns whatever
        // the field holds when it returns.
        MyRequest myRequest = new MyRequest(ConStans.ShiFouJiaoGuoYaJinUrl, RequestMethod.GET);
        myRequest.add("userid", Setting.getId().intValue());
        CallServer.getInstance().addGet(3, new OnCallBack() {

            @Override
            public void OnSuccess(int what, String json, Object bean) {
                Log.e("验证", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        is_pledge = data.getInt("is_pledge");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, myRequest);
        return is_pledge;
    }

    public class OrderViewHolder extends BaseViewHolder {
        public TextView item_order_state, item_order_title, item_order_time, item_order_area, item_order_price;
        public RelativeLayout item_order_re;
        public Button item_order_delete;
        public ImageView item_order_icon;
        public View item_line;

        public OrderViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void init(View itemview) {
            // Resolves each row widget by id into the public fields read in onBindViewHolder.
            item_order_time = itemview.findViewById(R.id.item_order_time);
            item_order_state = itemview.findViewById(R.id.item_order_state);
            item_order_title = itemview.findViewById(R.id.item_order_title);

            item_order_price = itemview.findViewById(R.id.item_order_price);
            item_order_area = itemview.findViewById(R.id.item_order_area);
            item_order_re = itemview.findViewById(R.id.item_order_re);

            item_order_delete = itemview.findViewById(R.id.item_order_delete);
            item_order_icon = itemview.findViewById(R.id.item_order_icon);
            item_line = itemview.findViewById(R.id.item_line);
        }
    }
}
