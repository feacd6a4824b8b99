package com.vellevan.retrofit.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpImpl{

	/**
	 * 20 * 1000 ms is 20 seconds, used for connect, write and read.
	 */
	private static final int DEFAULT_TIME_OUT = 20 * 1000;
	private OkHttpClient mClient;
	private OkHttpClient.Builder mBuilder;

	private OkHttpImpl() {

		mBuilder = new OkHttpClient.Builder();
		mBuilder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
		mBuilder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
		mBuilder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
		// The system property lky.server (e.g. http://127.0.0.1:8089, the backend stand-in) sends
		// every request of this client to that scheme, host and port, keeping the path; unset,
		// requests go to the addresses the code names.
		mBuilder.addInterceptor(chain -> {
			HttpUrl server = HttpUrl.parse(System.getProperty("lky.server", ""));
			Request request = chain.request();
			if (server != null) {
				request = request.newBuilder().url(request.url().newBuilder().scheme(server.scheme())
						.host(server.host()).port(server.port()).build()).build();
			}
			return chain.proceed(request);
		});


	}

	public OkHttpClient.Builder getBuilder() {
		return mBuilder;
	}

	public void init() {
		this.mClient = mBuilder.build();
	}

	/**
	 * Null until init() runs. Builder changes made after init() do not reach this client unless
	 * init() is called again.
	 */
	public OkHttpClient getClient() {
		return mClient;
	}

	public static OkHttpImpl get() {
		return ClientHolder.INSTANCE;
	}


	private static final class ClientHolder {
		private final static OkHttpImpl INSTANCE = new OkHttpImpl();
	}



}
