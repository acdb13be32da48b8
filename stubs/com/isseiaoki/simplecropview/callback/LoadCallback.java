// Stand-in for SimpleCropView's load callback (the library is not served here); see CropImageView.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
