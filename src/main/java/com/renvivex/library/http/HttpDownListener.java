/*
 * Download listener: reports an OkHttp failure, or a response with total and downloaded sizes.
 */
package com.renvivex.library.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpDownListener {
	void onFailure(Call call, IOException e) ;
	void onResponse(Call call, Response response , long fileSize , long downloadSize);
}
