/*
 * JSON property names for a permission entry: the target user, date and level.
 */
package today.topping.powerful.value;

public class PermissionJson {
	public final static String PROPERTY_TOUSER = "toUser";
	public final static String PROPERTY_DATE = "date";
	public final static String PROPERTY_PERMISSION = "permission";
}
