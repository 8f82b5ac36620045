// Stand-in for Luban's OnCompressListener (the Luban image compression library): callbacks of Luban's launch(),
// all on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
