/*
 * Prints a fixed dotted version string to standard output when run.
 */
package air.au.com.reachout.worrytime;

public class GetVersionCode {

	public static void main (String[] args) {
		System.out.println("000.000.004");
	}
	
}
