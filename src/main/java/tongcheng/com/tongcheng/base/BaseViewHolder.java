package tongcheng.com.tongcheng.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder base of the adapters: the constructor hands the item view to init, where the
 * subclass looks up its views.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        init(itemView);
    }

    public abstract void init(View itemview);
}
