/*
 * A dialog whose layout is inflated, and whose two text buttons and input field are looked up, in
 * the constructor, before show. This lets the chained setdismiss and setOk calls attach listeners
 * straight away. When the dialog is shown, onCreate sets that view as its content and lets a touch
 * outside close it. getBody returns the input text with surrounding whitespace trimmed.
 */
package tongcheng.com.tongcheng.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import tongcheng.com.tongcheng.R;

public class DismissDialog extends Dialog {

    private final View mView;
    private TextView mDialog_dis_dismiss;
    private TextView mDialog_dis_ok;
    private EditText mDialog_dis_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mDialog_dis_dismiss = (TextView) mView.findViewById(R.id.dialog_dis_dismiss);
        mDialog_dis_ok = (TextView) mView.findViewById(R.id.dialog_dis_ok);
        mDialog_dis_et = (EditText) mView.findViewById(R.id.dialog_dis_et);

    }

    public DismissDialog setdismiss(View.OnClickListener listener) {
        mDialog_dis_dismiss.setOnClickListener(listener);
        return this;
    }

    public DismissDialog setOk(View.OnClickListener listener) {
        mDialog_dis_ok.setOnClickListener(listener);
        return this;
    }

    public String getBody(){
        return mDialog_dis_et.getText().toString().trim();
    }

    public DismissDialog(Context context) {
        super(context, R.style.ProgressDialog);
        mView = View.inflate(context, R.layout.dismiss_dialog_view, null);
        // initView has to run here and not in onCreate, because the setters are called before show
        // and would otherwise reach null fields.
        initView();

    }


}
