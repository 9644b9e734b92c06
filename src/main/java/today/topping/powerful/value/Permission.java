/*
 * Integer codes for access levels, from an expired token up to write.
 */
package today.topping.powerful.value;

public class Permission {
	public final static int TOKEN_EXPIRED = 0;
	public final static int NO_PERMISSION = 1;
	public final static int READ = 2;
	public final static int WRITE = 3;	
}
