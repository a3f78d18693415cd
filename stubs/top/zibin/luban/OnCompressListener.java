// Stand-in for Luban's OnCompressListener (top.zibin.luban, not served): told on the main thread
// when a compression starts, succeeds with the compressed file, or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
