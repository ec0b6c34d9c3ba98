package com.md.wee.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class ZipUtils {

	/**
	 * Decompresses gzip data into a UTF-8 string.
	 */
	public static String gunzip(byte[] data) throws IOException {
		InputStream in = new ByteArrayInputStream(data);
		try {
			return gunzip(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Decompresses a gzip stream into a UTF-8 string and leaves the stream open. Returns null
	 * when the stream cannot be read or is not gzip.
	 */
	public static String gunzipWithoutClose(InputStream in) {
		try {
			return gunzip(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String gunzip(InputStream in) throws IOException {
		GZIPInputStream gzip = new GZIPInputStream(in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = gzip.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toString("UTF-8");
	}

}
