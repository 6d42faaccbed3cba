/*
 * Carries a progress report as an McopEvent: a description plus size and total counts, set in the
 * constructor and exposed through getters and a bracketed toString.
 */
package com.prisaro.mcopsdk.common;

public class McopProgressEvent extends McopEvent{
	String desc;
	int size;
	int total;
	
	public McopProgressEvent(String desc, int size, int total) {
		this.desc = desc;
		this.size = size;
		this.total = total;
	}

	public String getDesc() {
		return desc;
	}

	public int getSize() {
		return size;
	}

	public int getTotal() {
		return total;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("McopProgressEvent [");
		sb.append("desc=").append(desc);
		sb.append(", size=").append(size);
		sb.append(", total=").append(total);
		sb.append("]");
		return sb.toString();
	}
}
