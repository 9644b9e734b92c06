/*
 * Holds request parameter names, error messages and media type codes, plus a helper that parses
 * numeric strings leniently.
 */
package today.topping.powerful.value;

public final class RequestUtils {

	public final static String REQUEST_PARAM_NAME_TOKEN = "token";
	public final static String REQUEST_PARAM_NAME_CODE= "code";
	public final static String ERR_MSG_EXPIRED_TOKEN = "token expired";
	public final static String ERR_MSG_NO_PERMISSTION = "no access";
	public final static String UPLOAD_PARAM_THUMB = "thumb";
	public final static String UPLOAD_PARAM_PHOTO = "photo";
	public final static String REQUEST_PARAM_NAME_ALBUM_ID = "albumId";
	public final static String REQUEST_PARAM_NAME_MEDIA_ID = "mediaId";

	public final static int TYPE_PICTURE = 0;
	public final static int TYPE_VIDEO = 1;
	private RequestUtils(){
	}
	
	/**
	 * Returns the parsed value, or null for null or unparsable input such as "12a"; "42" gives 42.
	 */
	public static Long validateLongString(String longStr){
		if(longStr == null){
			return null;
		}else{
			try {
				long l = Long.parseLong(longStr);
				return l;
			} catch (NumberFormatException e) {
				return null;
			}
		}	
	}
}
