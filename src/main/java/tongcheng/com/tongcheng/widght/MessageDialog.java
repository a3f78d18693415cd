/*
 * A message dialog with an icon, a title, a message and an OK button. Its layout is inflated and
 * its views are looked up in the constructor, so every chained setter works before the dialog is
 * shown. onCreate then installs the view and lets a touch outside close the dialog. Each setter
 * returns the dialog itself, allowing one chain of setters ending in showit.
 */
package tongcheng.com.tongcheng.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import tongcheng.com.tongcheng.R;

public class MessageDialog extends Dialog {

    private final View mView;
    private ImageView mMessage_dialog_icon;
    private TextView mMessage_dialog_message;
    private TextView mMessage_dialog_title;
    private Button mMessage_dialog_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mMessage_dialog_icon = (ImageView)mView.findViewById(R.id.message_dialog_icon);
        mMessage_dialog_message = (TextView)mView.findViewById(R.id.message_dialog_message);
        mMessage_dialog_title = (TextView)mView.findViewById(R.id.message_dialog_title);
        mMessage_dialog_ok = (Button)mView.findViewById(R.id.message_dialog_ok);

    }

    public MessageDialog(Context context) {
        super(context, R.style.ProgressDialog);
        mView = View.inflate(context, R.layout.message_dialog_view, null);
        // The views are bound here, before show, because the setters below write to them and would
        // hit null fields if binding waited until onCreate.
        initView();
    }

    public MessageDialog setOkClick(View.OnClickListener lisner) {
        mMessage_dialog_ok.setOnClickListener(lisner);
        return this;
    }

    /**
     * This chained String overload only sets the layout's title TextView, not the window title
     * from Dialog.
     */
    public MessageDialog setTitle(String title){
        mMessage_dialog_title.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message){
        mMessage_dialog_message.setText(message);
        return this;
    }

    /**
     * Takes a drawable resource id, for example an R.mipmap entry, and shows it in the icon view.
     */
    public MessageDialog setIcon(int resid){
        mMessage_dialog_icon.setImageResource(resid);
        return this;
    }

    /**
     * Calls Dialog.show, which triggers onCreate on the first showing, and returns this so the
     * call can end a chain.
     */
    public MessageDialog showit() {
        show();
        return this;
    }
}
