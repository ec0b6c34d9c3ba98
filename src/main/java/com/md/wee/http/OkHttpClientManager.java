/*
 * Wraps one lazily created OkHttpClient behind static helpers for form posts, multipart uploads,
 * GETs and downloads to disk. Each asynchronous helper builds a Request and passes it to
 * deliverString or download, which enqueue it on OkHttp's worker threads. Results go through
 * sendSuccess or sendFailure, which post the StringCallback onto the main looper through
 * mDelivery, so every call shares one client.
 */
package com.md.wee.http;

import android.os.Handler;
import android.os.Looper;

import com.md.wee.utils.SystemConst;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One OkHttp client for the app; its callbacks run on the main thread.
 */
public class OkHttpClientManager {

	private static OkHttpClientManager mInstance;
	private final OkHttpClient mOkHttpClient;
	private final Handler mDelivery;
	private final MoeHttpHandler mHttpHandler;

	private OkHttpClientManager() {
		mOkHttpClient = new OkHttpClient();
		mDelivery = new Handler(Looper.getMainLooper());
		mHttpHandler = new MoeHttpHandler(Looper.getMainLooper());
	}

	/**
	 * Synchronized so that concurrent first calls from different threads still create a single
	 * instance; later calls return that same instance.
	 */
	public static synchronized OkHttpClientManager getInstance() {
		if (mInstance == null) {
			mInstance = new OkHttpClientManager();
		}
		return mInstance;
	}

	public MoeHttpHandler getHttpHandler() {
		return mHttpHandler;
	}

	/** Synchronous form post. */
	public static Response post(String url, Param... params) throws IOException {
		// Blocks the calling thread until the response arrives, so on Android it must not run on
		// the main thread. The caller receives the Response and its unread body.
		return getInstance().mOkHttpClient.newCall(buildPostRequest(url, params)).execute();
	}

	/** Asynchronous form post; the body reaches callback.onResponse as a string. */
	public static void postAsyn(String url, StringCallback callback, Param... params) {
		getInstance().deliverString(buildPostRequest(url, params), callback);
	}

	/** Asynchronous multipart post of one file under fileKey, with the params as form fields. */
	public static void postAsyn(String url, StringCallback callback, File file, String fileKey, Param... params) throws IOException {
		// Form fields are added before the file part, so they come first in the body. The file is
		// sent as application/octet-stream under its own name.
		MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
		for (Param param : params) {
			builder.addFormDataPart(param.key, param.value);
		}
		builder.addFormDataPart(fileKey, file.getName(),
				RequestBody.create(MediaType.parse("application/octet-stream"), file));
		getInstance().deliverString(new Request.Builder().url(url).post(builder.build()).build(), callback);
	}

	public static void getAsyn(String url, StringCallback callback) {
		getInstance().deliverString(new Request.Builder().url(url).build(), callback);
	}

	/**
	 * Downloads url (a form post when params are given) into destDir under the url's last path
	 * segment; onResponse gets the file's path.
	 */
	public static void downloadAsyn(String url, String destDir, StringCallback callback, Param... params) {
		Request request = params.length == 0 ? new Request.Builder().url(url).build() : buildPostRequest(url, params);
		getInstance().download(request, new File(destDir, url.substring(url.lastIndexOf('/') + 1)), callback);
	}

	/** Downloads url into the cache directory as dir + name; onResponse gets the file's path. */
	public static void downloadImg(String url, String name, String dir, StringCallback callback) {
		// CACHE_BASE_DIR and dir are joined by plain concatenation, so any separator between them
		// must come from those strings.
		getInstance().download(new Request.Builder().url(url).build(), new File(SystemConst.CACHE_BASE_DIR + dir, name), callback);
	}

	private static Request buildPostRequest(String url, Param... params) {
		FormEncodingBuilder builder = new FormEncodingBuilder();
		for (Param param : params) {
			builder.add(param.key, param.value);
		}
		return new Request.Builder().url(url).post(builder.build()).build();
	}

	private void deliverString(Request request, final StringCallback callback) {
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				sendFailure(request, e, callback);
			}

			@Override
			public void onResponse(Response response) throws IOException {
				// Any status code reaches onResponse with its body; only transport errors go to
				// onFailure. string() reads the whole body on the worker thread before posting.
				sendSuccess(response.body().string(), callback);
			}
		});
	}

	private void download(Request request, final File target, final StringCallback callback) {
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				sendFailure(request, e, callback);
			}

			@Override
			public void onResponse(Response response) throws IOException {
				// Unlike deliverString, this reports a non-success status as a failure, with an
				// IOException such as "HTTP 404". The body is closed because nothing reads it.
				if (!response.isSuccessful()) {
					sendFailure(response.request(), new IOException("HTTP " + response.code()), callback);
					response.body().close();
					return;
				}
				try {
					target.getParentFile().mkdirs();
					InputStream in = response.body().byteStream();
					try {
						FileOutputStream out = new FileOutputStream(target);
						try {
							// Copies in 8 KB chunks until read returns -1. The nested finally
							// blocks close the output and then the input even when a write fails.
							byte[] buf = new byte[8192];
							int len;
							while ((len = in.read(buf)) != -1) {
								out.write(buf, 0, len);
							}
						} finally {
							out.close();
						}
					} finally {
						in.close();
					}
				} catch (IOException e) {
					// Deletes the partial file so that a broken download is not taken for a
					// complete one, then reports the error.
					target.delete();
					sendFailure(response.request(), e, callback);
					return;
				}
				sendSuccess(target.getAbsolutePath(), callback);
			}
		});
	}

	private void sendFailure(final Request request, final IOException e, final StringCallback callback) {
		if (callback == null) {
			return;
		}
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				callback.onFailure(request, e);
			}
		});
	}

	private void sendSuccess(final String response, final StringCallback callback) {
		if (callback == null) {
			return;
		}
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				// A JSONException thrown by onResponse is caught and printed, so it does not
				// escape into the main looper.
				try {
					callback.onResponse(response);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * onFailure does nothing by default, so subclasses need only implement onResponse.
	 */
	public static abstract class StringCallback {
		public void onFailure(Request request, IOException e) {
		}

		public abstract void onResponse(String response) throws JSONException;
	}

	public static class Param {
		String key;
		String value;

		public Param(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}
}
