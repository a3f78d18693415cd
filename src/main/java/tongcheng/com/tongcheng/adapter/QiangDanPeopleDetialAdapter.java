/*
 * Lists the people who took an order and lets the user mark a choice on each bean's isCheck flag.
 * Each row shows name, record, an intro label chosen by type, a horizontal strip of document
 * images from a comma-separated string, and a check icon drawn from isCheck. Tapping the name
 * keeps the choice single: it either clears every bean or checks only the tapped one, then redraws
 * all rows. Tapping the icon toggles only that bean and its icon.
 */
package tongcheng.com.tongcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseViewHolder;
import tongcheng.com.tongcheng.bean.QiangDanPeopleBean;

public class QiangDanPeopleDetialAdapter extends RecyclerView.Adapter<QiangDanPeopleDetialAdapter.QiangdanViewHolder> {
    public Context mContext;
    public List<QiangDanPeopleBean.DataBean> datas;

    public QiangDanPeopleDetialAdapter(Context mContext, List<QiangDanPeopleBean.DataBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * Only swaps the list reference; rows redraw after the caller notifies the adapter.
     */
    public void setDatas(List<QiangDanPeopleBean.DataBean> datas) {
        this.datas = datas;
    }

    @Override
    public QiangdanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_orderpeoplelist, null);
        QiangdanViewHolder qiangdanViewHolder = new QiangdanViewHolder(view);
        return qiangdanViewHolder;
    }

    @Override
    public void onBindViewHolder(final QiangdanViewHolder holder, final int position) {
        final QiangDanPeopleBean.DataBean dataBean = datas.get(position);
        int type = dataBean.type;
        // Types 3 and 4 pick the intro label; any other type leaves whatever text the recycled row
        // last had.
        if (type == 3) {
            holder.item_qiangdan_people_all_left1.setText("公司介绍");
        } else if (type == 4) {
            holder.item_qiangdan_people_all_left1.setText("个人介绍");
        }
        holder.right.setText(dataBean.user_name + "");
        holder.right1.setText(dataBean.record + "");
        // The icon is drawn from isCheck on every bind, so notifyDataSetChanged after the flags
        // change redraws every icon.
        holder.topImage.setImageResource(dataBean.isCheck ? R.mipmap.queding : R.mipmap.weixuanze);

        // The nested image strip gets a layout manager and adapter only when documents_features is
        // non-empty; otherwise it drops the adapter a recycled row had.
        if (!TextUtils.isEmpty(dataBean.documents_features)) {
            // Each comma-separated entry becomes one image in the strip; "a.jpg,b.jpg" gives two
            // items. A new layout manager and ThreeImageAdapter are made on every bind.
            String[] split = dataBean.documents_features.split(",");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.people_rc.setLayoutManager(linearLayoutManager);
            ThreeImageAdapter threeImageAdapter = new ThreeImageAdapter(mContext, split);
            holder.people_rc.setAdapter(threeImageAdapter);
        } else {
            holder.people_rc.setAdapter(null);
        }

        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a checked row clears every bean so that none is chosen. Tapping an
                // unchecked row sets isCheck only at this position, so at position 2 of 4 only
                // bean 2 stays checked.
                if (dataBean.isCheck) {
                    holder.topImage.setImageResource(R.mipmap.weixuanze);
                    for (int i = 0; i < datas.size(); i++) {
                        QiangDanPeopleBean.DataBean otherBean = datas.get(i);

                        otherBean.isCheck = false;
                    }

                } else if (!dataBean.isCheck) {

                    holder.topImage.setImageResource(R.mipmap.queding);

                    for (int i = 0; i < datas.size(); i++) {
                        QiangDanPeopleBean.DataBean otherBean = datas.get(i);

                        otherBean.isCheck = i == position;
                    }


                }
                // Redraws all rows so the other icons follow the flags just changed.
                notifyDataSetChanged();

            }
        });
        holder.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles only this bean and its icon without notifying, so other beans keep their
                // flags and more than one can end up checked.
                if (dataBean.isCheck) {
                    holder.topImage.setImageResource(R.mipmap.weixuanze);
                    dataBean.isCheck = false;

                } else if (!dataBean.isCheck) {

                    dataBean.isCheck = true;

                    holder.topImage.setImageResource(R.mipmap.queding);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class QiangdanViewHolder extends BaseViewHolder {
        public TextView item_qiangdan_people_all_left1, right, right1, right2;
        public RecyclerView people_rc;
        public ImageView topImage;


        public QiangdanViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void init(View itemview) {
            // Resolves the row widgets by id into the fields read in onBindViewHolder.
            right = (TextView) itemview.findViewById(R.id.item_qiangdan_people_top_right);//会社
            right1 = (TextView) itemview.findViewById(R.id.item_qiangdan_people_all_right1);//介绍
            right2 = (TextView) itemview.findViewById(R.id.item_qiangdan_people_all_right2);//案列

            people_rc = (RecyclerView) itemview.findViewById(R.id.item_qiangdan_people_rc);
            item_qiangdan_people_all_left1 = (TextView) itemview.findViewById(R.id.item_qiangdan_people_all_left1);
            topImage = (ImageView) itemview.findViewById(R.id.item_qiangdan_people_top_image);
        }
    }
}
