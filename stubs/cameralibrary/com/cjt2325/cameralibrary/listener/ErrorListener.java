// Stand-in for CameraLibrary (com.cjt2325.cameralibrary): told when the camera cannot be opened, or recording lacks the audio permission.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
