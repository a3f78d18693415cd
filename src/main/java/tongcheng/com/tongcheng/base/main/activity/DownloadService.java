package tongcheng.com.tongcheng.base.main.activity;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tongcheng.com.tongcheng.utils.ShowToast;

/**
 * 版本更新: downloads the new APK from the extra "url" into the app's cache folder and hands it to
 * the system installer (ACTION_VIEW, the APK mime type). From API 24 the file goes out through
 * the manifest's FileProvider "<package>.fileprovider" (its paths hold cache-path ".").
 */
public class DownloadService extends IntentService {

    public static final String APK_MIME = "application/vnd.android.package-archive";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra("url") == null) {
            return;
        }
        toast("正在下载新版本...");
        try {
            File apk = download(intent.getStringExtra("url"));
            install(apk);
        } catch (IOException e) {
            e.printStackTrace();
            toast("下载失败，请稍后重试");
        }
    }

    private File download(String url) throws IOException {
        // From API 24 the installer reads the file through the FileProvider, whose paths hold the
        // cache folder; below that it reads the file itself, so it goes to external storage.
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getCacheDir() : getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        File apk = new File(dir, "update.apk");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30 * 1000);
        connection.setReadTimeout(30 * 1000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME);
        startActivity(intent);
    }

    private void toast(final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ShowToast.showToast(text);
            }
        });
    }
}
