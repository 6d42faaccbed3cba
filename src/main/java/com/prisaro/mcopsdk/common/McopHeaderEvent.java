/*
 * Carries an integer code and a header map as an McopEvent, exposing both through getters and a
 * bracketed toString; each header name maps to a list because one name can carry several values.
 */
package com.prisaro.mcopsdk.common;

import java.util.List;
import java.util.Map;

public class McopHeaderEvent extends McopEvent{
	private int code;
	private Map<String, List<String>> header;
	
	public McopHeaderEvent(int code, Map<String, List<String>> header) {
		this.code = code;
		this.header = header;
	}

	public int getCode() {
		return code;
	}

	public Map<String, List<String>> getHeader() {
		return header;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("McopHeaderEvent [");
		sb.append("code=").append(code);
		sb.append(", header=").append(header);
		sb.append("]");
		return sb.toString();
	}
	
	
}
