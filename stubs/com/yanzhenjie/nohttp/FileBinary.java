// Stand-in for NoHttp 1.1's FileBinary (not served by any registry): a file sent as a multipart/form-data part.
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary {
    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
