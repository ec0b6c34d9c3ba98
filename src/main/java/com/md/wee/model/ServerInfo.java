/*
 * Holds a server's host, port and type, fixed at construction because there are no setters. Host
 * and port are read for connecting, while type only appears in toString.
 */
package com.md.wee.model;

/**
 * One server of the gateway reply, {host, port, type}.
 *
 */
public class ServerInfo {

	private String host;

	private int port;

	private int type;

	public ServerInfo(String host, int port, int type) {
		this.host = host;
		this.port = port;
		this.type = type;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public String toString() {
		return "ServerInfo [host=" + host + ", port=" + port + ", type=" + type + "]";
	}

}
