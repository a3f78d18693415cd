/*
 * Shows one image full-screen from the URL passed in the launching intent under "img_url", and
 * lets the user save it or close the screen. Glide loads the image as a bitmap. Its callback both
 * displays the bitmap and stores it in a one-slot array that the save button's listener reads.
 * Tapping the image finishes the activity.
 */
package tongcheng.com.tongcheng.base.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import tongcheng.com.tongcheng.R;
import tongcheng.com.tongcheng.base.BaseActivity;
import tongcheng.com.tongcheng.utils.ImgUtils;

public class ChaKanDaTuActivity extends BaseActivity {


    ImageView iv_datu;

    private String url = "";

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Override
    public Integer initResid() {
        return R.layout.activity_cha_kan_da_tu;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // This is a one-element array so that the final reference can be written from the Glide
        // callback and read from the click listener. The slot holds null until the load completes.
        final Bitmap[] bitmap = new Bitmap[1];
        iv_datu = findViewById(R.id.iv_datu);

        // If the extra is missing, url becomes null and is handed to Glide as is.
        url = getIntent().getStringExtra("img_url");

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap != null) {
                    ImgUtils.saveImageToGallery(ChaKanDaTuActivity.this, bitmap[0]);
                }
            }
        });


        Glide.with(ChaKanDaTuActivity.this)
                .asBitmap()
                .load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                iv_datu.setImageBitmap(resource);
                bitmap[0] = resource;

            }
        });
        iv_datu.setOnClickListener(new View.OnClickListener()   {
            @Override
            public void onClick(View view) {
                ChaKanDaTuActivity.this.finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);



    }
}
