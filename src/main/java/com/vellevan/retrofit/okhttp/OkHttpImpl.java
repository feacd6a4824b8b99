package com.vellevan.retrofit.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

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
