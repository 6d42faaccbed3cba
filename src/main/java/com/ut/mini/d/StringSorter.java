package com.ut.mini.d;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Process-wide singleton. The two comparators have no state, so one shared instance serves every
 * caller.
 */
public class StringSorter {
	
	private static StringSorter instance = null;
	
	private DescComparator descComparator = new DescComparator();
	
	private AscComparator ascComparator = new AscComparator();
	
	private StringSorter(){}
	
	/**
	 * Created on first call. The class lock keeps two threads from creating separate instances.
	 */
	public synchronized static StringSorter getInstance(){
		if(instance == null){
			instance = new StringSorter();
		}
		return instance;
	}
	
	
	/**
	 * Sorts the given array in place and returns that same array, not a copy. A null or empty
	 * input returns null.
	 */
	public String[] sort(String param[],boolean isAsc ){
		String[] sortedResult = null;	
		Comparator lCompare	= null;
		if( isAsc ){
			lCompare = this.ascComparator;
		}else{
			lCompare = this.descComparator;
		}
		
		if(lCompare != null && param != null && param.length > 0 ){
			Arrays.sort(param, lCompare);
			sortedResult = param;
		}
		return sortedResult;
	}
	
	private class DescComparator implements Comparator
	{
		public int compare(Object obj1,Object obj2){
			return this.compareStrings((String)obj1, (String)obj2);
		}

		public int compareStrings(String s1, String s2)
		{
			int result =0;
			// Strings for which n.a is true compare as equal to each other, keep their relative
			// order, and sort after all other strings.
			if (n.a(s1) || n.a(s2)) {
				result = (n.a(s1) ? 1 : 0) - (n.a(s2) ? 1 : 0);
			}else{
				result = s1.compareTo(s2);
				// Negating compareTo flips the order to descending. String.compareTo never returns
				// Integer.MIN_VALUE, so the negation cannot overflow.
				result = result * -1;
			}
			return result;
		}
	}
	
	
	private class AscComparator implements Comparator
	{
		public int compare(Object obj1,Object obj2){
			return this.compareStrings((String)obj1, (String)obj2);
		}

		public int compareStrings(String s1, String s2)
		{
			int result =0;
			// Strings for which n.a is true compare as equal to each other, keep their relative
			// order, and sort before all other strings.
			if (n.a(s1) || n.a(s2)) {
				result = (n.a(s2) ? 1 : 0) - (n.a(s1) ? 1 : 0);
			}else{
				result = s1.compareTo(s2);
			}
			return result;
		}
	}
}
